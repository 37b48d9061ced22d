package com.fenlevio.android.notificare

import android.content.Context

import re.notifica.Notificare
import re.notifica.NotificareIntentReceiver
import re.notifica.models.NotificareApplication
import re.notifica.push.ktx.push
import re.notifica.geo.ktx.geo

class CustomIntentReceiver : NotificareIntentReceiver() {

    /**
     * Runs once Notificare reports that it is ready. Push and geo settings are restored here
     * because they depend on the launched library.
     */
    override fun onReady(context: Context, application: NotificareApplication) {
        // The push module is fetched once and reused for each call below.
        val push = Notificare.push()

        // Use the custom push intent receiver to handle push notification events.
        push.setIntentReceiver(CustomPushIntentReceiver::class.java)

        // Re-enable remote notifications if they were enabled before.
        if (push.hasRemoteNotificationsEnabled) {
            push.enableRemoteNotifications()
        }

        // Resume location updates if location services were enabled.
        if (Notificare.geo().hasLocationServicesEnabled) {
            Notificare.geo().enableLocationUpdates()
        }
    }
}
