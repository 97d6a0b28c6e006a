/*
 * Converts ReportCardData to and from JSON objects through Moshi's streaming reader and writer.
 * Four delegate adapters are fetched from the Moshi instance once, at construction, and shared by
 * every field of matching type. fromJson collects each recognised key into a nullable local and
 * builds the data class only after the whole object is read, so key order in the input does not
 * matter. toJson writes all eleven fields in one fixed order under the same names that fromJson
 * matches.
 */
package ixvatro.data.model.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ReportCardDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReportCardData>() {
  /**
   * selectName returns the position of the matched name in this list, so the order here must stay
   * in step with the branch numbers 0 to 10 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dailyTotals", "grade",
      "harshAccelerationEventCount", "harshBrakingEventCount", "milesDriven", "month", "score",
      "speedingEventCount", "vehicleDriverId", "appDriverId", "year")

  private val listOfReportDailyByGroupDataAdapter: JsonAdapter<List<ReportDailyByGroupData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReportDailyByGroupData::class.java),
      emptySet(), "dailyTotals")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "grade")

  /**
   * All seven Int fields share this one adapter even though it is requested under the first
   * field's name.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "harshAccelerationEventCount")

  /**
   * javaObjectType asks for boxed Long, so a JSON null decodes to a Kotlin null instead of
   * failing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "vehicleDriverId")

  /**
   * The capacity of 36 is the exact length of the result: 21 characters for the prefix, 14 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ReportCardData").append(')') }

  /**
   * Each local stays null until its key is seen, so after the loop a null means the key was
   * absent.
   */
  override fun fromJson(reader: JsonReader): ReportCardData {
    var dailyTotals: List<ReportDailyByGroupData>? = null
    var grade: String? = null
    var harshAccelerationEventCount: Int? = null
    var harshBrakingEventCount: Int? = null
    var milesDriven: Int? = null
    var month: Int? = null
    var score: Int? = null
    var speedingEventCount: Int? = null
    var vehicleDriverId: Long? = null
    var appDriverId: Long? = null
    var year: Int? = null
    reader.beginObject()
    // If a key appears twice, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails at once with unexpectedNull rather than
        // being reported later as a missing property.
        0 -> dailyTotals = listOfReportDailyByGroupDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dailyTotals", "dailyTotals", reader)
        1 -> grade = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("grade", "grade", reader)
        2 -> harshAccelerationEventCount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("harshAccelerationEventCount", "harshAccelerationEventCount",
            reader)
        3 -> harshBrakingEventCount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("harshBrakingEventCount", "harshBrakingEventCount", reader)
        4 -> milesDriven = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("milesDriven", "milesDriven", reader)
        5 -> month = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("month", "month", reader)
        6 -> score = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("score", "score", reader)
        7 -> speedingEventCount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("speedingEventCount", "speedingEventCount", reader)
        // Both a JSON null and a missing key leave the id null, so the two cases end up identical.
        8 -> vehicleDriverId = nullableLongAdapter.fromJson(reader)
        9 -> appDriverId = nullableLongAdapter.fromJson(reader)
        10 -> year = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("year", "year", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned on the next name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so that the reader is left after this object for the caller.
    reader.endObject()
    // Required fields are checked in constructor-argument order, so if both grade and year are
    // missing, the error names grade.
    return ReportCardData(
      dailyTotals = dailyTotals ?: throw Util.missingProperty("dailyTotals", "dailyTotals", reader),
      grade = grade ?: throw Util.missingProperty("grade", "grade", reader),
      harshAccelerationEventCount = harshAccelerationEventCount ?:
          throw Util.missingProperty("harshAccelerationEventCount", "harshAccelerationEventCount",
          reader),
      harshBrakingEventCount = harshBrakingEventCount ?:
          throw Util.missingProperty("harshBrakingEventCount", "harshBrakingEventCount", reader),
      milesDriven = milesDriven ?: throw Util.missingProperty("milesDriven", "milesDriven", reader),
      month = month ?: throw Util.missingProperty("month", "month", reader),
      score = score ?: throw Util.missingProperty("score", "score", reader),
      speedingEventCount = speedingEventCount ?:
          throw Util.missingProperty("speedingEventCount", "speedingEventCount", reader),
      vehicleDriverId = vehicleDriverId,
      appDriverId = appDriverId,
      year = year ?: throw Util.missingProperty("year", "year", reader)
    )
  }

  /**
   * The adapter is not null-tolerant by itself, so a null report card throws instead of writing
   * JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ReportCardData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dailyTotals")
    listOfReportDailyByGroupDataAdapter.toJson(writer, value_.dailyTotals)
    writer.name("grade")
    stringAdapter.toJson(writer, value_.grade)
    writer.name("harshAccelerationEventCount")
    intAdapter.toJson(writer, value_.harshAccelerationEventCount)
    writer.name("harshBrakingEventCount")
    intAdapter.toJson(writer, value_.harshBrakingEventCount)
    writer.name("milesDriven")
    intAdapter.toJson(writer, value_.milesDriven)
    writer.name("month")
    intAdapter.toJson(writer, value_.month)
    writer.name("score")
    intAdapter.toJson(writer, value_.score)
    writer.name("speedingEventCount")
    intAdapter.toJson(writer, value_.speedingEventCount)
    writer.name("vehicleDriverId")
    // Both ids are handed to the writer even when they are null.
    nullableLongAdapter.toJson(writer, value_.vehicleDriverId)
    writer.name("appDriverId")
    nullableLongAdapter.toJson(writer, value_.appDriverId)
    writer.name("year")
    intAdapter.toJson(writer, value_.year)
    writer.endObject()
  }
}
