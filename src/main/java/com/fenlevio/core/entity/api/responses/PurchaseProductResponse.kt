/*
 * Carries an optional SuccessResponse and an optional ErrorResponse, so callers must null-check
 * both.
 */
package com.fenlevio.core.entity.api.responses

data class PurchaseProductResponse(
    val data: SuccessResponse?,
    val error: ErrorResponse?
)
