/*
 * Implements TrackingManager with no tracking: isImplemented reports false, startWithAppGuid and
 * sendEvent do nothing, and fetchDeviceId returns null, which AdManagerImpl forwards as the device
 * ID.
 */
package com.fenlevio.core.managers

import android.content.Context
import com.fenlevio.core.managers.interfaces.TrackingManager

class TrackingManagerImpl : TrackingManager {
    override fun isImplemented(): Boolean {
        return false
    }

    override fun startWithAppGuid(appContext: Context, appGuid: String) {
    }

    override fun sendEvent(name: String) {
    }

    override fun fetchDeviceId(): String? {
        return null
    }
}
