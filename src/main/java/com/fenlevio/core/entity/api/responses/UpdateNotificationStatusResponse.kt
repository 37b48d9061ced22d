/*
 * Reply to a notification status change, wrapping a SuccessResponse under data.
 */
package com.fenlevio.core.entity.api.responses

data class UpdateNotificationStatusResponse(
    val data: SuccessResponse,
)
