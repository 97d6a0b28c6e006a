/*
 * Converts GetReportsResponse to and from JSON using Moshi's streaming reader and writer. fromJson
 * reads keys in any order into nullable locals and hands each value to a child adapter taken from
 * the Moshi instance at construction. It builds the object only after the whole JSON object has
 * been read. toJson writes the two keys in a fixed order, statusCode then data.
 */
package ixvatro.data.webservice.authorized.report.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetReportsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetReportsResponse>() {
    /**
     * selectName returns an index into this list, so 0 means statusCode and 1 means data, and any
     * other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("statusCode",
            "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "statusCode")

    private val dataAdapter: JsonAdapter<GetReportsResponse.Data> =
            moshi.adapter<GetReportsResponse.Data>(GetReportsResponse.Data::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(GetReportsResponse)"

    override fun fromJson(reader: JsonReader): GetReportsResponse {
        var statusCode: String? = null
        var data_: GetReportsResponse.Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds JSON null fails here with unexpectedNull, not
                // later as a missing property.
                0 -> statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode", "statusCode",
                        reader)
                1 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null, so missingProperty is thrown here; for example,
        // {"statusCode":"200"} on its own fails on data.
        return GetReportsResponse(
                statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetReportsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statusCode")
        stringAdapter.toJson(writer, value_.statusCode)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
