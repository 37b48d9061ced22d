/*
 * Nests a required success flag and a non-null token inside a data object.
 */
package com.fenlevio.core.entity.api.responses

data class PasswordResetCodeVerificationResponse(
    val data: Data,
) {
    data class Data(
        val success: Boolean,
        val token: String,
    )
}
