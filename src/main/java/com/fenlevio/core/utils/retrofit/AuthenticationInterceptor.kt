/*
 * Attaches the stored bearer token to outgoing requests. When the server answers 401 while a token
 * is held, it asks the token manager for a refreshed token and replays the request once. The
 * refresh runs while holding a lock on the shared OkHttpClient, so parallel failing calls refresh
 * one at a time. A successful refresh body is parsed with Moshi as LoginResponseData, and the new
 * token is stored before the retry.
 */
package com.fenlevio.core.utils.retrofit

import com.squareup.moshi.Moshi
import com.fenlevio.core.entity.api.datawrapper.LoginResponseData
import com.fenlevio.core.managers.AuthTokenManagerImpl
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

internal class AuthenticationInterceptor(private val client: OkHttpClient,
                                private val authTokenManager: AuthTokenManagerImpl,
                                private val moshi: Moshi) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {



        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder()

        // With no token the request goes out unchanged, and a 401 reaches the caller as is, since
        // the refresh branch also requires a token.
        val accessToken = authTokenManager.getToken()
        if (accessToken != null) {
            Timber.d("Added accessToken (" + originalRequest.url() + ")")
            builder.addHeader("Authorization", "Bearer $accessToken")
        }
        Timber.d("Intercepted originalRequest URL: " + originalRequest.url())


        var response: Response = chain.proceed(builder.build())
        if (response.code() == 401 && authTokenManager.getToken() != null) {
            Timber.d("Original request failed with 401 - try refreshing refresh_")

            synchronized(client) {


                val refreshResponse = authTokenManager.getRefreshedToken()

                if (refreshResponse != null) {
                    Timber.d("RefreshRespone code: " + refreshResponse.code() / 100)
                    // Integer division keeps only the status class: 204 / 100 = 2 passes, 401 /
                    // 100 = 4 does not. With a null or failed refresh, the original 401 response
                    // is returned.
                    if (refreshResponse.code() / 100 == 2) {
                        // The 401 response is closed before it is replaced, which releases its
                        // connection.
                        response.close()
                        response = retryOriginalRequestWithNewToken(originalRequest, refreshResponse, chain)
                    }
                }
            }

        } else
            Timber.d("Authorized request success (" + originalRequest.url() + ")")

        return response


    }

    @Throws(IOException::class)
    private fun retryOriginalRequestWithNewToken(originalRequest: Request, refreshResponse: Response, chain: Interceptor.Chain): Response {
        Timber.d("retryOriginalRequestWithNewToken (" + originalRequest.url() + ")")


        // string() reads the whole body, and a body can be read only once.
        val ref = refreshResponse.body()?.string()

        val tokenAdapter = moshi.adapter(LoginResponseData::class.java)
        val responseData = tokenAdapter.fromJson(ref)

        val newToken = responseData?.data?.token
        if (newToken != null) {
            authTokenManager.setToken(newToken)
            val builder = originalRequest.newBuilder()
            // header() replaces any existing Authorization value instead of adding a second one as
            // addHeader would.
            builder.header("Authorization", "Bearer $newToken")
            return chain.proceed(builder.build())
        } else {
            // Without a parsed token, the request is replayed as the caller built it, without the
            // header added in intercept.
            return chain.proceed(originalRequest)
        }
    }




}
