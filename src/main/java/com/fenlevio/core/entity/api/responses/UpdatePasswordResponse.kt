/*
 * Password update reply with nullable Data (success flag, token) and a nullable ErrorResponse.
 */
package com.fenlevio.core.entity.api.responses

data class UpdatePasswordResponse(
    val data: Data?,
    val error: ErrorResponse?,
) {
    data class Data(
        val success: Boolean,
        val token: String,
    )
}
