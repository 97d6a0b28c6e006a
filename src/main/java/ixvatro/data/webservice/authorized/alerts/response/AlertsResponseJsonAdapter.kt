/*
 * Parses and writes AlertsResponse through Moshi's streaming reader and writer. A fixed options
 * table turns each key into an index, and child adapters created once in the constructor decode
 * the string and the wrapper object. The result is assembled only after the JSON object closes, so
 * a missing or null field fails instead of producing a partial value.
 */
package ixvatro.data.webservice.authorized.alerts.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [AlertsResponse].
 */
class AlertsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AlertsResponse>() {
    /**
     * Positions fix the indices: statusCode is 0, data is 1 and unmatched keys give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "statusCode")

    private val alertsResponseWrapperAdapter: JsonAdapter<AlertsResponseWrapper> =
            moshi.adapter(AlertsResponseWrapper::class.java, emptySet(), "data")

    /**
     * A capacity of 36 equals the length of the built text.
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("AlertsResponse").append(')') }

    override fun fromJson(reader: JsonReader): AlertsResponse {
        var statusCode: String? = null
        var data: AlertsResponseWrapper? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate key replaces the earlier value, while a JSON null for either
                // key throws at once.
                0 -> statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode", "statusCode",
                        reader)
                1 -> data = alertsResponseWrapperAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognised keys are skipped along with their values, so extra fields from
                    // the server do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field whose key never appeared is still null here and triggers a missing-property
        // error.
        return AlertsResponse(
                statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
                data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AlertsResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statusCode")
        stringAdapter.toJson(writer, value_.statusCode)
        writer.name("data")
        alertsResponseWrapperAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
