/*
 * Holds a provider, its provider_panelist_id and a nullable password.
 */
package com.fenlevio.core.entity.api.requests

data class UnlinkExternalAuthRequestBody(
    val provider: String,
    val provider_panelist_id: String,
    val password: String?,
)
