/*
 * Pairs a nullable SuccessResponse with a nullable ErrorResponse, and either field may be absent.
 */
package com.fenlevio.core.entity.api.responses

data class SendConfirmEmailResponse(
    val data: SuccessResponse?,
    val error: ErrorResponse?
)
