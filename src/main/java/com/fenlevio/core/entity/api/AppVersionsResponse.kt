/*
 * Wraps one app version record in a data field; version and client_id may be null.
 */
package com.fenlevio.core.entity.api

class AppVersionsResponse(
    val data: Data,
) {
    class Data(
        val id: Int,
        val client_id: Int?,
        val panel_id: Any?,
        val medium: String,
        val version: String?,
        val force_update: Boolean,
    )
}
