/*
 * Resends an account confirmation email: resend wraps the address and optional language in a
 * SendConfirmEmailRequest, sends it under CoreApp.CLIENT_UUID, and emits only the response's data.
 */
package com.fenlevio.core.model

import com.fenlevio.core.CoreApp
import com.fenlevio.core.api.services.TalkOnlineService
import com.fenlevio.core.entity.api.requests.SendConfirmEmailRequest
import com.fenlevio.core.entity.api.responses.SuccessResponse
import com.fenlevio.core.model.interfaces.ResendConfirmationEmailModel

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One injected instance is shared, and it holds no state beyond the service.
 */
@Singleton
class ResendConfirmationEmailModelImpl @Inject constructor(
    private val service: TalkOnlineService
): ResendConfirmationEmailModel {

    // ------ повторная отправка письма подтверждения почты
    override fun resend(email: String, language: String?): Observable<SuccessResponse> {
        // A null language goes into the request unchanged, and unlike the product calls no panel
        // id is sent.
        return service.sendConfirmEmail(
            clientUuid = CoreApp.CLIENT_UUID,
            sendConfirmEmailBody = SendConfirmEmailRequest(
                email = email,
                language = language
            )
        )
            .map { it.data }
    }
}
