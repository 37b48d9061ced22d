/*
 * Pairs the entered reset code with the token that identifies that verification.
 */
package com.fenlevio.core.entity.api.requests

data class PasswordResetCodeVerificationRequest(
    val verification_code_token: String,
    val verification_code: String
)
