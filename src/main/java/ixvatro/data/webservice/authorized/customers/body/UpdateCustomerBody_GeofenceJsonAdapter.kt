/*
 * Reads and writes UpdateCustomerBody.Geofence as a JSON object through Moshi. fromJson collects
 * each known key into a nullable local and builds the Geofence only after the object closes. type,
 * color, radius and points must be present and non-null, while fenceId and name may be absent or
 * null. Values go through five sub-adapters created once from the supplied Moshi, and toJson emits
 * the six keys in the same order as options.
 */
package ixvatro.data.webservice.authorized.customers.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ixvatro.data.model.geofence.PointData

@Suppress(
    "DEPRECATION", "ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName",
    "UnusedImport", "unused", "LocalVariableName", "RedundantExplicitType", "PrivatePropertyName",
)
public class UpdateCustomerBody_GeofenceJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateCustomerBody.Geofence>() {
    /**
     * These positions must match the when branches in fromJson, from 0 for fenceId to 5 for
     * points.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fenceId",
        "type",
        "name",
        "color",
        "radius",
        "points")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "fenceId")

    /**
     * This non-null String adapter is shared by type and color, the two required text fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "name")

    /**
     * The adapter is looked up with the primitive double class rather than the boxed one.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType,
        emptySet(), "radius")

    /**
     * Builds a List<PointData> adapter from a parameterized type, and each element is handled by
     * the adapter Moshi holds for PointData.
     */
    private val listOfPointDataAdapter: JsonAdapter<List<PointData>> =
        moshi.adapter<List<PointData>>(Types.newParameterizedType(MutableList::class.java,
            PointData::class.java), emptySet(), "points")

    public override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(").append("UpdateCustomerBody.Geofence").append(')') }

    /**
     * A required key can fail at two points. An explicit JSON null fails at once inside the loop.
     * A key that never appears fails only after endObject, when the Geofence is built.
     */
    public override fun fromJson(reader: JsonReader): UpdateCustomerBody.Geofence {
        var fenceId: Long? = null
        var type: String? = null
        var name: String? = null
        var color: String? = null
        var radius: Double? = null
        var points: List<PointData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fenceId = nullableLongAdapter.fromJson(reader)
                1 -> {
                    // Example: {"type":null} throws a JsonDataException that names type and gives
                    // the reader's current path.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                }
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> {
                    color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color",
                            reader)
                }
                4 -> {
                    radius = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("radius", "radius",
                            reader)
                }
                5 -> {
                    points = listOfPointDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points",
                            "points", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis checks run in argument order, so if both color and radius are missing, the
        // reported property is color.
        var result = UpdateCustomerBody.Geofence(
            fenceId = fenceId, 
            type = type ?: throw Util.missingProperty("type", "type", reader), 
            name = name, 
            color = color ?: throw Util.missingProperty("color", "color", reader), 
            radius = radius ?: throw Util.missingProperty("radius", "radius", reader), 
            points = points ?: throw Util.missingProperty("points", "points", reader)
        )
        return result
    }

    public override fun toJson(writer: JsonWriter, `value_`: UpdateCustomerBody.Geofence?): Unit {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including fenceId and name when they are null. The writer's
        // serializeNulls setting decides whether those null values appear.
        writer.beginObject()
        writer.name("fenceId")
        nullableLongAdapter.toJson(writer, `value_`.fenceId)
        writer.name("type")
        stringAdapter.toJson(writer, `value_`.type)
        writer.name("name")
        nullableStringAdapter.toJson(writer, `value_`.name)
        writer.name("color")
        stringAdapter.toJson(writer, `value_`.color)
        writer.name("radius")
        doubleAdapter.toJson(writer, `value_`.radius)
        writer.name("points")
        listOfPointDataAdapter.toJson(writer, `value_`.points)
        writer.endObject()
    }
}
