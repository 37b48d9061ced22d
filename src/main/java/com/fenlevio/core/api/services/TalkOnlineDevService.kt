/*
 * Declares one Retrofit endpoint that posts a SyncVertoRequest body for a client and emits the
 * SyncVertoResponse.
 */
package com.fenlevio.core.api.services

import com.fenlevio.core.api.ApiConfig.BASE_PATH_API
import com.fenlevio.core.api.ApiConfig.PATH_PARAM_CLIENT_UUID
import com.fenlevio.core.entity.api.requests.SyncVertoRequest
import com.fenlevio.core.entity.api.responses.SyncVertoResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface TalkOnlineDevService {

    /**
     * The path is written inline instead of coming from ApiConfig, but {client_uuid} is still
     * filled through PATH_PARAM_CLIENT_UUID.
     */
    @POST(BASE_PATH_API + "{client_uuid}/me/sync_verto")
    fun syncVerto(
        @Path(PATH_PARAM_CLIENT_UUID) clientUuid: String,
        @Body syncVertoRequest: SyncVertoRequest
    ): Observable<SyncVertoResponse>

}
