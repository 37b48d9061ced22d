/*
 * Holds one flag, bluetoothEnabled, sent as a single-key JSON object.
 */
package re.notifica.geo.internal.network.push

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UpdateBluetoothPayload(
    val bluetoothEnabled: Boolean,
)
