/*
 * Holds standard JWT registered claims, with subject and time claims stored as Long values.
 */
package com.fenlevio.core.entity.domain

data class JWTToken(
    val sub: Long,
    val iss: String,
    val iat: Long,
    val exp: Long,
    val nbf: Long,
    val jti: String,
)
