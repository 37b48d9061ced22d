/*
 * Converts RegionTriggerPayload to and from a JSON object with two required string keys, deviceID
 * and region, using Moshi. Reading holds each value in a local while it walks the object, and
 * builds the payload only after the object closes. Writing emits both keys in a fixed order
 * through one shared string adapter.
 */
package re.notifica.geo.internal.network.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegionTriggerPayloadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegionTriggerPayload>() {
    /**
     * Each name's position is the index that selectName returns, so 0 means deviceID and 1 means
     * region; if this list is reordered, the branches in fromJson must change to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "deviceID",
        "region",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "deviceID",
    )

    /**
     * The capacity of 42 is the exact length: 21 characters for the prefix, 20 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("RegionTriggerPayload")
        append(')')
    }

    override fun fromJson(reader: JsonReader): RegionTriggerPayload {
        reader.beginObject()
        var deviceID: String? = null
        var region: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null is rejected here, while an absent key is caught after the
                // loop; if a key repeats, the last value wins.
                0 -> deviceID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceID", "deviceID", reader)
                1 -> region = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region", "region", reader)
            }
        }
        reader.endObject()
        return RegionTriggerPayload(
            deviceID = deviceID ?: throw Util.missingProperty("deviceID", "deviceID", reader),
            region = region ?: throw Util.missingProperty("region", "region", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegionTriggerPayload?) {
        // Only non-null values are accepted; a nullable slot needs the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceID")
        stringAdapter.toJson(writer, value_.deviceID)
        writer.name("region")
        stringAdapter.toJson(writer, value_.region)
        writer.endObject()
    }
}
