// Stand-in for the Notificare geo SDK's region trigger payload (not served by any reachable
// registry): the class the in-tree RegionTriggerPayloadJsonAdapter reads and writes.
package re.notifica.geo.internal.network.push

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegionTriggerPayload(
    val deviceID: String,
    val region: String,
)
