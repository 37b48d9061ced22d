/*
 * Builds a confirm body whose only content is meta, with source defaulting to a fixed label.
 */
package com.fenlevio.core.entity.api.requests

data class ConfirmRequest (
    val meta: Meta = Meta()
) {
    data class Meta (
        val source: String = "Android app"
    )
}
