/*
 * Turns ResponseErrorMessage into JSON and back, with an int status code that must be present and
 * non-null and four strings that may be missing or null. The five names are matched by index
 * against a fixed option list, and values collect in nullable locals. Only the status code is
 * checked once the object ends. The optional strings pass through as read, so a missing one and an
 * explicit null both end up null.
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
internal class ResponseErrorMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseErrorMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("httpStatusCode",
        "httpStatusText", "exceptionClass", "exceptionMessage", "timestamp")

    /**
     * A value that is not a whole number within Int range, such as 404.5, makes the read fail
     * instead of being rounded.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
        emptySet(), "httpStatusCode")

    /**
     * One nullable String adapter is shared by all four optional text fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "httpStatusText")

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ResponseErrorMessage").append(')') }

    override fun fromJson(reader: JsonReader): ResponseErrorMessage {
        var httpStatusCode: Int? = null
        var httpStatusText: String? = null
        var exceptionClass: String? = null
        var exceptionMessage: String? = null
        var timestamp: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> httpStatusCode = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("httpStatusCode", "httpStatusCode", reader)
                // These branches have no null check, so {"httpStatusCode":500,"timestamp":null}
                // yields a null timestamp, just as leaving timestamp out would.
                1 -> httpStatusText = nullableStringAdapter.fromJson(reader)
                2 -> exceptionClass = nullableStringAdapter.fromJson(reader)
                3 -> exceptionMessage = nullableStringAdapter.fromJson(reader)
                4 -> timestamp = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseErrorMessage(
            httpStatusCode = httpStatusCode ?: throw Util.missingProperty("httpStatusCode",
                "httpStatusCode", reader),
            httpStatusText = httpStatusText,
            exceptionClass = exceptionClass,
            exceptionMessage = exceptionMessage,
            timestamp = timestamp
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponseErrorMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The five names are written in this order; a null text field is written as JSON null, or
        // is dropped with its name when the writer does not serialize nulls.
        writer.beginObject()
        writer.name("httpStatusCode")
        intAdapter.toJson(writer, value_.httpStatusCode)
        writer.name("httpStatusText")
        nullableStringAdapter.toJson(writer, value_.httpStatusText)
        writer.name("exceptionClass")
        nullableStringAdapter.toJson(writer, value_.exceptionClass)
        writer.name("exceptionMessage")
        nullableStringAdapter.toJson(writer, value_.exceptionMessage)
        writer.name("timestamp")
        nullableStringAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}
