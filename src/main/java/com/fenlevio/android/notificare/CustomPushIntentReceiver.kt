/*
 * Handles Notificare push events by passing them to the base receiver, and adds only a log of the
 * title when a notification is opened.
 */
package com.fenlevio.android.notificare

import android.content.Context

import re.notifica.models.NotificareNotification
import re.notifica.push.NotificarePushIntentReceiver

import timber.log.Timber

class CustomPushIntentReceiver : NotificarePushIntentReceiver() {

    override fun onNotificationReceived(context: Context, notification: NotificareNotification) {
        super.onNotificationReceived(context, notification)
    }

    override fun onNotificationOpened(context: Context, notification: NotificareNotification) {
        // The base handling runs before the title is logged.
        super.onNotificationOpened(context, notification)

        Timber.i("onNotificationOpened: ${notification.title}")
    }
}
