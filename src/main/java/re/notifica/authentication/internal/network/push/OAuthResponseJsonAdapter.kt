/*
 * Reads and writes OAuthResponse as a JSON object with access_token, refresh_token and expires_in.
 * fromJson walks the object once, matching names by their index in the options table and storing
 * each value in a nullable local. It builds OAuthResponse only after endObject, and any field
 * still null at that point triggers missingProperty. All three fields are required and non-null,
 * and toJson emits them in a fixed order.
 */
package re.notifica.authentication.internal.network.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OAuthResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OAuthResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "refresh_token", "expires_in")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "access_token")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
            "expires_in")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("OAuthResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OAuthResponse {
        var access_token: String? = null
        var refresh_token: String? = null
        var expires_in: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices 0 to 2 follow the options order. A result of -1 means the name is not in the
            // table, so both the name and its value are skipped to keep the reader aligned with
            // the next pair.
            when (reader.selectName(options)) {
                0 -> access_token = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("access_token", "access_token", reader)
                1 -> refresh_token = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("refresh_token", "refresh_token", reader)
                // A JSON null expires_in is rejected here instead of becoming zero. The value is
                // read through the Long delegate rather than as a string.
                2 -> expires_in = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("expires_in", "expires_in", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"access_token":"a","refresh_token":"r","expires_in":3600,"scope":"s"}, the scope
        // pair is skipped and the result is OAuthResponse("a", "r", 3600). If expires_in is left
        // out, this step throws missingProperty instead.
        return OAuthResponse(
                access_token = access_token ?: throw Util.missingProperty("access_token", "access_token", reader),
                refresh_token = refresh_token ?: throw Util.missingProperty("refresh_token", "refresh_token", reader),
                expires_in = expires_in ?: throw Util.missingProperty("expires_in", "expires_in", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OAuthResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.access_token)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refresh_token)
        writer.name("expires_in")
        longAdapter.toJson(writer, value_.expires_in)
        writer.endObject()
    }
}
