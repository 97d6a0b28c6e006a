/*
 * Reads and writes GetUsageReportResponse.Data, whose only key is summary, and hands the summary
 * value to an AssetTotalByDriverData adapter fetched from Moshi at construction. fromJson accepts
 * any key order, skips unknown keys and rejects a null or absent summary. toJson writes the single
 * summary field.
 */
package ixvatro.data.webservice.authorized.report.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ixvatro.data.model.report.asset_tracker.AssetTotalByDriverData

class GetUsageReportResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetUsageReportResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("summary")

    private val assetTotalByDriverDataAdapter: JsonAdapter<AssetTotalByDriverData> =
            moshi.adapter(AssetTotalByDriverData::class.java, emptySet(), "summary")

    /**
     * 49 is the exact length of the result: 21 characters for the prefix, 27 for
     * GetUsageReportResponse.Data and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("GetUsageReportResponse.Data")
                .append(')')
        }

    override fun fromJson(reader: JsonReader): GetUsageReportResponse.Data {
        var summary: AssetTotalByDriverData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    summary = assetTotalByDriverDataAdapter.fromJson(reader)
                    // A JSON null throws now; an object without summary, such as {}, gets through
                    // the loop and fails at missingProperty below.
                    if (summary == null) {
                        throw Util.unexpectedNull("summary", "summary", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole nested value, so an unknown key that holds an
                    // object or an array is passed over entirely.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetUsageReportResponse.Data(
            summary = summary ?: throw Util.missingProperty("summary", "summary", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value_: GetUsageReportResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("summary")
        assetTotalByDriverDataAdapter.toJson(writer, value_.summary)
        writer.endObject()
    }
}
