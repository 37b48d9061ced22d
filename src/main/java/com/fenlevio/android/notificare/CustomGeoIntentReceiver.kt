/*
 * Receives geofencing events from the Notificare geo module and only logs two of them. Location
 * updates log the latitude and longitude, and region entries log the region name. The beacon
 * enter, exit and ranging callbacks and the region exit callback do nothing.
 */
package com.fenlevio.android.notificare

import android.content.Context

import re.notifica.geo.NotificareGeoIntentReceiver
import re.notifica.geo.models.NotificareBeacon
import re.notifica.geo.models.NotificareLocation
import re.notifica.geo.models.NotificareRegion

import timber.log.Timber

class CustomGeoIntentReceiver : NotificareGeoIntentReceiver() {

    override fun onLocationUpdated(context: Context, location: NotificareLocation) {
        Timber.i("onLocationUpdated: ${location.latitude} - ${location.longitude}")
    }

    override fun onBeaconEntered(context: Context, beacon: NotificareBeacon) {

    }

    override fun onBeaconExited(context: Context, beacon: NotificareBeacon) {

    }

    override fun onBeaconsRanged(context: Context, region: NotificareRegion, beacons: List<NotificareBeacon>) {

    }

    override fun onRegionEntered(context: Context, region: NotificareRegion) {
        Timber.i("onRegionEntered: ${region.name}")
    }

    override fun onRegionExited(context: Context, region: NotificareRegion) {

    }
}
