/*
 * Declares one call that takes an email and an optional language and emits a SuccessResponse.
 */
package com.fenlevio.core.model.interfaces

import com.fenlevio.core.entity.api.responses.SuccessResponse

import io.reactivex.Observable

interface ResendConfirmationEmailModel {
    fun resend(email: String, language: String?): Observable<SuccessResponse>
}
