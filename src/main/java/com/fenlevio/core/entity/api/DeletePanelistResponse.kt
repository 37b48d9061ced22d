/*
 * Wraps a deletion result whose data holds a single success flag.
 */
package com.fenlevio.core.entity.api

class DeletePanelistResponse(
    val data: Data,
) {
    data class Data(
        val success: Boolean,
    )
}
