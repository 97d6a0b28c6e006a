/*
 * Converts PathPointData to and from a JSON object with Moshi. fromJson accepts the keys in any
 * order and stores each in a nullable local. It builds the object only after the whole JSON object
 * is consumed, so a required field that is null or absent makes it throw. toJson writes the three
 * fields in a fixed order. Both directions delegate the numbers to Long and Double adapters taken
 * from the Moshi instance at construction.
 */
package ixvatro.data.model.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PathPointDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PathPointData>() {
    /**
     * The index order here must match the when branches below: selectName returns 0 for dateTime,
     * 1 for latitude, 2 for longitude and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dateTime", "latitude", "longitude")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "dateTime")

    /**
     * This one Double adapter serves both latitude and longitude.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "latitude")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PathPointData").append(')') }

    override fun fromJson(reader: JsonReader): PathPointData {
        // A null here means the key has not been seen yet; a repeated key overwrites the earlier
        // value.
        var dateTime: Long? = null
        var latitude: Double? = null
        var longitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once, rather than being treated as a
                    // missing key.
                    dateTime =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
                        "dateTime", reader)
                }
                1 -> {
                    latitude =
                        doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
                        "latitude", reader)
                }
                2 -> {
                    longitude =
                        doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
                        "longitude", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported only here, after endObject, so a point without latitude fails
        // even when every other field parsed.
        return PathPointData(
            dateTime = dateTime ?: throw Util.missingProperty("dateTime", "dateTime",
                reader), latitude = latitude ?: throw Util.missingProperty("latitude",
                "latitude", reader), longitude = longitude ?: throw Util.missingProperty("longitude",
                "longitude", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PathPointData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dateTime")
        longAdapter.toJson(writer, value_.dateTime)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }
}
