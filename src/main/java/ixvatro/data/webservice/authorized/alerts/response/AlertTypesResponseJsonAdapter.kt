/*
 * Reads and writes AlertTypesResponse as a JSON object with Moshi's streaming API. Key names are
 * resolved through an options table to field indices. The string and list values are handed to
 * child adapters built once from the Moshi instance, and the object is created only after the
 * closing brace, so both fields must be present and non-null.
 */
package ixvatro.data.webservice.authorized.alerts.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ixvatro.data.model.alert.AlertTypeData

/**
 * [JsonAdapter] for [AlertTypesResponse].
 */
class AlertTypesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AlertTypesResponse>() {
    /**
     * Index 0 maps to statusCode and 1 to data; selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "statusCode")

    /**
     * Asking for the full type List<AlertTypeData> makes each array element go through Moshi's
     * adapter for AlertTypeData; an empty array yields an empty list and still counts as present.
     */
    private val listOfAlertTypeDataAdapter: JsonAdapter<List<AlertTypeData>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AlertTypeData::class.java), emptySet(), "data")

    /**
     * A capacity of 40 matches the 21 + 18 + 1 characters appended.
     */
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("AlertTypesResponse").append(')') }

    override fun fromJson(reader: JsonReader): AlertTypesResponse {
        var statusCode: String? = null
        var data: List<AlertTypeData>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the last value wins. A JSON null throws immediately.
                0 -> statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode", "statusCode",
                        reader)
                1 -> data = listOfAlertTypeDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field still null here was absent from the JSON and raises a missing-property error.
        return AlertTypesResponse(
                statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
                data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AlertTypesResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statusCode")
        stringAdapter.toJson(writer, value_.statusCode)
        writer.name("data")
        listOfAlertTypeDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
