/*
 * Recruitment email request with a recipient address and message text, both required.
 */
package com.fenlevio.core.entity.api.requests

data class SendRecruitEmailRequest(
    val email : String,
    val text: String

)
