/*
 * Converts GetSafetyReportResponse to and from JSON. fromJson walks the object once and matches
 * keys against a fixed option list. It parses responseType with a String adapter and data with the
 * nested Data adapter from the Moshi instance, and skips any other key together with its value.
 * The collected values are checked and the object is built only after endObject, so key order in
 * the input does not matter. toJson writes responseType first, then data.
 */
package ixvatro.data.webservice.authorized.report.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetSafetyReportResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetSafetyReportResponse>() {
    /**
     * Index order matters here: 0 maps to responseType and 1 maps to data in the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("responseType",
            "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "responseType")

    private val dataAdapter: JsonAdapter<GetSafetyReportResponse.Data> =
            moshi.adapter<GetSafetyReportResponse.Data>(GetSafetyReportResponse.Data::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(GetSafetyReportResponse)"

    override fun fromJson(reader: JsonReader): GetSafetyReportResponse {
        var responseType: String? = null
        var data_: GetSafetyReportResponse.Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> responseType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("responseType",
                        "responseType", reader)
                1 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported only at this point; for example, an object with data but no
        // responseType throws missingProperty for responseType.
        return GetSafetyReportResponse(
                responseType = responseType ?: throw Util.missingProperty("responseType", "responseType", reader),
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetSafetyReportResponse?) {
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
