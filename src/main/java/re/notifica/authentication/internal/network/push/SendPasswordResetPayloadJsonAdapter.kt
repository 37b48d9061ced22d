/*
 * Reads and writes SendPasswordResetPayload as a JSON object holding one required email field.
 * Parsing collects the value into a nullable local, skips unknown names and builds the payload
 * only once the object is closed. Writing emits only the email name and its value.
 */
package re.notifica.authentication.internal.network.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SendPasswordResetPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendPasswordResetPayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "email")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SendPasswordResetPayload").append(')')
    }

    override fun fromJson(reader: JsonReader): SendPasswordResetPayload {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here at once, while a missing email is detected later. For
                // example, {"email":"e","x":1} yields email "e" and skips x.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SendPasswordResetPayload(
                email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendPasswordResetPayload?) {
        // Only non-null payloads are written. Wrapping this adapter with nullSafe() lets a null be
        // written as JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
