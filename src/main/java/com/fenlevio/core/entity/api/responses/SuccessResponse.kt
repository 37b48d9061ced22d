/*
 * Needs a success flag, while message and token default to null when omitted.
 */
package com.fenlevio.core.entity.api.responses

data class SuccessResponse(
    val success: Boolean,
    val message: String? = null,
    val token: String? = null
)
