/*
 * Wraps an error's message, developer message and status code under an error field.
 */
package com.fenlevio.core.entity.api

data class ErrorResponse(
    val error: Error,
) {
    data class Error(
        val message: String,
        val developerMessage: String,
        var status_code: Int
    )
}
