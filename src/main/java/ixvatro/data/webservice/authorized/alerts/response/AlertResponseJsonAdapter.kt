/*
 * Converts AlertResponse to and from JSON with Moshi's streaming reader and writer. Keys are
 * matched through a prebuilt options table, and each value is decoded by a child adapter fetched
 * once from the Moshi instance when the adapter is constructed. The object is built only after the
 * whole JSON object has been read, so both fields must be present and non-null.
 */
package ixvatro.data.webservice.authorized.alerts.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [AlertResponse].
 */
class AlertResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AlertResponse>() {
    /**
     * The order sets the indices that selectName returns: 0 for statusCode, 1 for data and -1 for
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "statusCode")

    private val alertResponseWrapperAdapter: JsonAdapter<AlertResponseWrapper> =
            moshi.adapter(AlertResponseWrapper::class.java, emptySet(), "data")

    /**
     * A capacity of 35 is the exact length of the text built here, so the builder never has to
     * grow.
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("AlertResponse").append(')') }

    override fun fromJson(reader: JsonReader): AlertResponse {
        var statusCode: String? = null
        var data: AlertResponseWrapper? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and an explicit JSON null throws at
                // once instead of reaching the missing-field check.
                0 -> statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode", "statusCode",
                        reader)
                1 -> data = alertResponseWrapperAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key such as "extra" is dropped together with its whole value,
                    // nested content included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and that null becomes a
        // missing-property error here.
        return AlertResponse(
                statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
                data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AlertResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statusCode")
        stringAdapter.toJson(writer, value_.statusCode)
        writer.name("data")
        alertResponseWrapperAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
