/*
 * Converts AssignCameraToTrackerBody to and from a JSON object with a single trackerId number,
 * reading and writing it through Moshi's primitive Long adapter.
 */
package ixvatro.data.webservice.authorized.camera.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssignCameraToTrackerBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AssignCameraToTrackerBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("trackerId")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "trackerId")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("AssignCameraToTrackerBody").append(')') }

    override fun fromJson(reader: JsonReader): AssignCameraToTrackerBody {
        var trackerId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for the trackerId key and -1 for any other key. If the key
            // appears twice, the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for trackerId is rejected here, so it cannot pass as an absent
                    // field.
                    trackerId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackerId",
                        "trackerId", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object had no trackerId key, as in {}, the variable is still null and
        // missingProperty is thrown.
        return AssignCameraToTrackerBody(
            trackerId = trackerId ?: throw Util.missingProperty("trackerId", "trackerId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AssignCameraToTrackerBody?) {
        // Writing null is refused because this adapter has no null form; nullSafe() supplies one.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trackerId")
        longAdapter.toJson(writer, value_.trackerId)
        writer.endObject()
    }
}
