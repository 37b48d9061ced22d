/*
 * Holds a single non-null token string, the only field this response has.
 */
package com.fenlevio.core.entity.api.responses

data class LoginResponse(val token: String)
