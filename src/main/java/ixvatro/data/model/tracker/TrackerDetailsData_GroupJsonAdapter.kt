/*
 * Converts TrackerDetailsData.Group to and from a JSON object whose groupId is a long and whose
 * groupName is a string, both required. fromJson fills two local nullables from matching keys,
 * discards other keys and constructs the Group after the object closes. toJson writes groupId,
 * then groupName.
 */
package ixvatro.data.model.tracker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TrackerDetailsData_GroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrackerDetailsData.Group>() {
    /**
     * Positions 0 and 1 are the values that selectName returns and fromJson switches on, so
     * reordering these names without changing the branches would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("groupId", "groupName")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "groupId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "groupName")

    /**
     * 46 = 21 for GeneratedJsonAdapter( + 24 for TrackerDetailsData.Group + 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("TrackerDetailsData.Group").append(')') }

    public override fun fromJson(reader: JsonReader): TrackerDetailsData.Group {
        var groupId: Long? = null
        var groupName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> groupId = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId",
                        "groupId", reader)
                1 -> groupName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupName",
                        "groupName", reader)
                -1 -> {
                    // skipName and skipValue together drop an unknown key and its value, which may
                    // be a nested object or array. Skipping only the name would leave the value to
                    // be read as the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TrackerDetailsData.Group(
            groupId = groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
            groupName = groupName ?:
                    throw Util.missingProperty("groupName", "groupName", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: TrackerDetailsData.Group?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("groupId")
        this.longAdapter.toJson(writer, value_.groupId)
        writer.name("groupName")
        this.stringAdapter.toJson(writer, value_.groupName)
        writer.endObject()
    }
}
