/*
 * Request body with advertiser and device identifiers and push and geo flags; platform defaults to
 * android, audio listening to false.
 */
package com.fenlevio.core.entity.api.requests

data class HeartbeatRequest(
    val advertiser_id : String?,
    val app_id : String,
    val push_enabled: Boolean,
    val geo_tracking_enabled: Boolean,
    val platform: String = "android",
    val audiolistening_id: String?,
    val audiolistening_enabled: Boolean? = false,
    val kochava_device_id: String? = null
)
