/*
 * Reads and writes UpdateDeviceLocationPayload as a flat JSON object of nine optional fields: six
 * numbers for position and motion, and three strings for the country and the location-permission
 * state. Unlike the other payload adapters, no field is required. A missing key and an explicit
 * null both leave that field null, and unknown keys are skipped. Reading gathers the values into
 * locals and builds the payload once the object ends. Writing emits all nine names in the same
 * order as the options list.
 */
package re.notifica.geo.internal.network.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class UpdateDeviceLocationPayloadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateDeviceLocationPayload>() {
    /**
     * The index of each name is what selectName returns and what the when branches in fromJson
     * match on. For example, "country" is index 6, so it goes to the string adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "latitude",
        "longitude",
        "altitude",
        "locationAccuracy",
        "speed",
        "course",
        "country",
        "locationServicesAuthStatus",
        "locationServicesAccuracyAuth",
    )
    /**
     * One boxed Double adapter serves all six numeric fields; asking for the object type, not the
     * primitive, lets a JSON null come back as null rather than raising an error.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "latitude",
    )
    /**
     * Shared by the three string fields; it returns null for a JSON null, so none of them is
     * checked for presence.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "country",
    )

    /**
     * The capacity of 49 is 21 for the prefix, 27 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("UpdateDeviceLocationPayload")
        append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateDeviceLocationPayload {
        reader.beginObject()
        var latitude: Double? = null
        var longitude: Double? = null
        var altitude: Double? = null
        var locationAccuracy: Double? = null
        var speed: Double? = null
        var course: Double? = null
        var country: String? = null
        var locationServicesAuthStatus: String? = null
        var locationServicesAccuracyAuth: String? = null
        // The keys may come in any order and any may be absent. If a key repeats, its later value
        // overwrites the earlier one, and {"latitude":1.5} yields a payload with only latitude
        // set.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> latitude = nullableDoubleAdapter.fromJson(reader)
                1 -> longitude = nullableDoubleAdapter.fromJson(reader)
                2 -> altitude = nullableDoubleAdapter.fromJson(reader)
                3 -> locationAccuracy = nullableDoubleAdapter.fromJson(reader)
                4 -> speed = nullableDoubleAdapter.fromJson(reader)
                5 -> course = nullableDoubleAdapter.fromJson(reader)
                6 -> country = nullableStringAdapter.fromJson(reader)
                7 -> locationServicesAuthStatus = nullableStringAdapter.fromJson(reader)
                8 -> locationServicesAccuracyAuth = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No check runs here, so an empty object {} gives a payload whose nine fields are all
        // null.
        return UpdateDeviceLocationPayload(
            latitude = latitude,
            longitude = longitude,
            altitude = altitude,
            locationAccuracy = locationAccuracy,
            speed = speed,
            course = course,
            country = country,
            locationServicesAuthStatus = locationServicesAuthStatus,
            locationServicesAccuracyAuth = locationServicesAccuracyAuth,
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateDeviceLocationPayload?) {
        // Writing needs a non-null payload, even though every field in it may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is followed by its value, which may be null. Whether the key of a null field
        // shows up in the output depends on the serializeNulls setting of the writer.
        writer.beginObject()
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.name("altitude")
        nullableDoubleAdapter.toJson(writer, value_.altitude)
        writer.name("locationAccuracy")
        nullableDoubleAdapter.toJson(writer, value_.locationAccuracy)
        writer.name("speed")
        nullableDoubleAdapter.toJson(writer, value_.speed)
        writer.name("course")
        nullableDoubleAdapter.toJson(writer, value_.course)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("locationServicesAuthStatus")
        nullableStringAdapter.toJson(writer, value_.locationServicesAuthStatus)
        writer.name("locationServicesAccuracyAuth")
        nullableStringAdapter.toJson(writer, value_.locationServicesAccuracyAuth)
        writer.endObject()
    }
}
