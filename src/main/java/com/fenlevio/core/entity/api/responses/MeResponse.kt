/*
 * Holds an optional User and an optional error string; either may be null.
 */
package com.fenlevio.core.entity.api.responses

import com.fenlevio.core.entity.api.User

data class MeResponse(
    val data: User?,
    val error: String?,
)
