/*
 * Reads and writes UpdateBluetoothPayload as a JSON object with one required boolean key,
 * bluetoothEnabled. Reading skips any other key, keeps the last boolean it sees, and fails if the
 * key never appears. Writing always emits that one key.
 */
package re.notifica.geo.internal.network.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateBluetoothPayloadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateBluetoothPayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bluetoothEnabled",
    )
    /**
     * The adapter is requested for the primitive boolean type, so a JSON null is rejected, not
     * turned into a missing value.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "bluetoothEnabled",
    )

    /**
     * The capacity of 44 is 21 for the prefix, 22 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("UpdateBluetoothPayload")
        append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateBluetoothPayload {
        reader.beginObject()
        var bluetoothEnabled: Boolean? = null
        while (reader.hasNext()) {
            // When a name is not in the options, selectName returns -1; the name and its whole
            // value, nested or not, are then skipped, so extra keys such as
            // {"bluetoothEnabled":true,"x":[1]} still parse.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> bluetoothEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bluetoothEnabled", "bluetoothEnabled", reader)
            }
        }
        reader.endObject()
        // The Elvis throw only fires when bluetoothEnabled never appeared; then a missing-property
        // error is raised, not a default of false.
        return UpdateBluetoothPayload(
            bluetoothEnabled = bluetoothEnabled ?: throw Util.missingProperty("bluetoothEnabled", "bluetoothEnabled", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateBluetoothPayload?) {
        // A null payload cannot be written directly; the caller must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bluetoothEnabled")
        booleanAdapter.toJson(writer, value_.bluetoothEnabled)
        writer.endObject()
    }
}
