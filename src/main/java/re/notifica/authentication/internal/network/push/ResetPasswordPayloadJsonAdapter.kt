/*
 * Reads and writes ResetPasswordPayload as a JSON object with a single required password field.
 * fromJson skips any other names. It rejects a JSON null password as soon as it is read, and a
 * missing password once the object is closed. toJson always writes exactly one name and value
 * pair.
 */
package re.notifica.authentication.internal.network.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ResetPasswordPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResetPasswordPayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("password")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "password")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ResetPasswordPayload").append(')')
    }

    override fun fromJson(reader: JsonReader): ResetPasswordPayload {
        var password: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A duplicate password key overwrites the earlier value, so the last one wins.
                // {"password":null} throws unexpectedNull before the constructor is reached.
                0 -> password = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("password", "password", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs after endObject, so an empty object {} fails here with missingProperty.
        return ResetPasswordPayload(
                password = password ?: throw Util.missingProperty("password", "password", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResetPasswordPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }
}
