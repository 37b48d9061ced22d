// Stand-in for re.notifica.models.NotificareNotification of the Notificare Android SDK 3 (not
// served by any reachable registry): a push notification, carried in intent extras.
package re.notifica.models

import android.os.Bundle

data class NotificareNotification(
    val id: String,
    val title: String?,
    val message: String
) {
    internal fun toBundle(): Bundle = Bundle().apply {
        putString("notification_id", id)
        putString("notification_title", title)
        putString("notification_message", message)
    }

    internal companion object {
        fun fromBundle(bundle: Bundle) = NotificareNotification(
            bundle.getString("notification_id") ?: "",
            bundle.getString("notification_title"),
            bundle.getString("notification_message") ?: ""
        )
    }
}
