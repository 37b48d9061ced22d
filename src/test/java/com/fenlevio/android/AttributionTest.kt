/*
 * Follows the registration path from the app's start. It taps Register now, picks Österreich and
 * goes on to the web registration page. It checks that the loaded URL carries the mobile source
 * and the tracking manager's device id, and that only the INITIALIZATION event has been sent so
 * far. Then it reports a visit to the closing page and expects SOI to follow.
 */
package com.fenlevio.android

import android.net.Uri
import android.view.View
import android.webkit.WebView
import com.fenlevio.AppHost
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.ui.activities.FragmentContainerActivity
import com.fenlevio.core.ui.activities.RegistrationCountrySelectionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class AttributionTest {
    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    @Test
    fun webRegistrationCarriesTheKochavaDeviceIdAndSendsItsEvents() {
        val kochava = CoreApp.trackingManager as KochavaTrackingManager
        // Committed before start(), the same way AppHost.signIn does it, so the launch does not
        // run as a first start.
        host.app.getSharedPreferences("prefs", 0).edit().putBoolean("first_start", false).commit()
        host.start()
        host.until { host.views().any { it is android.widget.TextView && it.text == "Register now" } }
        host.click("Register now")
        host.until(RegistrationCountrySelectionActivity::class.java)
        host.until { host.texts().contains("Österreich") }
        host.find("Österreich").performClick()
        // The next button is clicked by its id, not by text.
        host.current.findViewById<View>(R.id.btnNext).performClick()

        host.until(FragmentContainerActivity::class.java)
        val web = host.views().filterIsInstance<WebView>().single()
        // The page load happens after the screen appears, so the test waits until the shadow has
        // recorded a URL.
        host.until { shadowOf(web).lastLoadedUrl != null }
        val url = Uri.parse(shadowOf(web).lastLoadedUrl)
        assertEquals("/web/register/2", url.path)
        assertEquals("mobile", url.getQueryParameter("m_source"))
        assertEquals(kochava.fetchDeviceId(), url.getQueryParameter("m_kochava_device_id"))
        assertEquals(listOf("INITIALIZATION"), kochava.sentEvents)

        // The registration pages end on /web/closeWebview.
        shadowOf(web).webViewClient.doUpdateVisitedHistory(web, host.backend.url() + "/web/closeWebview", false)
        // Comparing the whole list also checks that no other event was sent between the two.
        host.until { kochava.sentEvents == listOf("INITIALIZATION", "SOI") }
    }
}
