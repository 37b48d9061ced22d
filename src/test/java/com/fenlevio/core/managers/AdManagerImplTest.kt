package com.fenlevio.core.managers

import android.content.Context
import com.fenlevio.AppHost
import com.fenlevio.core.CoreApp
import com.onesignal.OneSignal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * Stands in for OneSignal's registration with its server (not reachable here): from now on the
 * device state that OneSignal reports carries this player id (null forgets it).
 */
internal fun oneSignalRegistered(context: Context, playerId: String?) {
    // Called with null as the target because getCurrentSubscriptionState is static. isAccessible
    // lets reflection call it even though it is not public.
    val state = OneSignal::class.java.getDeclaredMethod("getCurrentSubscriptionState", Context::class.java)
        .apply { isAccessible = true }.invoke(null, context)
    state.javaClass.getDeclaredMethod("setUserId", String::class.java).apply { isAccessible = true }.invoke(state, playerId)
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class AdManagerImplTest {
    private val host = AppHost()

    @After
    fun tearDown() {
        // Clearing the id keeps the next test from starting with a registered player.
        oneSignalRegistered(host.app, null)
        host.stop()
    }

    @Test
    fun mainScreenSendsTheDeviceHeartbeatOnResume() {
        oneSignalRegistered(host.app, "os-player-4711")

        host.signIn()

        // The heartbeat reaches the backend only after the main screen resumes, so the test polls
        // the backend.
        host.until { host.backend.devices("anna@example.com").isNotEmpty() }
        // single() also fails if more than one device record was stored.
        val device = host.backend.devices("anna@example.com").single()
        // Robolectric has no Play services, so there is no advertising id.
        assertEquals(null, device["advertiser_id"])
        assertEquals("os-player-4711", device["app_id"])
        assertEquals(true, device["push_enabled"])
        assertEquals(false, device["geo_tracking_enabled"])
        assertEquals(false, device["audiolistening_enabled"])
        assertEquals("android", device["platform"])
        assertNotNull(CoreApp.trackingManager?.fetchDeviceId())
        assertEquals(CoreApp.trackingManager?.fetchDeviceId(), device["kochava_device_id"])
    }
}
