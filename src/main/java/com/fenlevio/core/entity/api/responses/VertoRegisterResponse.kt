/*
 * Registration reply: Data holds a success flag and a VertoPanelist.
 */
package com.fenlevio.core.entity.api.responses

import com.squareup.moshi.Json

data class VertoRegisterResponse(
    val data: Data
) {
    data class Data(
        val success: Boolean,
        @Json(name = "verto_panelist") val vertoPanelist: VertoPanelist
    ) {
        data class VertoPanelist(
            @Json(name = "username") val username: String,
            @Json(name = "token") val token: String,
            @Json(name = "panelist_id") val panelistId: Int
        )
    }
}
