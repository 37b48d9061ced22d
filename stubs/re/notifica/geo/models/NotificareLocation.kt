// Stand-in for re.notifica.geo.models.NotificareLocation of the Notificare Android SDK 3 (not
// served by any reachable registry): a reported location, carried in intent extras.
package re.notifica.geo.models

import android.os.Bundle

data class NotificareLocation(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Double
) {
    internal fun toBundle(): Bundle = Bundle().apply {
        putDouble("location_latitude", latitude)
        putDouble("location_longitude", longitude)
        putDouble("location_accuracy", accuracy)
    }

    internal companion object {
        fun fromBundle(bundle: Bundle) = NotificareLocation(
            bundle.getDouble("location_latitude"),
            bundle.getDouble("location_longitude"),
            bundle.getDouble("location_accuracy")
        )
    }
}
