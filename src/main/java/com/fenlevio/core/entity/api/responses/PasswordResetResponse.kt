/*
 * Nests a required success flag inside data; message and code_token are optional and default to
 * null.
 */
package com.fenlevio.core.entity.api.responses

data class PasswordResetResponse(
    val data: SuccessResponse,
) {
    data class SuccessResponse(
        val success: Boolean,
        val message: String? = null,
        val code_token: String? = null,
    )
}
