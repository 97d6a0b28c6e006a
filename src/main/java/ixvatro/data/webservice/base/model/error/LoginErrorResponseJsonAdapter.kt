/*
 * Reads and writes a login error as a JSON object with three required fields: message and
 * statusCode as strings, and success as a boolean. Names are matched against a prebuilt option
 * list, and one String adapter serves both string fields. Reading fills nullable locals that are
 * checked only after the whole object has been consumed, so a missing field fails after endObject
 * while an explicit null fails at once.
 */
package ixvatro.data.webservice.base.model.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "DEPRECATION",
    "DEPRECATION_ERROR",
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "RedundantVisibilityModifier",
)
public class LoginErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginErrorResponse>() {
    /**
     * The order of these names fixes the indexes that the when branches in fromJson use: 0 is
     * message, 1 is statusCode and 2 is success.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "statusCode",
        "success")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "success")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("LoginErrorResponse").append(')') }

    override fun fromJson(reader: JsonReader): LoginErrorResponse {
        var message: String? = null
        var statusCode: String? = null
        var success: Boolean? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            // An unmatched name yields -1, and that branch discards both the name and its whole
            // value, nested or not, so extra server fields are ignored.
            when (reader.selectName(options)) {
                0 -> message = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("message", "message", reader)
                1 -> statusCode = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("statusCode", "statusCode", reader)
                2 -> success = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("success", "success", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoginErrorResponse(
            message = message ?: throw Util.missingProperty("message", "message", reader),
            statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode",
                reader),
            success = success ?: throw Util.missingProperty("success", "success", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginErrorResponse?) {
        if (value_ == null) {
            // Writing emits all three names in a fixed order, and a null value throws here unless
            // the adapter is wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("statusCode")
        stringAdapter.toJson(writer, value_.statusCode)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }
}
