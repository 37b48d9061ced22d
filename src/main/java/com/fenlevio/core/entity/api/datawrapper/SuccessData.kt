/*
 * Holds a SuccessResponse under a single non-null data property, one level down.
 */
package com.fenlevio.core.entity.api.datawrapper

import com.fenlevio.core.entity.api.responses.SuccessResponse

data class SuccessData(
    val data: SuccessResponse
)
