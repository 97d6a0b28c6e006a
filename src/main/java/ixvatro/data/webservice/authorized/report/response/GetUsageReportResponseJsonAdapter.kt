/*
 * Converts GetUsageReportResponse to and from JSON. The String and Data adapters are fetched from
 * Moshi once in the constructor and reused by every call. fromJson stores each recognized key in a
 * local, skips unknown keys and builds the response only after endObject, so both keys must be
 * present and non-null. toJson writes responseType and then data.
 */
package ixvatro.data.webservice.authorized.report.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetUsageReportResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetUsageReportResponse>() {
    /**
     * selectName returns 0 for responseType, 1 for data and -1 for any other key, which matches
     * the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("responseType", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "responseType")

    private val dataAdapter: JsonAdapter<GetUsageReportResponse.Data> =
            moshi.adapter(GetUsageReportResponse.Data::class.java, emptySet(), "data")

    /**
     * 44 is the exact length of the result: 21 characters for the prefix, 22 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("GetUsageReportResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): GetUsageReportResponse {
        var responseType: String? = null
        var data_: GetUsageReportResponse.Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    responseType = stringAdapter.fromJson(reader)
                    // A JSON null fails here at once, while an absent key is caught by
                    // missingProperty below; a repeated key simply overwrites the earlier value.
                    if (responseType == null) {
                        throw Util.unexpectedNull("responseType", "responseType", reader)
                    }
                }
                1 -> {
                    data_ = dataAdapter.fromJson(reader)
                    if (data_ == null) {
                        throw Util.unexpectedNull("data_","data", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()
        return GetUsageReportResponse(
            responseType = responseType ?: throw Util.missingProperty("responseType", "responseType",
                    reader),
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetUsageReportResponse?) {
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
