// Stand-in for the geo module of the Notificare Android SDK 3 (re.notifica:notificare-geo, not
// served by any reachable registry), reached through re.notifica.geo.ktx.geo: the location updates
// setting (kept in Notificare's SharedPreferences) and the app's geo intent receiver. While
// enabled it takes the platform's location updates (when the app holds a location permission),
// reports each one to that receiver and checks it against the monitored regions for entries and
// exits. The regions come from startMonitoringRegions, in place of the service's region list.
package re.notifica.geo

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.util.Log

import androidx.core.content.ContextCompat

import re.notifica.Notificare
import re.notifica.geo.models.NotificareLocation
import re.notifica.geo.models.NotificareRegion

object NotificareGeo {
    const val ACTION_LOCATION_UPDATED = "re.notifica.intent.action.LocationUpdated"
    const val ACTION_REGION_ENTERED = "re.notifica.intent.action.RegionEntered"
    const val ACTION_REGION_EXITED = "re.notifica.intent.action.RegionExited"

    private const val KEY_ENABLED = "location_updates_enabled"
    private const val MIN_TIME_MS = 60_000L
    private const val MIN_DISTANCE_M = 50f

    private var intentReceiver: Class<out NotificareGeoIntentReceiver> = NotificareGeoIntentReceiver::class.java
    private val regions = mutableListOf<NotificareRegion>()
    private val insideRegionIds = mutableSetOf<String>()
    private var listening = false

    private val listener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            handleLocationUpdate(location)
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

        override fun onProviderEnabled(provider: String) {}

        override fun onProviderDisabled(provider: String) {}
    }

    val hasLocationServicesEnabled: Boolean
        get() = Notificare.preferences().getBoolean(KEY_ENABLED, false)

    fun setIntentReceiver(receiver: Class<out NotificareGeoIntentReceiver>) {
        intentReceiver = receiver
    }

    fun enableLocationUpdates() {
        Notificare.preferences().edit().putBoolean(KEY_ENABLED, true).apply()
        startLocationUpdates()
    }

    fun disableLocationUpdates() {
        Notificare.preferences().edit().putBoolean(KEY_ENABLED, false).apply()
        stopLocationUpdates()
    }

    @Synchronized
    fun startMonitoringRegions(regions: List<NotificareRegion>) {
        this.regions.clear()
        this.regions.addAll(regions)
        insideRegionIds.retainAll(regions.map { it.id }.toSet())
    }

    /**
     * Reports the location, then an entry for each monitored region it is now inside and an exit
     * for each one it has left. Ignored while location updates are disabled.
     */
    @Synchronized
    fun handleLocationUpdate(location: Location) {
        if (!hasLocationServicesEnabled) return
        Notificare.broadcast(
            intentReceiver, ACTION_LOCATION_UPDATED,
            NotificareLocation(location.latitude, location.longitude, location.accuracy.toDouble()).toBundle()
        )
        val distance = FloatArray(1)
        regions.forEach { region ->
            Location.distanceBetween(location.latitude, location.longitude, region.latitude, region.longitude, distance)
            val inside = distance[0] <= region.radius
            if (inside && insideRegionIds.add(region.id)) {
                Notificare.broadcast(intentReceiver, ACTION_REGION_ENTERED, region.toBundle())
            } else if (!inside && insideRegionIds.remove(region.id)) {
                Notificare.broadcast(intentReceiver, ACTION_REGION_EXITED, region.toBundle())
            }
        }
    }

    @Synchronized
    private fun startLocationUpdates() {
        if (listening) return
        val context = Notificare.requireContext()
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        if (!granted) {
            Log.w("Notificare", "location updates enabled without a location permission")
            return
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { manager.allProviders.contains(it) }
            .forEach {
                try {
                    manager.requestLocationUpdates(it, MIN_TIME_MS, MIN_DISTANCE_M, listener, Looper.getMainLooper())
                    listening = true
                } catch (e: SecurityException) {
                    Log.w("Notificare", "location updates refused: ${e.message}")
                }
            }
    }

    @Synchronized
    internal fun stopLocationUpdates() {
        if (listening) {
            val manager = Notificare.requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            manager?.removeUpdates(listener)
            listening = false
        }
        insideRegionIds.clear()
    }
}
