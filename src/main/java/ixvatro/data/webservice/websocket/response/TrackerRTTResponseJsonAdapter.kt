/*
 * Converts TrackerRTTResponse to and from JSON by hand, in the form Moshi code generation
 * produces. fromJson walks one object, keeps only the "position" key and passes its value to
 * Moshi's TrackerRTTData adapter. toJson writes that single key back through the same adapter.
 */
package ixvatro.data.webservice.websocket.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ixvatro.data.model.tracker.TrackerRTTData

class TrackerRTTResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrackerRTTResponse>() {

    /**
     * Pre-encoded key list, so selectName returns 0 for "position" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("position")

    private val nullableTrackerRTTDataAdapter: JsonAdapter<TrackerRTTData?> =
        moshi.adapter(TrackerRTTData::class.java, emptySet(), "position")

    override fun fromJson(reader: JsonReader): TrackerRTTResponse {
        // Remains null if the object has no "position" key.
        var position: TrackerRTTData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> position = nullableTrackerRTTDataAdapter.fromJson(reader)
                else -> {
                    // selectName leaves an unmatched name unread, so the name and then its value,
                    // including any nested object, must both be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TrackerRTTResponse(position = position)
    }

    override fun toJson(writer: JsonWriter, value_: TrackerRTTResponse?) {
        // A null response is rejected here; callers must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("position")
        nullableTrackerRTTDataAdapter.toJson(writer, value_.position)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("TrackerRTTResponse").append(')')
    }
}
