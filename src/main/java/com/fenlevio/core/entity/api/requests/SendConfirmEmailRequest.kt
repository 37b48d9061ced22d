/*
 * Address for a confirmation email, with an optional language that defaults to null.
 */
package com.fenlevio.core.entity.api.requests

data class SendConfirmEmailRequest(
    val email : String,
    val language: String? = null

)
