/*
 * Wraps InfoPageData under a single non-null data property.
 */
package com.fenlevio.core.entity.api.responses

import com.fenlevio.core.entity.api.InfoPageData

data class InfoPageResponse(
    val data: InfoPageData,
)
