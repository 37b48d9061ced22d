// Stand-in for re.notifica.push.NotificarePushIntentReceiver of the Notificare Android SDK 3 (not
// served by any reachable registry): the app subclasses it and names it in
// Notificare.push().setIntentReceiver; it gets the received and opened notifications.
package re.notifica.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import re.notifica.models.NotificareNotification

open class NotificarePushIntentReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val extras = intent.extras ?: return
        when (intent.action) {
            NotificarePush.ACTION_NOTIFICATION_RECEIVED ->
                onNotificationReceived(context, NotificareNotification.fromBundle(extras))
            NotificarePush.ACTION_NOTIFICATION_OPENED ->
                onNotificationOpened(context, NotificareNotification.fromBundle(extras))
        }
    }

    open fun onNotificationReceived(context: Context, notification: NotificareNotification) {
        Log.d("Notificare", "notification received: ${notification.id}")
    }

    /**
     * Default handling of a tap: brings the app to the front.
     */
    open fun onNotificationOpened(context: Context, notification: NotificareNotification) {
        Log.d("Notificare", "notification opened: ${notification.id}")
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
