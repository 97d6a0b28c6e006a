/*
 * Converts AssetDailySummaryByGroupData to and from a JSON object with four numeric keys. Reading
 * matches each key by its index in options and hands the value to a shared Int or Long adapter
 * from Moshi. Explicit nulls are rejected at once, while absent keys are detected only after the
 * object closes. Writing always emits all four keys in a fixed order.
 */
package ixvatro.data.model.report.asset_tracker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssetDailySummaryByGroupDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AssetDailySummaryByGroupData>() {

    /**
     * The index order here fixes the when branches in fromJson: 0 is durationMinutes, 1
     * minutesToNextSegment, 2 summaryDate and 3 summaryDateMillis, so reordering the names
     * requires renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "durationMinutes",
        "minutesToNextSegment",
        "summaryDate",
        "summaryDateMillis"
    )

    /**
     * Both Int fields share this one adapter, so the durationMinutes name passed here also covers
     * minutesToNextSegment.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "durationMinutes")

    /**
     * summaryDate and summaryDateMillis share this adapter in the same way.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "summaryDate")

    override fun toJson(writer: JsonWriter, value: AssetDailySummaryByGroupData?) {
        // A null top-level value is refused rather than written as JSON null; wrapping the adapter
        // with nullSafe() allows it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("durationMinutes")
        intAdapter.toJson(writer, value.durationMinutes)
        writer.name("minutesToNextSegment")
        intAdapter.toJson(writer, value.minutesToNextSegment)
        writer.name("summaryDate")
        longAdapter.toJson(writer, value.summaryDate)
        writer.name("summaryDateMillis")
        longAdapter.toJson(writer, value.summaryDateMillis)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): AssetDailySummaryByGroupData? {
        // Each field starts as null, meaning not yet seen, so the check after endObject can tell a
        // missing key from a present one.
        var durationMinutes: Int? = null
        var minutesToNextSegment: Int? = null
        var summaryDate: Long? = null
        var summaryDateMillis: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched index from options, or -1 for an unknown key.
            when (reader.selectName(options)) {
                0 -> {
                    durationMinutes = intAdapter.fromJson(reader)
                    // An explicit JSON null for a non-null property fails immediately with a
                    // JsonDataException naming the field and the reader path.
                    if (durationMinutes == null) {
                        throw Util.unexpectedNull(
                            "durationMinutes",
                            "durationMinutes",
                            reader
                        )
                    }
                }
                1 -> {
                    minutesToNextSegment = intAdapter.fromJson(reader)
                    if (minutesToNextSegment == null) {
                        throw Util.unexpectedNull(
                            "minutesToNextSegment",
                            "minutesToNextSegment",
                            reader
                        )
                    }
                }
                2 -> {
                    summaryDate = longAdapter.fromJson(reader)
                    if (summaryDate == null) {
                        throw Util.unexpectedNull("summaryDate", "summaryDate", reader)
                    }
                }
                3 -> {
                    summaryDateMillis = longAdapter.fromJson(reader)
                    if (summaryDateMillis == null) {
                        throw Util.unexpectedNull(
                            "summaryDateMillis",
                            "summaryDateMillis",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields in the input do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any key never seen throws a missing-property error. If a key repeats, the last value
        // read wins: durationMinutes 5 then 7 gives 7.
        val result = AssetDailySummaryByGroupData(
            durationMinutes = durationMinutes ?: throw Util.missingProperty(
                "durationMinutes",
                "durationMinutes",
                reader
            ),
            minutesToNextSegment = minutesToNextSegment ?: throw Util.missingProperty(
                "minutesToNextSegment",
                "minutesToNextSegment",
                reader
            ),
            summaryDate = summaryDate ?: throw Util.missingProperty(
                "summaryDate",
                "summaryDate",
                reader
            ),
            summaryDateMillis = summaryDateMillis ?: throw Util.missingProperty(
                "summaryDateMillis",
                "summaryDateMillis",
                reader
            )
        )
        return result
    }

    /**
     * Returns a fixed label naming the model class, independent of any data.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("AssetDailySummaryByGroupData").append(')')
    }
}
