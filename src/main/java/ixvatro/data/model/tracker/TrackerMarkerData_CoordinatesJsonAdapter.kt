/*
 * Converts between JSON objects and TrackerMarkerData.Coordinates using Moshi's streaming reader
 * and writer. One nullable Double adapter serves both fields, so either coordinate may be absent
 * or null when read.
 */
package ixvatro.data.model.tracker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kotlin.collections.emptySet

class TrackerMarkerData_CoordinatesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrackerMarkerData.Coordinates>() {
    /**
     * The order of these names fixes the indices that selectName returns in fromJson: 0 is
     * longitude and 1 is latitude.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("longitude",
            "latitude")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "longitude")

    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("TrackerMarkerData.Coordinates").append(')')
        }

    override fun fromJson(reader: JsonReader): TrackerMarkerData.Coordinates {
        var longitude: Double? = null
        var latitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index comes from the options list. A name not in that list gives -1.
            when (reader.selectName(options)) {
                0 -> longitude = nullableDoubleAdapter.fromJson(reader)
                1 -> latitude = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There is no check for required keys, so a key that never appears leaves that coordinate
        // null. For example, {"latitude": 1.5} yields longitude = null and latitude = 1.5.
        return TrackerMarkerData.Coordinates(
            longitude = longitude,
            latitude = latitude
        )
    }

    /**
     * Writes both names in a fixed order, longitude then latitude, whatever their values.
     */
    override fun toJson(writer: JsonWriter, value_: TrackerMarkerData.Coordinates?) {
        // A null Coordinates object is rejected here rather than written, so nullable values need
        // the nullSafe wrapper the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.endObject()
    }
}
