/*
 * Converts a segment JSON object to and from FetchUserSegmentsResponse.Segment using a Moshi
 * reader and writer. fromJson matches each name against the options table and keeps the values in
 * local variables. It builds the Segment only after the whole object is read, so missing required
 * fields are reported at the end. toJson writes the same three names in a fixed order. Two
 * delegate adapters are shared: a non-null String adapter for _id and name, and a nullable one for
 * description.
 */
package re.notifica.authentication.internal.network.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FetchUserSegmentsResponse_SegmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FetchUserSegmentsResponse.Segment>() {
    /**
     * The order here fixes the indices that selectName returns: 0 is _id, 1 is name and 2 is
     * description. Any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "name", "description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "description")

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("FetchUserSegmentsResponse.Segment").append(')')
    }

    override fun fromJson(reader: JsonReader): FetchUserSegmentsResponse.Segment {
        var _id: String? = null
        var name: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here at once, while an absent _id is caught later by
                // missingProperty. A repeated key overwrites the earlier value.
                0 -> _id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_id", "_id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // A null description and an absent one both leave null.
                2 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FetchUserSegmentsResponse.Segment(
                _id = _id ?: throw Util.missingProperty("_id", "_id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                description = description
        )
    }

    override fun toJson(writer: JsonWriter, value_: FetchUserSegmentsResponse.Segment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_._id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
