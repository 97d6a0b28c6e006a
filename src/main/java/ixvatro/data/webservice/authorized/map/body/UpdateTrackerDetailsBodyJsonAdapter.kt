/*
 * Converts UpdateTrackerDetailsBody to and from a JSON object with the keys groupId, notes,
 * odometer, trackerName and vin, and every one of these keys is optional. Moshi supplies one
 * delegate adapter per value type when the class is built. fromJson and toJson send each property
 * through the matching delegate, and notes, trackerName and vin share the String delegate. Reading
 * collects values into local variables key by key and builds the body only after the closing
 * brace.
 */
package ixvatro.data.webservice.authorized.map.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateTrackerDetailsBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateTrackerDetailsBody>() {
    /**
     * The order of keys here fixes the indexes that selectName returns in fromJson, so reordering
     * this list means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("groupId", "notes",
        "odometer", "trackerName", "vin")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "groupId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "notes")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "odometer")

    override fun toString(): String = "GeneratedJsonAdapter(" + "UpdateTrackerDetailsBody" + ")"

    override fun fromJson(reader: JsonReader): UpdateTrackerDetailsBody {
        var groupId: Long? = null
        var notes: String? = null
        var odometer: Double? = null
        var trackerName: String? = null
        var vin: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one. A key that never
            // appears, or that holds JSON null, leaves its property null.
            when (reader.selectName(options)) {
                0 -> groupId = nullableLongAdapter.fromJson(reader)
                1 -> notes = nullableStringAdapter.fromJson(reader)
                2 -> odometer = nullableDoubleAdapter.fromJson(reader)
                3 -> trackerName = nullableStringAdapter.fromJson(reader)
                4 -> vin = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateTrackerDetailsBody(
            groupId = groupId,
            notes = notes,
            odometer = odometer,
            trackerName = trackerName,
            vin = vin
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateTrackerDetailsBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All five names are always passed to the writer. For a null property, the writer's
        // serializeNulls setting decides whether the pair is written as null or dropped.
        writer.name("groupId")
        nullableLongAdapter.toJson(writer, value.groupId)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value.notes)
        writer.name("odometer")
        nullableDoubleAdapter.toJson(writer, value.odometer)
        writer.name("trackerName")
        nullableStringAdapter.toJson(writer, value.trackerName)
        writer.name("vin")
        nullableStringAdapter.toJson(writer, value.vin)
        writer.endObject()
    }
}
