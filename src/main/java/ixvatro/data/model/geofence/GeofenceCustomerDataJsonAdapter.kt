/*
 * Turns a JSON object into GeofenceCustomerData and back using Moshi. Each field type gets one
 * delegate adapter, taken from the Moshi instance when the adapter is built. fromJson accepts the
 * keys in any order and collects them into nullable locals. It builds the data class only after
 * the object closes, so every field except radius must be present and non-null. toJson writes the
 * six keys in a fixed order.
 */
package ixvatro.data.model.geofence

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GeofenceCustomerDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GeofenceCustomerData>() {
    /**
     * selectName returns a key's position in this list, so the indices 0 to 5 in fromJson must
     * stay in the same order as these names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fenceId", "name", "type", "color",
            "radius", "points")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "fenceId")

    /**
     * The same adapter reads and writes name, type and color.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * The boxed Double type lets this adapter return null, which only radius accepts.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "radius")

    /**
     * Builds the type List<PointData> at runtime, so Moshi can find the element adapter for
     * PointData.
     */
    private val listOfPointDataAdapter: JsonAdapter<List<PointData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PointData::class.java), emptySet(),
            "points")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("GeofenceCustomerData").append(')')
    }

    override fun fromJson(reader: JsonReader): GeofenceCustomerData {
        var fenceId: Long? = null
        var name: String? = null
        var type: String? = null
        var color: String? = null
        var radius: Double? = null
        var points: List<PointData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(this.options)) {
                -1 -> {
                                        // An unknown key returns -1. Skipping both its name and
                                        // its value lets extra fields pass without error.
                                        reader.skipName()
                    reader.skipValue()
                }

                // An explicit null is reported as an unexpected null at the reader's current path.
                // This is a separate error from a missing key, which is checked after the loop.
                0 -> fenceId = this.longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("fenceId", "fenceId", reader)

                1 -> name = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name", reader)

                2 -> type = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "type", reader)

                3 -> color = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("color", "color", reader)

                // A null value and an absent key both leave radius null, so nothing is checked for
                // it.
                4 -> radius = this.nullableDoubleAdapter.fromJson(reader)
                5 -> points = this.listOfPointDataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("points", "points", reader)

            }
        }
        reader.endObject()
        // Any required local still null here means its key never appeared, so construction fails
        // with a missing-property error.
        return GeofenceCustomerData(
            fenceId = fenceId ?: throw Util.missingProperty("fenceId", "fenceId", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            color = color ?: throw Util.missingProperty("color", "color", reader),
            radius = radius,
            points = points ?: throw Util.missingProperty("points", "points", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GeofenceCustomerData?) {
        if (value_ == null) {
            // A null value is rejected here. Callers that need null support must wrap the adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fenceId")
        this.longAdapter.toJson(writer, value_.fenceId)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("color")
        this.stringAdapter.toJson(writer, value_.color)
        writer.name("radius")
        this.nullableDoubleAdapter.toJson(writer, value_.radius)
        writer.name("points")
        this.listOfPointDataAdapter.toJson(writer, value_.points)
        writer.endObject()
    }
}
