/*
 * Declares reading, storing and clearing an auth token, and fetching a refreshed one as an OkHttp
 * Response.
 */
package com.fenlevio.core.managers.interfaces

import java.io.IOException

import okhttp3.Response

interface AuthTokenManger {
    fun getToken(): String?
    fun setToken(authToken: String)
    @Throws(IOException::class)
    fun getRefreshedToken(): Response?
    fun clearTokens()
}
