/*
 * Converts AssetTotalByGroupData to and from JSON with a Moshi reader and writer. fromJson matches
 * each key against the options table and decodes its value with either the list adapter or the
 * shared Long adapter. It builds the object only after the loop, once every key has arrived.
 * toJson writes the four keys in a fixed order.
 */
package ixvatro.data.model.report.asset_tracker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AssetTotalByGroupDataJsonAdapter(moshi: Moshi) : JsonAdapter<AssetTotalByGroupData>() {
    /**
     * selectName returns a name's position in this list, so the numbered branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dailySummaries", "durationMinutes", "fleetId",
        "minutesToNextSegment")

    private val listOfAssetDailySummaryByGroupDataAdapter:
            JsonAdapter<List<AssetDailySummaryByGroupData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            AssetDailySummaryByGroupData::class.java), emptySet(), "dailySummaries")

    /**
     * Built for the primitive long type, so this one instance serves all three Long fields; a JSON
     * null makes it return null, which fromJson then rejects.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "durationMinutes")

    override fun toString(): String = "GeneratedJsonAdapter(AssetTotalByGroupData)"

    override fun fromJson(reader: JsonReader): AssetTotalByGroupData {
        var dailySummaries: List<AssetDailySummaryByGroupData>? = null
        var durationMinutes: Long? = null
        var fleetId: Long? = null
        var minutesToNextSegment: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Known keys yield 0 to 3; an unknown key yields -1 and is skipped along with its
            // value. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull here at once, unlike an absent key,
                // which is only caught after the loop.
                0 -> dailySummaries =
                    listOfAssetDailySummaryByGroupDataAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("dailySummaries", "dailySummaries", reader)
                1 -> durationMinutes = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("durationMinutes", "durationMinutes", reader)
                2 -> fleetId = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("fleetId", "fleetId", reader)
                3 -> minutesToNextSegment = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("minutesToNextSegment", "minutesToNextSegment", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Any key never seen leaves its local null and throws missingProperty; for an empty object
        // the error names dailySummaries, the first field checked.
        return AssetTotalByGroupData(
            dailySummaries = dailySummaries ?: throw Util.missingProperty("dailySummaries",
                "dailySummaries", reader),
            durationMinutes = durationMinutes ?: throw Util.missingProperty("durationMinutes",
                "durationMinutes", reader),
            fleetId = fleetId ?: throw Util.missingProperty("fleetId", "fleetId", reader),
            minutesToNextSegment = minutesToNextSegment ?: throw
                Util.missingProperty("minutesToNextSegment", "minutesToNextSegment", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AssetTotalByGroupData?) {
        // A null value is rejected rather than written as JSON null; callers that need nulls go
        // through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("dailySummaries")
        listOfAssetDailySummaryByGroupDataAdapter.toJson(writer, value_.dailySummaries)
        writer.name("durationMinutes")
        longAdapter.toJson(writer, value_.durationMinutes)
        writer.name("fleetId")
        longAdapter.toJson(writer, value_.fleetId)
        writer.name("minutesToNextSegment")
        longAdapter.toJson(writer, value_.minutesToNextSegment)
        writer.endObject()
    }
}
