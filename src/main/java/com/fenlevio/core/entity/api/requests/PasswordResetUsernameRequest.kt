/*
 * Starts a password reset for a username; the language code may be null.
 */
package com.fenlevio.core.entity.api.requests

data class PasswordResetUsernameRequest(
    val username: String,
    val langcode: String?
)
