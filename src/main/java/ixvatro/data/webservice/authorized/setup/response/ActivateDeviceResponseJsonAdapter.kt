/*
 * Converts ActivateDeviceResponse to and from a JSON object with the keys data and _error.
 * fromJson reads each key into a local variable, choosing the branch by its index in options, and
 * toJson writes both keys in that order. Both fields are nullable, so neither key is required.
 */
package ixvatro.data.webservice.authorized.setup.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ActivateDeviceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivateDeviceResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "_error")

    /**
     * javaObjectType requests the boxed Long, so the adapter can produce null for data.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "_error")

    /**
     * 44 is the exact length of the result: a 21-character prefix, the 22-character class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ActivateDeviceResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ActivateDeviceResponse {
        var data: Long? = null
        var _error: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched key returns -1 and is left unread, which is why skipName must run
            // before skipValue.
            when (reader.selectName(options)) {
                0 -> data = nullableLongAdapter.fromJson(reader)
                1 -> _error = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appear stay null, so an empty object {} yields data = null and _error =
        // null; unknown keys have already been skipped.
        return ActivateDeviceResponse(
            data = data,
            _error = _error
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActivateDeviceResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableLongAdapter.toJson(writer, value_.data)
        writer.name("_error")
        nullableStringAdapter.toJson(writer, value_._error)
        writer.endObject()
    }
}
