package com.fenlevio.core.di

import android.content.Context
import backend.BackendServer
import com.fenlevio.core.CoreApp
import com.fenlevio.core.api.services.TalkOnlineService
import com.fenlevio.core.entity.api.datawrapper.LoginResponseData
import com.fenlevio.core.entity.api.requests.LoginRequest
import com.fenlevio.core.managers.AuthTokenManagerImpl
import com.fenlevio.core.utils.retrofit.RetrofitException
import java.io.IOException
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The service as ApiModule builds it, against the stand-in backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
class ApiModuleTest {
    private lateinit var backend: BackendServer
    private lateinit var tokens: AuthTokenManagerImpl

    @Before
    fun setUp() {
        // The TTL property is set only around start(0) and cleared right after, so other backends
        // never see it.
        System.setProperty("backend.tokenTtl", "2")
        backend = BackendServer.start(0)
        System.clearProperty("backend.tokenTtl")
        CoreApp.BASE_URL = backend.url()
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE)
        tokens = AuthTokenManagerImpl(AndroidModule().provideAuthClient(), prefs)
    }

    @After
    fun tearDown() = backend.stop()

    private fun service(): TalkOnlineService =
        ApiModule().providesTalkOnlineService(AndroidModule().provideAuthClient(), AndroidModule().provideMoshi(), tokens)

    /**
     * Returns the caught RetrofitException. The AssertionError thrown on success is not a
     * RetrofitException, so it escapes and fails the test.
     */
    private fun failure(call: () -> Unit): RetrofitException =
        try {
            call()
            throw AssertionError("the call succeeded")
        } catch (e: RetrofitException) {
            e
        }

    @Test
    fun httpErrorArrivesWithItsCodeAndErrorBody() {
        val error = failure { service().login(CoreApp.CLIENT_UUID, LoginRequest("anna@example.com", "wrong")).blockingFirst() }

        assertEquals(RetrofitException.Kind.HTTP, error.kind)
        // The message starts with the HTTP status code.
        assertTrue(error.message!!.startsWith("401"))
        assertEquals(401, error.getErrorBodyAs(LoginResponseData::class.java)!!.error!!.status_code)
    }

    @Test
    fun networkFailureArrivesWithItsIOExceptionAsCause() {
        // ServerSocket(0) takes a free port and releases it at once, so nothing is listening there
        // and the call fails to connect.
        CoreApp.BASE_URL = "http://127.0.0.1:" + ServerSocket(0).use { it.localPort }

        val error = failure { service().me(CoreApp.CLIENT_UUID).blockingFirst() }

        assertEquals(RetrofitException.Kind.NETWORK, error.kind)
        assertTrue(error.cause is IOException)
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallRepeated() {
        val login = service().login(CoreApp.CLIENT_UUID, LoginRequest("anna@example.com", "Secret123!")).blockingFirst()
        val first = login.data!!.token
        tokens.setToken(first)
        // Sleeping 2500 ms outlasts the 2-second TTL, so the stored token has expired before me is
        // called.
        Thread.sleep(2500)

        val me = service().me(CoreApp.CLIENT_UUID).blockingFirst()

        assertEquals("anna@example.com", me.data!!.email)
        // A different token in the manager shows that a refresh happened and that me succeeded on
        // the repeated call.
        assertNotEquals(first, tokens.getToken())
    }
}
