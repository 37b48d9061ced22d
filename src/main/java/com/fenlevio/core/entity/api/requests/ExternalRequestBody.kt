/*
 * Carries a provider name, its id and access tokens, an optional refresh token, an optional
 * panel_id and device metadata.
 */
package com.fenlevio.core.entity.api.requests

import com.fenlevio.core.CoreApp

data class ExternalRequestBody(
    val provider: String,
    val data: Data,
    val meta: Meta = Meta(),
    val panel_id: Int?
) {
    data class Data(
        val id_token: String,
        val access_token: String,
        val refresh_token: String?
    )

    data class Meta(
        val device: String = "mobile",
        val medium: String = "android",
        val kochava_device_id: String? = CoreApp.trackingManager?.fetchDeviceId()
    )
}
