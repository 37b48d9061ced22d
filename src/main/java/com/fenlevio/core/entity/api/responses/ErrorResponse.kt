/*
 * Holds message, status_code and an optional map from keys to lists of error strings.
 */
package com.fenlevio.core.entity.api.responses

data class ErrorResponse(
    val message: String,
    val status_code: Int,
    val errors: Map<String, List<String>>?,
)
