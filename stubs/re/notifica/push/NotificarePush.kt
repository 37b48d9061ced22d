// Stand-in for the push module of the Notificare Android SDK 3 (re.notifica:notificare-push, not
// served by any reachable registry), reached through re.notifica.push.ktx.push: the remote
// notifications setting (kept in Notificare's SharedPreferences) and the app's push intent
// receiver. A message handed to handleRemoteMessage (the stand-in's push transport) is reported to
// that receiver as received and shown as a system notification whose tap reports it as opened.
package re.notifica.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import re.notifica.Notificare
import re.notifica.models.NotificareNotification

object NotificarePush {
    const val ACTION_NOTIFICATION_RECEIVED = "re.notifica.intent.action.NotificationReceived"
    const val ACTION_NOTIFICATION_OPENED = "re.notifica.intent.action.NotificationOpened"

    private const val KEY_ENABLED = "remote_notifications_enabled"
    private const val CHANNEL_ID = "notificare_channel_default"

    private var intentReceiver: Class<out NotificarePushIntentReceiver> = NotificarePushIntentReceiver::class.java

    val hasRemoteNotificationsEnabled: Boolean
        get() = Notificare.preferences().getBoolean(KEY_ENABLED, false)

    fun setIntentReceiver(receiver: Class<out NotificarePushIntentReceiver>) {
        intentReceiver = receiver
    }

    fun enableRemoteNotifications() {
        Notificare.preferences().edit().putBoolean(KEY_ENABLED, true).apply()
        if (Build.VERSION.SDK_INT >= 26) {
            val context = Notificare.requireContext()
            val manager = context.getSystemService(NotificationManager::class.java)
            manager?.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.applicationInfo.loadLabel(context.packageManager), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }

    fun disableRemoteNotifications() {
        Notificare.preferences().edit().putBoolean(KEY_ENABLED, false).apply()
    }

    /**
     * Delivers an incoming message; dropped while remote notifications are disabled.
     */
    fun handleRemoteMessage(notification: NotificareNotification) {
        if (!hasRemoteNotificationsEnabled) return
        Notificare.broadcast(intentReceiver, ACTION_NOTIFICATION_RECEIVED, notification.toBundle())

        val context = Notificare.requireContext()
        val openIntent = Intent(context, intentReceiver)
            .setAction(ACTION_NOTIFICATION_OPENED)
            .putExtras(notification.toBundle())
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_IMMUTABLE else 0)
        val icon = context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_chat
        val systemNotification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(icon)
            .setContentTitle(notification.title)
            .setContentText(notification.message)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getBroadcast(context, notification.id.hashCode(), openIntent, flags))
            .build()
        NotificationManagerCompat.from(context).notify(notification.id, 0, systemNotification)
    }
}
