/*
 * Pairs a required token with a required password; neither can be null.
 */
package com.fenlevio.core.entity.api.requests

data class UpdatePasswordRequest(
    val token: String,
    val password: String,
)
