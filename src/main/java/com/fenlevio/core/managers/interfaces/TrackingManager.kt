/*
 * Declares a tracker that reports whether it is implemented, starts with an app GUID and sends
 * named events.
 */
package com.fenlevio.core.managers.interfaces

import android.content.Context

interface TrackingManager {
    fun isImplemented(): Boolean
    fun startWithAppGuid(appContext: Context, appGuid: String)
    fun fetchDeviceId(): String?
    fun sendEvent(name: String)
}
