// Stand-in for re.notifica.models.NotificareApplication of the Notificare Android SDK 3 (not
// served by any reachable registry): the launched application, carried in intent extras.
package re.notifica.models

import android.os.Bundle

data class NotificareApplication(
    val id: String,
    val name: String
) {
    internal fun toBundle(): Bundle = Bundle().apply {
        putString("application_id", id)
        putString("application_name", name)
    }

    internal companion object {
        fun fromBundle(bundle: Bundle) = NotificareApplication(
            bundle.getString("application_id") ?: "",
            bundle.getString("application_name") ?: ""
        )
    }
}
