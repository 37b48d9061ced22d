/*
 * Holds one non-nullable token string as its only field.
 */
package com.fenlevio.core.entity.api.responses

data class RefreshedAuthTokenResponse(
    val token: String
)
