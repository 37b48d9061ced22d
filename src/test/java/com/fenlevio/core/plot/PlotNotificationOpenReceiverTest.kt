/*
 * Signs in, then sends PlotNotificationOpenReceiver the opened-notification broadcast, carrying a
 * notification whose data is JSON with a url containing {ID}. It expects the splash screen to
 * receive that data unchanged as push_data. It also expects the web container to open the URL with
 * {ID} replaced.
 */
package com.fenlevio.core.plot

import android.content.Intent
import com.fenlevio.AppHost
import com.fenlevio.core.ui.activities.FragmentContainerActivity
import com.fenlevio.core.ui.activities.SplashActivity
import com.plotprojects.retail.android.FilterableNotification
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The Plot SDK's broadcast for an opened notification. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class PlotNotificationOpenReceiverTest {
    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    @Test
    fun openedPlotNotificationReachesTheWebViewThroughTheSplash() {
        host.signIn()
        // {ID} has no leading $, so Kotlin keeps it as literal text, and it reaches the receiver
        // as written.
        val data = "{\"url\":\"${host.backend.url()}/web/offer/{ID}\"}"
        host.app.sendBroadcast(Intent(host.app, PlotNotificationOpenReceiver::class.java)
            .putExtra("notification", FilterableNotification(data)))

        val web = host.until(FragmentContainerActivity::class.java)
        assertEquals(data, host.screens.last { it is SplashActivity }.intent.getStringExtra("push_data"))
        // The test expects {ID} to be replaced by exactly this value.
        assertEquals(host.backend.url() + "/web/offer/b3f1c1de-6a55-4f0e-9a51-0c1d2e3f4a51", web.intent.getStringExtra("url"))
    }
}
