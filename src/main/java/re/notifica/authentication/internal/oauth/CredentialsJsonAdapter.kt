/*
 * Converts Credentials to and from a JSON object with the keys accessToken, refreshToken and
 * expiresIn, using Moshi's string and long adapters for the values. Reading matches each key
 * against a prebuilt option table and stores the value in a nullable local, so the keys may come
 * in any order and unknown keys are skipped. A JSON null or an absent key raises a Moshi exception
 * that names the field.
 */
package re.notifica.authentication.internal.oauth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// ktlint-disable
@Suppress(
    "EXPERIMENTAL_API_USAGE",
    "DEPRECATION", "RedundantSuppression", "MaxLineLength", "PrivatePropertyName",
)
internal class CredentialsJsonAdapter(moshi: Moshi) : JsonAdapter<Credentials>() {
    /**
     * The position of each name here is the index that selectName returns, so the order must match
     * the when branches in fromJson: 0 is accessToken, 1 is refreshToken and 2 is expiresIn.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "refreshToken", "expiresIn")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "accessToken")

    // Long::class.java resolves to the primitive long class.
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "expiresIn")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Credentials").append(')')
    }

    override fun fromJson(reader: JsonReader): Credentials {
        var accessToken: String? = null
        var refreshToken: String? = null
        var expiresIn: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, which sends it to the skip branch.
            when (reader.selectName(options)) {
                0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "accessToken", "accessToken", reader
                )
                1 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "refreshToken", "refreshToken", reader
                )
                2 -> expiresIn = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "expiresIn", "expiresIn", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-field checks run only after the whole object is read, so a repeated key
        // simply overwrites the earlier value and the last one wins.
        return Credentials(
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken", reader),
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken", reader),
            expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expiresIn", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Credentials?) {
        // Only non-null values are accepted here, and the three keys are always written in this
        // fixed order.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessToken")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("expiresIn")
        longAdapter.toJson(writer, value_.expiresIn)
        writer.endObject()
    }
}
