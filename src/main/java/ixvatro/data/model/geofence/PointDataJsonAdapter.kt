/*
 * Converts JSON objects with latitude and longitude members to and from PointData using Moshi's
 * streaming reader and writer. fromJson reads the object's names once, matching each against the
 * prebuilt options table. It builds the PointData only after the closing brace, so both
 * coordinates must have appeared by then. toJson writes both names in a fixed order through the
 * same Double adapter.
 */
package ixvatro.data.model.geofence

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "UNCHECKED_CAST", "ClassName", "REDUNDANT_PROJECTION",
    "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
@OptIn(ExperimentalStdlibApi::class)
public class PointDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PointData>() {
    /**
     * selectName returns 0 for latitude, 1 for longitude and -1 for any other name, and the when
     * branches in fromJson rely on these numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "latitude")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("PointData").append(')')
    }

    override fun fromJson(reader: JsonReader): PointData {
        var latitude: Double? = null
        var longitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails at once instead of reaching the missing-property check, and a
                // repeated key just overwrites the earlier value.
                0 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "latitude", "latitude", reader)
                1 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "longitude", "longitude", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null, so for example {"latitude": 1.5}
        // fails here on longitude.
        val _result = PointData(
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
        )
        return _result
    }

    override fun toJson(writer: JsonWriter, value: PointData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.endObject()
    }
}
