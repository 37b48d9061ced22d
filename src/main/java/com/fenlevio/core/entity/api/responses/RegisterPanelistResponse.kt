/*
 * Carries untyped, nullable data with an optional ErrorResponse, so reading data needs a cast.
 */
package com.fenlevio.core.entity.api.responses

data class RegisterPanelistResponse(
    val data: Any?,
    val error: ErrorResponse?
)
