// Stand-in for re.notifica.geo.models.NotificareRegion of the Notificare Android SDK 3 (not served
// by any reachable registry): a circular region (centre and radius in metres), carried in intent
// extras.
package re.notifica.geo.models

import android.os.Bundle

data class NotificareRegion(
    val id: String,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val radius: Double
) {
    internal fun toBundle(): Bundle = Bundle().apply {
        putString("region_id", id)
        putString("region_name", name)
        putDouble("region_latitude", latitude)
        putDouble("region_longitude", longitude)
        putDouble("region_radius", radius)
    }

    internal companion object {
        fun fromBundle(bundle: Bundle) = NotificareRegion(
            bundle.getString("region_id") ?: "",
            bundle.getString("region_name") ?: "",
            bundle.getDouble("region_latitude"),
            bundle.getDouble("region_longitude"),
            bundle.getDouble("region_radius")
        )
    }
}
