/*
 * Converts CreateGeofenceBody to and from JSON, with one Moshi adapter per value type and keys
 * matched by index. fromJson gathers each key into a local, checks the required ones after the
 * object closes, then builds the body. toJson writes all nine keys in a fixed order. The options
 * list and the when branches in fromJson share indices, so their order must change together.
 */
package ixvatro.data.webservice.authorized.geofences.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ixvatro.data.model.geofence.PointData

class CreateGeofenceBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CreateGeofenceBody>() {
    /**
     * Position in this list is the index selectName returns: 0 is name and 8 is groups. Inserting
     * a key shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "type", "color",
            "radius", "fenceGroup", "points", "trackers", "drivers", "groups")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "name")

    /**
     * javaObjectType gives the boxed Double, which matches the nullable radius field.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "radius")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "fenceGroup")

    private val listOfPointDataAdapter: JsonAdapter<List<PointData>> = moshi.adapter(Types.newParameterizedType(List::class.java, PointData::class.java), emptySet(), "points")

    /**
     * Shared by trackers, drivers and groups. Elements use the boxed Long type so each list maps
     * to List<Long>.
     */
    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "trackers")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CreateGeofenceBody").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateGeofenceBody {
        // Every local starts as null. After the loop, null means the key never appeared, or that
        // an optional key held JSON null.
        var name: String? = null
        var type: String? = null
        var color: String? = null
        var radius: Double? = null
        var fenceGroup: String? = null
        var points: List<PointData>? = null
        var trackers: List<Long>? = null
        var drivers: List<Long>? = null
        var groups: List<Long>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the list. A
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                // A required field given as JSON null, such as {"name":null}, fails here at once
                // with unexpectedNull. It does not wait for the end of the object.
                0 -> name = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("name", "name", reader)
                1 -> type = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("type", "type", reader)
                2 -> color = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("color", "color", reader)
                3 -> radius = nullableDoubleAdapter.fromJson(reader)
                4 -> fenceGroup = nullableStringAdapter.fromJson(reader)
                5 -> points = listOfPointDataAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("points", "points", reader)
                6 -> trackers = nullableListOfLongAdapter.fromJson(reader)
                7 -> drivers = nullableListOfLongAdapter.fromJson(reader)
                8 -> groups = nullableListOfLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field missing from the input throws missingProperty here. For example,
        // {"name":"A","type":"t","color":"c"} fails on points. Adding "points":[] succeeds, with
        // radius, fenceGroup and all three id lists left null.
        return CreateGeofenceBody(
                name = name ?: throw Util.missingProperty("name","name", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                color = color ?: throw Util.missingProperty("color", "color", reader),
                radius = radius,
                fenceGroup = fenceGroup,
                points = points ?: throw Util.missingProperty("points", "points", reader),
                trackers = trackers,
                drivers = drivers,
                groups = groups
        )
    }

    /**
     * A null body is rejected outright. Callers that need null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CreateGeofenceBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Nullable fields go to their nullable adapters as they are, so null values reach the
        // writer rather than being skipped here.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("color")
        stringAdapter.toJson(writer, value.color)

        writer.name("radius")
        nullableDoubleAdapter.toJson(writer, value.radius)

        writer.name("fenceGroup")
        nullableStringAdapter.toJson(writer, value.fenceGroup)

        writer.name("points")
        listOfPointDataAdapter.toJson(writer, value.points)

        writer.name("trackers")
        nullableListOfLongAdapter.toJson(writer, value.trackers)

        writer.name("drivers")
        nullableListOfLongAdapter.toJson(writer, value.drivers)

        writer.name("groups")
        nullableListOfLongAdapter.toJson(writer, value.groups)
        writer.endObject()
    }
}
