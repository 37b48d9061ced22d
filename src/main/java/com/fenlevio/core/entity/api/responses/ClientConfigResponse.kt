/*
 * Wraps a non-null ClientConfig under data, whose four fields are all nullable and default to null
 * when omitted.
 */
package com.fenlevio.core.entity.api.responses

data class ClientConfigResponse(
    val data: ClientConfig,
) {
    data class ClientConfig(
        val name: String? = null,
        val uuid: String? = null,
        val authentication_providers: List<String>? = null,
        val authentication_methods: List<String>? = null,
    )
}
