/*
 * Reads and writes UnAssignCameraToTrackerResponse as JSON through Moshi's streaming API, with the
 * same two-string shape as the assign response. fromJson gathers statusCode and data in any key
 * order and skips unknown keys. toJson writes them back in a fixed order, using one shared string
 * adapter for both.
 */
package ixvatro.data.webservice.authorized.camera.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UnAssignCameraToTrackerResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnAssignCameraToTrackerResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "statusCode")

    override fun toString(): String {
        // 53 is the exact length: 21 prefix characters, 31 for the name and one parenthesis.
        return buildString(53) {
            append("GeneratedJsonAdapter(").append("UnAssignCameraToTrackerResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): UnAssignCameraToTrackerResponse {
        reader.beginObject()
        var statusCode: String? = null
        var data_: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
                        "statusCode", reader)
                }
                1 -> {
                    // A JSON null throws at once, and a repeated key overwrites the earlier value.
                    data_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                        reader)
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so missingProperty throws instead of a
        // partial object being built.
        return UnAssignCameraToTrackerResponse(
            statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UnAssignCameraToTrackerResponse?) {
        // Null input is rejected, so callers writing nullable values must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statusCode")
        stringAdapter.toJson(writer, value_.statusCode)
        writer.name("data")
        stringAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
