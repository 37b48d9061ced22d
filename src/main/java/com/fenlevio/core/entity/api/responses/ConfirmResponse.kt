/*
 * Wraps one SuccessResponse under a single non-null data property.
 */
package com.fenlevio.core.entity.api.responses

data class ConfirmResponse(
    val data: SuccessResponse,
)
