/*
 * Converts GetIdlesReportResponse to and from a JSON object with the keys responseType and data.
 * Reading walks the object's names and hands each known value to a child adapter that Moshi
 * supplies once, at construction. Unknown names are skipped, and the response is built only after
 * endObject, so both keys must appear and neither may be null. Writing emits both keys in a fixed
 * order.
 */
package ixvatro.data.webservice.authorized.report.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetIdlesReportResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetIdlesReportResponse>() {
    /**
     * The order of the names matters: selectName returns 0 for responseType and 1 for data, and
     * the when branches below rely on those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("responseType", "data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "responseType")
    private val dataAdapter: JsonAdapter<GetIdlesReportResponse.Data> =
        moshi.adapter(GetIdlesReportResponse.Data::class.java, emptySet(), "data")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("GetIdlesReportResponse").append(')') }

    override fun fromJson(reader: JsonReader): GetIdlesReportResponse {
        var responseType: String? = null
        var data: GetIdlesReportResponse.Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key simply overwrites the earlier value, so the last occurrence wins; -1
            // means a name outside options.
            when (reader.selectName(options)) {
                0 -> responseType = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("responseType", "responseType", reader)
                1 -> data = dataAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are caught here, after the whole object is consumed; an explicit JSON null
        // was already rejected inside the loop.
        return GetIdlesReportResponse(
            responseType = responseType ?: throw Util.missingProperty("responseType",
                "responseType", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetIdlesReportResponse?) {
        // The check runs before beginObject, so a null value fails without writing anything to the
        // writer.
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
