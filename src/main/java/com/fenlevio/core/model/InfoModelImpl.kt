/*
 * A singleton InfoModel. getWebUrl asks TalkOnlineService for a web address and unwraps
 * data.webUrl from the reply. appVersions builds its reply locally and never calls the service.
 */
package com.fenlevio.core.model

import com.fenlevio.core.CoreApp
import com.fenlevio.core.api.services.TalkOnlineService
import com.fenlevio.core.entity.api.AppVersionsResponse
import com.fenlevio.core.model.interfaces.AuthenticationModel
import com.fenlevio.core.model.interfaces.InfoModel

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InfoModelImpl @Inject constructor(private val service: TalkOnlineService,
                                        private val authenticationModel: AuthenticationModel) : InfoModel {

    override fun getWebUrl(infoPath: String): Observable<String> {
        // If localePanel is null, the id is null and Kotlin's toString() sends the literal text
        // "null" as the panel argument.
        return service.getInfoWebUrl(CoreApp.CLIENT_UUID, authenticationModel.localePanel?.id.toString(), infoPath)
                .map { it.data.webUrl }
    }

    override fun appVersions(): Observable<AppVersionsResponse> {
        // Observable.just emits this one fixed response and then completes.
        val appVersion = AppVersionsResponse(AppVersionsResponse.Data(1, null, null, "android", "1.2.3", false))
        return Observable.just(appVersion)
    }
}
