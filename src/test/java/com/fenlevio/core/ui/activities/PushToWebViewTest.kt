/*
 * Checks three ways push data can reach the splash screen: a view intent with a custom-scheme
 * link, a JSON push_data extra and a plain push_url extra. Each must end in a web screen whose url
 * extra has the {ID} placeholder replaced by the signed-in member's id. All three go through
 * webUrlAfter, which notes how many screens the host has seen, starts the intent and waits for a
 * new FragmentContainerActivity.
 */
package com.fenlevio.core.ui.activities

import android.content.Intent
import android.net.Uri
import com.fenlevio.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Push data handed to the splash screen ends in the web view, with {ID} replaced. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class PushToWebViewTest {
    private val host = AppHost()
    /**
     * The member id that must take the place of {ID} in the expected address.
     */
    private val anna = "b3f1c1de-6a55-4f0e-9a51-0c1d2e3f4a51"

    @After
    fun tearDown() = host.stop()

    private fun webUrlAfter(splash: Intent): String? {
        // Counting screens first lets the wait ignore web screens opened by earlier calls in the
        // same test; the last matching screen is then the new one.
        val before = host.screens.size
        host.start(splash)
        host.until { host.screens.drop(before).any { it is FragmentContainerActivity } }
        return host.screens.last { it is FragmentContainerActivity }.intent.getStringExtra("url")
    }

    @Test
    fun eachFormOfPushDataOpensItsPage() {
        host.signIn()
        // The page keeps the literal {ID}, so only the app's replacement can make it equal
        // expected.
        val page = host.backend.url() + "/web/survey/{ID}"
        val expected = host.backend.url() + "/web/survey/" + anna

        // A talkonline:// link (the manifest routes it to the splash screen) is queued there and
        // opened by the main screen.
        val address = Uri.parse("talkonline://screen/web_view_screen?url=$page")
        assertEquals(expected, webUrlAfter(Intent(Intent.ACTION_VIEW, address)))
        // The link passes through the splash and the main screen before the web screen, in that
        // order.
        assertEquals(listOf("SplashActivity", "MainActivity", "FragmentContainerActivity"),
            host.screens.takeLast(3).map { it.javaClass.simpleName })

        val splash = Intent(host.app, SplashActivity::class.java)
        // The same page as JSON under push_data, then as a bare string under push_url; each call
        // starts a fresh copy of the splash intent.
        assertEquals(expected, webUrlAfter(Intent(splash).putExtra("push_data", "{\"url\":\"$page\"}")))
        assertEquals(expected, webUrlAfter(Intent(splash).putExtra("push_url", page)))
    }
}
