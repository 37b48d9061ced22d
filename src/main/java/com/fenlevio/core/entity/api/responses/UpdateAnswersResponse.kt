/*
 * Reply to an answers update, carrying a SuccessResponse under data.
 */
package com.fenlevio.core.entity.api.responses

data class UpdateAnswersResponse(
    val data: SuccessResponse
)
