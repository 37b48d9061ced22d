/*
 * A singleton OfferwallModel that fetches offerwall data for one panelist and wraps each reply in
 * a GrlOferwall domain object.
 */
package com.fenlevio.core.model

import com.fenlevio.core.CoreApp
import com.fenlevio.core.api.services.TalkOnlineService
import com.fenlevio.core.entity.domain.GrlOferwall
import com.fenlevio.core.model.interfaces.OfferwallModel

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OferwallModelImpl @Inject constructor(private val service: TalkOnlineService) : OfferwallModel {

    override fun oferwall(panelistUuid: String): Observable<GrlOferwall> {
        // Each emitted API reply becomes one GrlOferwall. Errors from the service pass through
        // unchanged.
        return service.grlOferwall(CoreApp.CLIENT_UUID, panelistUuid).map { GrlOferwall(it) }
    }
}
