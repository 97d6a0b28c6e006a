/*
 * Converts SharedLocationGeofenceData to and from a JSON object with Moshi. fromJson gathers each
 * known key into a local and builds the object only after the closing brace, so every field except
 * radius must be present and non-null. toJson writes all seven keys in a fixed order. The adapters
 * built in the constructor are reused on every call.
 */
package ixvatro.data.model.share_location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SharedLocationGeofenceDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SharedLocationGeofenceData>() {
    /**
     * The order of these keys sets the indices selectName returns: fenceId is 0 and fenceType is
     * 6. Reordering the list without changing the when branches would swap fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "fenceId",
            "name",
            "color",
            "lat",
            "lon",
            "radius",
            "fenceType",
        )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "fenceId")

    /**
     * One string adapter serves name, color and fenceType, and each call site does its own null
     * check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "lat")

    /**
     * The boxed Float type lets a JSON null for radius read as null instead of failing, unlike lat
     * and lon.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "radius")

    override fun toString(): String = "GeneratedJsonAdapter(SharedLocationGeofenceData)"

    /**
     * Example: {"fenceId":7,"name":"Home","x":1} maps its keys to 0, 1 and -1 and skips x, then
     * fails at the end because color is missing.
     */
    override fun fromJson(reader: JsonReader): SharedLocationGeofenceData {
        // A local that is still null after the loop means its key never appeared. A repeated key
        // overwrites the earlier value.
        var fenceId: Long? = null
        var name: String? = null
        var color: String? = null
        var lat: Float? = null
        var lon: Float? = null
        var radius: Float? = null
        var fenceType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once with an error naming the field, before the rest
                // of the object is read.
                0 -> fenceId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fenceId", "fenceId", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color", reader)
                3 -> lat = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
                4 -> lon = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lon", "lon", reader)
                // An explicit null and an absent key both leave radius null.
                5 -> radius = nullableFloatAdapter.fromJson(reader)
                6 -> fenceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fenceType", "fenceType", reader)
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so both the name and its value
                    // are skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked in constructor-argument order, so the first absent key in that
        // order is the one reported.
        return SharedLocationGeofenceData(
            fenceId = fenceId ?: throw Util.missingProperty("fenceId", "fenceId", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            color = color ?: throw Util.missingProperty("color", "color", reader),
            lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
            lon = lon ?: throw Util.missingProperty("lon", "lon", reader),
            radius = radius,
            fenceType = fenceType ?: throw Util.missingProperty("fenceType", "fenceType", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SharedLocationGeofenceData?,
    ) {
        // Null values are refused; a caller that needs null output wraps this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("fenceId")
        longAdapter.toJson(writer, value.fenceId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("color")
        stringAdapter.toJson(writer, value.color)
        writer.name("lat")
        floatAdapter.toJson(writer, value.lat)
        writer.name("lon")
        floatAdapter.toJson(writer, value.lon)
        // Whether a null radius then appears as a JSON null depends on the writer's serializeNulls
        // setting.
        writer.name("radius")
        nullableFloatAdapter.toJson(writer, value.radius)
        writer.name("fenceType")
        stringAdapter.toJson(writer, value.fenceType)
        writer.endObject()
    }
}
