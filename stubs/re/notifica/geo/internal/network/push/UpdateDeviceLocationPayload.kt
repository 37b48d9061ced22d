// Stand-in for the Notificare geo SDK's device location payload (not served by any reachable
// registry): the class the in-tree UpdateDeviceLocationPayloadJsonAdapter reads and writes.
package re.notifica.geo.internal.network.push

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UpdateDeviceLocationPayload(
    val latitude: Double?,
    val longitude: Double?,
    val altitude: Double?,
    val locationAccuracy: Double?,
    val speed: Double?,
    val course: Double?,
    val country: String?,
    val locationServicesAuthStatus: String?,
    val locationServicesAccuracyAuth: String?,
)
