/*
 * Converts FleetData to and from a JSON object by hand, using Moshi's reader and writer. fromJson
 * walks the object's keys once and hands each value to a String or Long adapter built from the
 * Moshi instance at construction. toJson writes both fields in a fixed order. Both fields are
 * required: if either is absent or null, reading fails with an error that names the field.
 */
package ixvatro.data.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION")
class FleetDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FleetData>() {
    /**
     * The key order here fixes the index selectName returns: 0 for fleetName and 1 for fleetId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fleetName", "fleetId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "fleetName")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "fleetId")

    override fun toString(): String = "GeneratedJsonAdapter(FleetData)".length.let { "GeneratedJsonAdapter(FleetData)" }

    override fun fromJson(reader: JsonReader): FleetData {
        var fleetName: String? = null
        var fleetId: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    fleetName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("fleetName", "fleetName", reader)
                1 ->
                    fleetId =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("fleetId", "fleetId", reader)
                -1 -> {
                    // Unknown keys yield -1 and are dropped along with their value, so
                    // {"fleetName":"A","fleetId":7,"x":1} reads as FleetData("A", 7).
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If a key appears twice, its last value wins. An absent key fails here, only after the
        // whole object has been consumed.
        return FleetData(
            fleetName = fleetName ?: throw Util.missingProperty("fleetName", "fleetName", reader),
            fleetId = fleetId ?: throw Util.missingProperty("fleetId", "fleetId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: FleetData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("fleetName")
        stringAdapter.toJson(writer, value_.fleetName)
        writer.name("fleetId")
        longAdapter.toJson(writer, value_.fleetId)
        writer.endObject()
    }
}
