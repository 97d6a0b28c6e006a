/*
 * Converts a GetReportCardBody to and from a JSON object with the keys appDriverId, driverId,
 * month and year. Reading stores each field in a local nullable and builds the body only after the
 * object closes. The two ids may be absent or null, but month and year must be present and
 * non-null.
 */
package ixvatro.data.webservice.authorized.report.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetReportCardBodyJsonAdapter(moshi: Moshi) : JsonAdapter<GetReportCardBody>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, so this order
   * must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appDriverId",
      "driverId", "month", "year")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "appDriverId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "month")

  /**
   * The capacity 39 is the exact length of the result: 21 for the prefix, 17 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GetReportCardBody").append(')') }

  override fun fromJson(reader: JsonReader): GetReportCardBody {
    var appDriverId: Long? = null
    var driverId: Long? = null
    var month: Int? = null
    var year: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order, and a repeated key overwrites its earlier value.
      when (reader.selectName(options)) {
        0 -> appDriverId = nullableLongAdapter.fromJson(reader)
        1 -> driverId = nullableLongAdapter.fromJson(reader)
        2 -> month = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("month", "month", reader)
        3 -> year = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("year", "year", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing month or year is detected only here, after the whole object has been read.
    return GetReportCardBody(
        appDriverId = appDriverId,
        driverId = driverId,
        month = month ?: throw Util.missingProperty("month", "month", reader),
        year = year ?: throw Util.missingProperty("year", "year", reader)
    )
  }

  /**
   * A null id is passed to the writer as a JSON null, so whether it appears depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: GetReportCardBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appDriverId")
    nullableLongAdapter.toJson(writer, value_.appDriverId)
    writer.name("driverId")
    nullableLongAdapter.toJson(writer, value_.driverId)
    writer.name("month")
    intAdapter.toJson(writer, value_.month)
    writer.name("year")
    intAdapter.toJson(writer, value_.year)
    writer.endObject()
  }
}
