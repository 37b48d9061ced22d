/*
 * A singleton InviteModel that sends a recruit email through TalkOnlineService and reduces the
 * reply to its success flag.
 */
package com.fenlevio.core.model

import com.fenlevio.core.CoreApp
import com.fenlevio.core.api.services.TalkOnlineService
import com.fenlevio.core.entity.api.requests.SendRecruitEmailRequest
import com.fenlevio.core.model.interfaces.InviteModel

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InviteModelImpl @Inject constructor(private val service: TalkOnlineService) : InviteModel {

    override fun inviteFriend(email: String, message: String): Observable<Boolean> {
        // If the reply's data is null, the !! in the map below throws, and RxJava delivers that
        // exception as onError instead of a value.
        return service.sendRecruitEmail(CoreApp.CLIENT_UUID, SendRecruitEmailRequest(email, message))
                .map { it.data!!.success }
    }
}
