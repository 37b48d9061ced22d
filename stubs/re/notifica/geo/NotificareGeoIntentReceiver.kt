// Stand-in for re.notifica.geo.NotificareGeoIntentReceiver of the Notificare Android SDK 3 (not
// served by any reachable registry): the app subclasses it and names it in
// Notificare.geo().setIntentReceiver; it gets location updates and region entries and exits.
// The beacon callbacks exist for subclasses; this stand-in ranges no beacons.
package re.notifica.geo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import re.notifica.geo.models.NotificareBeacon
import re.notifica.geo.models.NotificareLocation
import re.notifica.geo.models.NotificareRegion

open class NotificareGeoIntentReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val extras = intent.extras ?: return
        when (intent.action) {
            NotificareGeo.ACTION_LOCATION_UPDATED -> onLocationUpdated(context, NotificareLocation.fromBundle(extras))
            NotificareGeo.ACTION_REGION_ENTERED -> onRegionEntered(context, NotificareRegion.fromBundle(extras))
            NotificareGeo.ACTION_REGION_EXITED -> onRegionExited(context, NotificareRegion.fromBundle(extras))
        }
    }

    open fun onLocationUpdated(context: Context, location: NotificareLocation) {
        Log.d("Notificare", "location updated")
    }

    open fun onRegionEntered(context: Context, region: NotificareRegion) {
        Log.d("Notificare", "region entered: ${region.id}")
    }

    open fun onRegionExited(context: Context, region: NotificareRegion) {
        Log.d("Notificare", "region exited: ${region.id}")
    }

    open fun onBeaconEntered(context: Context, beacon: NotificareBeacon) {}

    open fun onBeaconExited(context: Context, beacon: NotificareBeacon) {}

    open fun onBeaconsRanged(context: Context, region: NotificareRegion, beacons: List<NotificareBeacon>) {}
}
