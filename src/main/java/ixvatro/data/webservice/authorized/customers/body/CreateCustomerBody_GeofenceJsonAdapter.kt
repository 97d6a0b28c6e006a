/*
 * Converts a CreateCustomerBody.Geofence to and from JSON, where all four properties are required
 * and must not be null. While reading, an explicit JSON null throws at once, and a key that never
 * appears throws only after the whole object has been consumed. Unknown keys are skipped. Writing
 * emits type, color, radius and points in that order.
 */
package ixvatro.data.webservice.authorized.customers.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import ixvatro.data.model.geofence.PointData

@Suppress("unused")
class CreateCustomerBody_GeofenceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateCustomerBody.Geofence>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "color", "radius",
        "points")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    /**
     * This adapter works on boxed Double, so a JSON null reaches the unexpectedNull check instead
     * of failing inside the number parsing.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "radius")

    /**
     * Each list element is handled by whatever adapter Moshi resolves for PointData.
     */
    private val listOfPointDataAdapter: JsonAdapter<List<PointData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PointData::class.java),
        emptySet(), "points")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("CreateCustomerBody.Geofence").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateCustomerBody.Geofence {
        var type: String? = null
        var color: String? = null
        var radius: Double? = null
        var points: List<PointData>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Here a key that is present with a null value is rejected, for example
                // {"type":null}, and the error names the property and the reader's path.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)

                1 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color",
                    "color", reader)

                2 -> radius = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("radius",
                    "radius", reader)

                3 -> points = listOfPointDataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("points", "points", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local that is still null here means its key never appeared. For example, an object
        // without "radius" fails in this step, after endObject has already run.
        return CreateCustomerBody.Geofence(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            color = color ?: throw Util.missingProperty("color", "color", reader),
            radius = radius ?: throw Util.missingProperty("radius", "radius",
            reader),
            points = points ?: throw Util.missingProperty("points", "points", reader),

            )
    }

    /**
     * A null geofence throws here, so nullable geofences must go through an adapter that handles
     * null, such as the nullable one used by the location adapter.
     */
    override fun toJson(writer: JsonWriter, value_: CreateCustomerBody.Geofence?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("color")
        stringAdapter.toJson(writer, value_.color)
        writer.name("radius")
        // The radius is written as a JSON number taken from the boxed Double.
        doubleAdapter.toJson(writer, value_.radius)
        writer.name("points")
        listOfPointDataAdapter.toJson(writer, value_.points)
        writer.endObject()
    }
}
