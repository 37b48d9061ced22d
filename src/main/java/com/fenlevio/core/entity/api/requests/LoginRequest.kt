/*
 * Login credentials with a nested meta object whose source defaults to a fixed label.
 */
package com.fenlevio.core.entity.api.requests

data class LoginRequest(val username: String, val password: String, val meta: Meta = Meta()) {
    data class Meta(
        val source: String = "Android app"
    )
}
