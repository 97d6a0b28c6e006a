/*
 * Converts between JSON objects and GetStopReportResponse with Moshi, reading the two known keys
 * in any order and skipping every other key. The nested data object is handed to the adapter Moshi
 * supplies for Data, so the stops list is parsed there. Both keys must be present and non-null, or
 * reading fails. Writing always emits responseType and then data.
 */
package ixvatro.data.webservice.authorized.report.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ixvatro.data.webservice.authorized.report.response.GetStopReportResponse.Data

class GetStopReportResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetStopReportResponse>() {
    /**
     * The key order here fixes the indices that fromJson matches: 0 is responseType and 1 is data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("responseType", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "responseType")

    private val dataAdapter: JsonAdapter<Data> = moshi.adapter<Data>(Data::class.java, emptySet(),
        "data")

    /**
     * 43 is the exact length of the text built: 21 characters of prefix, 21 for the class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GetStopReportResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): GetStopReportResponse {
        reader.beginObject()

        var responseType: String? = null
        var data0: Data? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> responseType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "responseType", "responseType", reader)
                // An explicit JSON null fails at once. If a key repeats, the later value replaces
                // the earlier one.
                1 -> data0 = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val result = GetStopReportResponse(
            responseType = responseType ?: throw Util.missingProperty("responseType",
                "responseType", reader),
            data = data0 ?: throw Util.missingProperty("data_", "data", reader)
        )

        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetStopReportResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("responseType")
        stringAdapter.toJson(writer, value_.responseType)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
