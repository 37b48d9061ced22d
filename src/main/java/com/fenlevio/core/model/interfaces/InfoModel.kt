/*
 * Declares two stream-based lookups: app version data, and a URL string returned for a given path.
 */
package com.fenlevio.core.model.interfaces

import com.fenlevio.core.entity.api.AppVersionsResponse

import io.reactivex.Observable

interface InfoModel {

    fun appVersions():Observable<AppVersionsResponse>
    fun getWebUrl(infoPath: String): Observable<String>

}
