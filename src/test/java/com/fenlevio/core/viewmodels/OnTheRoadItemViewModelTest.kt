/*
 * Provides homeItem for finding a home list item by its layout, and tests the on-the-road switch
 * with Notificare. The first test grants every permission, turns the switch on, and checks
 * Notificare's user data, push and location state, the preference and the backend device flag. It
 * then feeds a location fix and a push through Robolectric, and the app's receivers log both to
 * the planted Timber tree. The second test grants only notifications and follows the requests:
 * fine location first, then a dialog that leads to the app's system settings for background
 * location.
 */
package com.fenlevio.core.viewmodels

import android.Manifest.permission
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.fenlevio.AppHost
import com.fenlevio.core.R
import com.fenlevio.core.managers.oneSignalRegistered
import com.fenlevio.core.ui.activities.MainActivity
import com.fenlevio.core.ui.activities.SplashActivity
import com.fenlevio.core.ui.adapters.RecyclerViewAdapter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import re.notifica.Notificare
import re.notifica.geo.ktx.geo
import re.notifica.ktx.device
import re.notifica.models.NotificareNotification
import re.notifica.push.ktx.push
import timber.log.Timber

/** The home list's item with this layout, scrolled into view: its switch and its label. */
internal fun AppHost.homeItem(main: MainActivity, layout: Int): Pair<CompoundButton, TextView> {
    // Looked up again on each call, since the list may be rebuilt; it takes the first RecyclerView
    // backed by RecyclerViewAdapter.
    fun list() = views(main).firstOrNull { it is RecyclerView && it.adapter is RecyclerViewAdapter } as RecyclerView?
    var position = -1
    until {
        val adapter = list()?.adapter ?: return@until false
        // The adapter's view types are compared with layout resource ids, so the first item
        // inflated from layout gives the position.
        position = (0 until adapter.itemCount).firstOrNull { adapter.getItemViewType(it) == layout } ?: -1
        position >= 0
    }
    // Scrolling binds a view holder for the item, and the next wait lasts until it exists.
    list()!!.scrollToPosition(position)
    until { list()!!.findViewHolderForAdapterPosition(position) != null }
    val item = list()!!.findViewHolderForAdapterPosition(position)!!.itemView as ViewGroup
    // The label is taken as the item's first child; the cast throws if that child is not a
    // TextView.
    return item.findViewById<CompoundButton>(R.id.switchActivate) to item.getChildAt(0) as TextView
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class OnTheRoadItemViewModelTest {
    private val host = AppHost()
    /**
     * Collects every Timber message; the access is synchronized because logging can come from
     * other threads.
     */
    private val logs = mutableListOf<String>()
    /**
     * The tree is planted when the test instance is built and uprooted in tearDown, so it does not
     * keep collecting in later tests.
     */
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            synchronized(logs) { logs.add(message) }
        }
    }.also { Timber.plant(it) }

    @After
    fun tearDown() {
        Timber.uproot(tree)
        oneSignalRegistered(host.app, null)
        host.stop()
    }

    @Test
    fun homeSwitchTurnsTalkOnTheRoadOnAndOff() {
        oneSignalRegistered(host.app, "os-player-4711")
        val prefs = host.app.getSharedPreferences("prefs", 0)
        val main = host.signIn()
        val (switch, label) = host.homeItem(main, R.layout.item_on_the_road)
        assertEquals("Unterwegs aktivieren", label.text.toString())
        // She has allowed notifications and location all the time.
        shadowOf(host.app).grantPermissions(permission.POST_NOTIFICATIONS, permission.ACCESS_FINE_LOCATION, permission.ACCESS_BACKGROUND_LOCATION)

        switch.performClick()

        // fetchUserData suspends, so each poll blocks until it returns; the wait ends once the
        // user data is no longer empty.
        host.until { runBlocking { Notificare.device().fetchUserData() }.isNotEmpty() }
        assertEquals("b3f1c1de-6a55-4f0e-9a51-0c1d2e3f4a51", Notificare.device().currentDevice?.userId)
        assertEquals(
            mapOf("panelistID" to "b3f1c1de-6a55-4f0e-9a51-0c1d2e3f4a51", "country" to "de", "gender" to "f", "birthday" to "19900517", "province" to "de_by"),
            runBlocking { Notificare.device().fetchUserData() })
        assertTrue(Notificare.push().hasRemoteNotificationsEnabled)
        assertTrue(Notificare.geo().hasLocationServicesEnabled)
        assertTrue(prefs.getBoolean("talk_on_the_road", false))
        host.until { label.text.toString() == "Unterwegs deaktivieren" }
        // The backend flag is checked only after main is resumed.
        host.resume(main)
        host.until { host.backend.devices("anna@example.com").single()["geo_tracking_enabled"] == true }

        // Notificare's events reach the app's receivers: a location update, and a push that opens the app.
        val locations = host.app.getSystemService(LocationManager::class.java)
        // The simulated fix must come back in the log as "onLocationUpdated: 48.137 - 11.575".
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.137; longitude = 11.575 })
        host.until { synchronized(logs) { "onLocationUpdated: 48.137 - 11.575" in logs } }
        Notificare.push().handleRemoteMessage(NotificareNotification("ntf-7", "Neue Umfrage", "Eine Umfrage in deiner Nähe"))
        // Exactly one notification must exist; sending its contentIntent and idling the main
        // looper runs the open handling before the asserts.
        shadowOf(host.app.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(synchronized(logs) { "onNotificationOpened: Neue Umfrage" in logs })
        // Opening the notification starts SplashActivity.
        assertEquals(SplashActivity::class.java.name, shadowOf(host.app).nextStartedActivity.component?.className)

        switch.performClick()

        // Turning the switch off must disable both location services and remote notifications.
        host.until { !Notificare.geo().hasLocationServicesEnabled }
        assertFalse(Notificare.push().hasRemoteNotificationsEnabled)
        assertFalse(prefs.getBoolean("talk_on_the_road", true))
        host.until { label.text.toString() == "Unterwegs aktivieren" }
        host.resume(main)
        host.until { host.backend.devices("anna@example.com").single()["geo_tracking_enabled"] == false }
    }

    @Test
    fun switchAsksForLocationThenLeadsToTheSettingsForLocationAllTheTime() {
        // Only notifications are granted, so the switch must ask for location first.
        shadowOf(host.app).grantPermissions(permission.POST_NOTIFICATIONS)
        val main = host.signIn()
        val (switch, _) = host.homeItem(main, R.layout.item_on_the_road)

        switch.performClick()

        // The first request asks for fine location alone.
        host.until { shadowOf(main).lastRequestedPermission?.requestedPermissions?.toList() == listOf(permission.ACCESS_FINE_LOCATION) }
        // She allows it in the system's dialog.
        shadowOf(host.app).grantPermissions(permission.ACCESS_FINE_LOCATION)
        // Stands in for the system dialog's answer by calling the activity's result callback with
        // the same request code.
        main.onRequestPermissionsResult(shadowOf(main).lastRequestedPermission.requestCode, arrayOf(permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
        host.until { (ShadowDialog.getLatestDialog() as AlertDialog?)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Clicks whichever of the two buttons is labelled "Ja".
        listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE).map { dialog.getButton(it) }.first { it.text.toString() == "Ja" }.performClick()

        // Location all the time can only be allowed in the app's settings.
        host.until { host.outside.any { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS && it.data?.schemeSpecificPart == host.app.packageName } }
    }
}
