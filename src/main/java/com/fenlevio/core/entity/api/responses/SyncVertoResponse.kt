/*
 * Sync reply whose only field, data, carries a SuccessResponse.
 */
package com.fenlevio.core.entity.api.responses

data class SyncVertoResponse(
    val data: SuccessResponse,
)
