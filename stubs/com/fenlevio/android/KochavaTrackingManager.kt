// Stand-in for the app's Kochava attribution tracking (the Kochava tracker SDK is not served by
// any reachable registry), built by TalkPanelApp.buildTrackingManager. It keeps the device id,
// made once and stored in the app's "prefs" SharedPreferences, and the events sent, in order.
package com.fenlevio.android

import android.content.Context
import android.content.SharedPreferences

import com.fenlevio.core.managers.interfaces.TrackingManager

import java.util.UUID

class KochavaTrackingManager : TrackingManager {
    private var preferences: SharedPreferences? = null

    /**
     * Event names in the order sendEvent received them.
     */
    val sentEvents: MutableList<String> = mutableListOf()

    override fun isImplemented(): Boolean {
        return true
    }

    override fun startWithAppGuid(appContext: Context, appGuid: String) {
        val preferences = appContext.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        if (preferences.getString(KEY_DEVICE_ID, null) == null) {
            preferences.edit().putString(KEY_DEVICE_ID, "KA" + UUID.randomUUID().toString().replace("-", "")).apply()
        }
        this.preferences = preferences
    }

    /**
     * Null until startWithAppGuid ran.
     */
    override fun fetchDeviceId(): String? {
        return preferences?.getString(KEY_DEVICE_ID, null)
    }

    override fun sendEvent(name: String) {
        synchronized(sentEvents) {
            sentEvents.add(name)
        }
    }

    private companion object {
        const val KEY_DEVICE_ID = "kochava_device_id"
    }
}
