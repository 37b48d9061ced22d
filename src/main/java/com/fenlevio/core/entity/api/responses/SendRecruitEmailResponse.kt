/*
 * Holds an optional SuccessResponse and an optional ErrorResponse, and both need null checks.
 */
package com.fenlevio.core.entity.api.responses

data class SendRecruitEmailResponse(
    val data: SuccessResponse?,
    val error: ErrorResponse?
)
