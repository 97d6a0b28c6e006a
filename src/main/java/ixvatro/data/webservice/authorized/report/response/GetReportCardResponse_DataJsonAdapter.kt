/*
 * Reads and writes the inner data object of the report card reply, whose only recognised key is
 * reportCard. The nested ReportCardData value is delegated to an adapter obtained from Moshi at
 * construction, so its own field rules apply inside. Other keys are skipped, and a missing or null
 * reportCard makes reading throw.
 */
package ixvatro.data.webservice.authorized.report.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ixvatro.data.model.report.ReportCardData

class GetReportCardResponse_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetReportCardResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reportCard")
    /**
     * Built once per adapter instance and shared by fromJson and toJson; the final argument only
     * names the property for messages.
     */
    private val reportCardDataAdapter: JsonAdapter<ReportCardData> =
        moshi.adapter(ReportCardData::class.java, emptySet(), "reportCard")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("GetReportCardResponse.Data").append(')') }

    override fun fromJson(reader: JsonReader): GetReportCardResponse.Data {
        var reportCard: ReportCardData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only a JSON null fails here; a malformed nested object fails inside the
                // ReportCardData adapter instead.
                0 -> reportCard = reportCardDataAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("reportCard", "reportCard", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this line without a reportCard key, as with {} or {"other":1}, throws a
        // missing-property error rather than returning a Data object.
        return GetReportCardResponse.Data(
            reportCard = reportCard ?: throw Util.missingProperty("reportCard", "reportCard",
                reader)
        )
    }

    /**
     * A null value throws before beginObject, so the writer stays untouched.
     */
    override fun toJson(writer: JsonWriter, value_: GetReportCardResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reportCard")
        reportCardDataAdapter.toJson(writer, value_.reportCard)
        writer.endObject()
    }
}
