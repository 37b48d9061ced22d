/*
 * Declares one call that emits a GrlOferwall for a given panelist UUID string.
 */
package com.fenlevio.core.model.interfaces

import com.fenlevio.core.entity.domain.GrlOferwall

import io.reactivex.Observable

interface OfferwallModel {
    fun oferwall(panelistUuid: String): Observable<GrlOferwall>
}
