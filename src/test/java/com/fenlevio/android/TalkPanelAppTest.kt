package com.fenlevio.android

import com.fenlevio.AppHost
import com.fenlevio.core.ui.activities.FragmentContainerActivity
import com.fenlevio.core.ui.activities.SplashActivity
import com.fenlevio.core.ui.fragments.WebFragment
import com.onesignal.OneSignal
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** A tapped OneSignal notification, handed to the app as OneSignal 4 hands it over. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class TalkPanelAppTest {
    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    /**
     * OneSignal's own hand-over of an opened notification: it builds the opened result from the
     * push payload (launch URL under custom.u) and fires the app's opened handler.
     */
    private fun open(launchUrl: String?) {
        val custom = JSONObject().put("i", "notification-1").apply { launchUrl?.let { put("u", it) } }
        val payload = JSONObject().put("alert", "New survey").put("custom", custom.toString())
        OneSignal::class.java.getDeclaredMethod("runNotificationOpenedCallback", JSONArray::class.java)
            .apply { isAccessible = true }.invoke(null, JSONArray().put(payload))
    }

    @Test
    fun openedNotificationOpensItsLaunchUrlInTheWebViewOrElseTheSplash() {
        open(host.backend.url() + "/web/survey?as=5&src=push")
        val web = host.until(FragmentContainerActivity::class.java)
        assertEquals(WebFragment::class.qualifiedName, web.intent.getStringExtra("fragment_class"))
        assertEquals(host.backend.url() + "/web/survey?&src=push&isApp=1&as=18&m_device=mobile&m_medium=android",
            web.intent.getStringExtra("url"))
        assertEquals("true", web.intent.getStringExtra("popToHome"))

        open(null)
        host.until { host.screens.any { it is SplashActivity } }
    }
}
