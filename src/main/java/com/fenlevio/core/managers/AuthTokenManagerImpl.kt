/*
 * Holds the bearer token in memory and mirrors it to shared preferences, so a token saved in one
 * run is loaded at construction in the next. getRefreshedToken sends the current token to the
 * token endpoint and returns the raw response without storing anything; the caller must read it
 * and call setToken.
 */
package com.fenlevio.core.managers

import android.content.SharedPreferences
import com.fenlevio.core.CoreApp
import com.fenlevio.core.managers.interfaces.AuthTokenManger
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

@Singleton
class AuthTokenManagerImpl @Inject constructor(
    @Named("authClient") private val client: OkHttpClient,
    val sharedPreferences: SharedPreferences
) : AuthTokenManger {

    private val AUTH_TOKEN_PREF_KEY = "authToken"

    private var authToken: String? = sharedPreferences.getString(AUTH_TOKEN_PREF_KEY, null)

    override fun setToken(authToken: String) {
        this.authToken = authToken
        // Memory is updated first, so getToken sees the new value at once, while apply writes to
        // disk asynchronously.
        sharedPreferences.edit().putString(AUTH_TOKEN_PREF_KEY, authToken).apply()
    }

    override fun clearTokens() {
        this.authToken = null
        sharedPreferences.edit().remove(AUTH_TOKEN_PREF_KEY).apply()
    }

    @Throws(IOException::class)
    override fun getRefreshedToken(): Response? {
        val request: Request = Request.Builder()
            .addHeader("Authorization", "Bearer ${authToken}")
            .url(CoreApp.BASE_URL + "/v2/public/" + CoreApp.CLIENT_UUID + "/token")
            .build()
        // The request is an OkHttp default GET. execute blocks the calling thread and throws
        // IOException on network failure, and the caller must close the returned Response.
        return client.newCall(request).execute()
    }

    override fun getToken() = authToken
}
