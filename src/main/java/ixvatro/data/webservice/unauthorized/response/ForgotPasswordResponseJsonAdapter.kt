/*
 * Turns ForgotPasswordResponse into JSON and back using Moshi. fromJson reads the object's keys in
 * any order, matching each by index against options and holding values in nullable locals, and
 * builds the object only after endObject. statusCode and data must appear with non-null values,
 * otherwise Moshi's Util reports an unexpected null or a missing property; message may be null or
 * absent. toJson writes all three keys in a fixed order, emitting message even when it is null.
 */
package ixvatro.data.webservice.unauthorized.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForgotPasswordResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ForgotPasswordResponse>() {
    /**
     * Indices 0, 1 and 2 here are the when branches in fromJson, so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "message", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "statusCode")

    /**
     * A nullable adapter, so that "message": null is accepted instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ForgotPasswordResponse").append(')') }

    override fun fromJson(reader: JsonReader): ForgotPasswordResponse {
        var statusCode: String? = null
        var message: String? = null
        var data: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> statusCode = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("statusCode", "statusCode", reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> data = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                    "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value keeps the reader at the next key, so unknown
                    // fields are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ForgotPasswordResponse(
            statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode",
                reader),
            message = message,
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ForgotPasswordResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statusCode")
        stringAdapter.toJson(writer, value_.statusCode)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("data")
        stringAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
