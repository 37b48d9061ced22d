/*
 * A dynamic proxy stands in for TalkOnlineService. It answers every method with the same providers
 * response, whose data is null. A model built on it is expected to offer netID on no panel, giving
 * an empty list.
 */
package com.fenlevio.core.model

import com.fenlevio.core.api.services.TalkOnlineService
import com.fenlevio.core.entity.api.responses.ExternalAuthProvidersResponse
import com.fenlevio.core.managers.AuthTokenManagerImpl
import io.reactivex.Observable
import java.lang.reflect.Proxy
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The model's reading of a server that offers no netID sign-in. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationModelImplTest {
    @Test
    fun withoutANetIdProviderNoPanelOffersNetId() {
        // The handler ignores the method and its arguments, so any service call the model makes
        // gets this one response.
        val service = Proxy.newProxyInstance(TalkOnlineService::class.java.classLoader, arrayOf(TalkOnlineService::class.java)) { _, _, _ ->
            Observable.just(ExternalAuthProvidersResponse(ExternalAuthProvidersResponse.Data(null)))
        } as TalkOnlineService
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0)

        // The token manager gets a plain OkHttpClient because this test makes no HTTP calls.
        val model = AuthenticationModelImpl(service, AuthTokenManagerImpl(OkHttpClient(), prefs), prefs)

        assertEquals(emptyList<Int>(), model.netIdPanelIds().blockingFirst())
    }
}
