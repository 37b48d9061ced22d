/*
 * Declares one call that takes an email address and message text and emits a Boolean.
 */
package com.fenlevio.core.model.interfaces

import io.reactivex.Observable

interface InviteModel {

    fun inviteFriend(email: String, message: String): Observable<Boolean>
}
