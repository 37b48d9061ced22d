/*
 * Nests an optional data object whose optional netid entry lists integer panel_ids.
 */
package com.fenlevio.core.entity.api.responses

data class ExternalAuthProvidersResponse(
    val data: Data?,
) {
    data class Data(
        val netid: ExternalAuthProvider?,
    ) {
        data class ExternalAuthProvider(
            val panel_ids: List<Int>,
        )
    }
}
