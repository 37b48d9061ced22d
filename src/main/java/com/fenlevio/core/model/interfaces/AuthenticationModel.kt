/*
 * Declares the contract for sign-in, account and panel operations. Most calls return RxJava
 * Observables that callers subscribe to, and sendDeviceData returns a Completable. A few members
 * answer synchronously. Password reset is split into three calls, and the last two both take a
 * token string. External sign-in and its unlinking both take a provider string.
 */
package com.fenlevio.core.model.interfaces

import com.fenlevio.core.entity.api.responses.ClientConfigResponse
import com.fenlevio.core.entity.api.responses.ExternalLoginResponse
import com.fenlevio.core.entity.api.responses.PasswordResetCodeVerificationResponse
import com.fenlevio.core.entity.api.responses.PasswordResetResponse
import com.fenlevio.core.entity.api.responses.UpdatePasswordResponse
import com.fenlevio.core.entity.domain.Panel
import com.fenlevio.core.entity.domain.User

import io.reactivex.Completable
import io.reactivex.Observable

interface AuthenticationModel {
    fun login(email: String, pwd: String): Observable<String>

    fun clientConfig(): Observable<ClientConfigResponse.ClientConfig>

    /**
     * Only trackingDeviceId has a default, so callers may leave it out. The other nullable ids
     * must still be passed, even when they are null.
     */
    fun sendDeviceData(
        adId: String?, installToken: String, pushEnabled: Boolean,
        locationEnabled: Boolean, audiolisteningUserId: String?, audiolisteningEnabled: Boolean,
        trackingDeviceId: String?=null
    ): Completable

    fun user() : Observable<User>

    fun fetchUser(): Observable<User>

    /**
     * Unlike user and fetchUser, this returns a User directly with no stream, so it does its work
     * on the caller's thread.
     */
    fun localUser() : User

    fun fetchUserFromShared() : Boolean

    fun logoutUser()
    fun confirmEmail(token: String): Observable<String>
    fun resetPassword(username: String, langcode: String?): Observable<PasswordResetResponse.SuccessResponse>
    fun resetPasswordCodeVerification(token: String, code: String): Observable<PasswordResetCodeVerificationResponse.Data>
    fun updatePassword(token: String, newPassword: String): Observable<UpdatePasswordResponse.Data>
    fun getPanelIndexList(): Observable<List<Panel>>
    /**
     * This property is read-only here. Writes go through setLocalePanel, and reading it may give
     * null.
     */
    val localePanel: Panel?
    fun setLocalePanel(panel: Panel)
    fun showPanel(panel: String): Observable<Panel>
    fun deleteUser() : Observable<Boolean>
    fun netIdPanelIds(): Observable<List<Int>>
    fun fetchClientConfig(): Observable<ClientConfigResponse.ClientConfig>
    fun externalAuth(
        provider: String,
        idToken: String,
        accessToken: String,
        refreshToken: String?,
        panelId: Int?
    ): Observable<ExternalLoginResponse.ExternalLoginData>
    
    fun unlinkExternalAuth(provider: String, providerPanelistId: String, password: String?=null): Observable<Boolean>
}
