/*
 * Reads and writes ReportsData as a JSON object with five named list properties. An option table
 * of names drives reading, and one delegate list adapter per property does the element work.
 * Adapters are resolved once at construction and reused on every call. fromJson collects values
 * into nullable locals and builds the object only after the whole object has been consumed. toJson
 * writes the five keys in a fixed order.
 */
package ixvatro.data.model.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReportsDataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ReportsData>() {

    /**
     * selectName returns the index of a name in this table, so the order here must match the
     * numbered branches in fromJson. For example, "totalsByDriver" yields 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dailyByDriver",
            "dailyByGroup", "totalsByAppDriver", "totalsByDriver", "totalsByGroup")

    /**
     * Built from a parameterized List type with no qualifier annotations. The trailing property
     * name only labels failures during adapter lookup.
     */
    private val listOfReportDailyByDriverDataAdapter:
            JsonAdapter<List<ReportDailyByDriverData>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    ReportDailyByDriverData::class.java), emptySet(), "dailyByDriver")

    private val listOfReportDailyByGroupDataAdapter:
            JsonAdapter<List<ReportDailyByGroupData>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    ReportDailyByGroupData::class.java), emptySet(), "dailyByGroup")

    private val listOfReportTotalsByAppDriverDataAdapter:
            JsonAdapter<List<ReportTotalsByAppDriverData>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    ReportTotalsByAppDriverData::class.java), emptySet(), "totalsByAppDriver")

    private val listOfReportTotalsByDriverDataAdapter:
            JsonAdapter<List<ReportTotalsByDriverData>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    ReportTotalsByDriverData::class.java), emptySet(), "totalsByDriver")

    private val listOfReportTotalsByGroupDataAdapter:
            JsonAdapter<List<ReportTotalsByGroupData>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    ReportTotalsByGroupData::class.java), emptySet(), "totalsByGroup")


    /**
     * The capacity of 33 is the exact length of "GeneratedJsonAdapter(ReportsData)": 21 + 11 + 1
     * characters.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("ReportsData")
        append(')')
    }

    /**
     * Each local stays null until its key is read, so null means the key was absent.
     */
    override fun fromJson(reader: JsonReader): ReportsData {
        var dailyByDriver: List<ReportDailyByDriverData>? = null
        var dailyByGroup: List<ReportDailyByGroupData>? = null
        var totalsByAppDriver: List<ReportTotalsByAppDriverData>? = null
        var totalsByDriver: List<ReportTotalsByDriverData>? = null
        var totalsByGroup: List<ReportTotalsByGroupData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one, because each branch
            // simply reassigns its local.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here as an unexpected null, which is a different
                    // error from a missing key.
                    dailyByDriver = listOfReportDailyByDriverDataAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("dailyByDriver", "dailyByDriver", reader)
                }
                1 -> {
                    dailyByGroup = listOfReportDailyByGroupDataAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("dailyByGroup", "dailyByGroup", reader)
                }
                2 -> {
                    totalsByAppDriver = listOfReportTotalsByAppDriverDataAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("totalsByAppDriver", "totalsByAppDriver", reader)
                }
                3 -> {
                    totalsByDriver = listOfReportTotalsByDriverDataAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("totalsByDriver", "totalsByDriver", reader)
                }
                4 -> {
                    totalsByGroup = listOfReportTotalsByGroupDataAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("totalsByGroup", "totalsByGroup", reader)
                }
                -1 -> {
                    // An unrecognised key returns -1. Both its name and its whole value, including
                    // any nested object or array, are skipped so that reading stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object must be closed before the missing-property checks, so those errors are raised
        // only after the whole object has been read.
        reader.endObject()

        // Any of the five keys that never appeared raises a missing-property error naming the key.
        // There are no defaults, even for empty lists.
        return ReportsData(
                dailyByDriver = dailyByDriver ?: throw Util.missingProperty("dailyByDriver",
                        "dailyByDriver", reader),
                dailyByGroup = dailyByGroup ?: throw Util.missingProperty("dailyByGroup",
                        "dailyByGroup", reader),
                totalsByAppDriver = totalsByAppDriver ?: throw Util.missingProperty(
                        "totalsByAppDriver", "totalsByAppDriver", reader),
                totalsByDriver = totalsByDriver ?: throw Util.missingProperty("totalsByDriver",
                        "totalsByDriver", reader),
                totalsByGroup = totalsByGroup ?: throw Util.missingProperty("totalsByGroup",
                        "totalsByGroup", reader)
        )
    }

    /**
     * A null value is rejected. A caller that needs to write null must use the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: ReportsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        // Keys are written in the same order every time, whatever order they were read in, and the
        // delegate adapters handle each element.
        writer.beginObject()
        writer.name("dailyByDriver")
        listOfReportDailyByDriverDataAdapter.toJson(writer, value_.dailyByDriver)
        writer.name("dailyByGroup")
        listOfReportDailyByGroupDataAdapter.toJson(writer, value_.dailyByGroup)
        writer.name("totalsByAppDriver")
        listOfReportTotalsByAppDriverDataAdapter.toJson(writer, value_.totalsByAppDriver)
        writer.name("totalsByDriver")
        listOfReportTotalsByDriverDataAdapter.toJson(writer, value_.totalsByDriver)
        writer.name("totalsByGroup")
        listOfReportTotalsByGroupDataAdapter.toJson(writer, value_.totalsByGroup)
        writer.endObject()
    }
}
