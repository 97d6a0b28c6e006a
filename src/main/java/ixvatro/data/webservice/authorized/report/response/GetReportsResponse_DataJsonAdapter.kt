/*
 * Reads and writes the inner data object of the reports reply, which holds one reports field.
 * Parsing accepts keys in any order and skips unknown ones. It requires reports to be present and
 * non-null. Writing emits only the reports key.
 */
package ixvatro.data.webservice.authorized.report.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ixvatro.data.model.report.ReportsData

class GetReportsResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetReportsResponse.Data>() {
    /**
     * There is only one known key, so selectName yields 0 for reports or -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reports")

    private val reportsDataAdapter: JsonAdapter<ReportsData> = moshi.adapter<ReportsData>(ReportsData::class.java,
            emptySet(), "reports")

    override fun toString(): String = "GeneratedJsonAdapter(GetReportsResponse.Data)"

    override fun fromJson(reader: JsonReader): GetReportsResponse.Data {
        var reports: ReportsData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If reports appears more than once, each value is parsed and the last one is
                // kept.
                0 -> reports = reportsDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reports", "reports",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetReportsResponse.Data(
                reports = reports ?: throw Util.missingProperty("reports", "reports", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetReportsResponse.Data?) {
        if (value_ == null) {
            // Null cannot be written directly; the message points to nullSafe(), which wraps this
            // adapter so that it writes JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reports")
        reportsDataAdapter.toJson(writer, value_.reports)
        writer.endObject()
    }
}
