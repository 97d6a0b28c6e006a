/*
 * Reads and writes a TripReportBody as a JSON object of three required longs, all handled by one
 * shared long adapter. fromJson accepts the keys in any order, skips unknown ones and builds the
 * body only after the object ends. It throws when any key is missing or null. toJson writes
 * startDate, endDate and driverId in that fixed order.
 */
package ixvatro.data.webservice.authorized.report.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TripReportBodyJsonAdapter(moshi: Moshi) : JsonAdapter<TripReportBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("startDate", "endDate",
      "driverId")

  /**
   * All three fields share this primitive long adapter, and the check after each read refuses a
   * null result.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "startDate")

  /**
   * The capacity 36 is the exact length of the result: 21 for the prefix, 14 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TripReportBody").append(')') }

  override fun fromJson(reader: JsonReader): TripReportBody {
    var startDate: Long? = null
    var endDate: Long? = null
    var driverId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> startDate = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("startDate", "startDate", reader)
        1 -> endDate = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("endDate", "endDate", reader)
        2 -> driverId = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("driverId", "driverId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TripReportBody(
        startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
        driverId = driverId ?: throw Util.missingProperty("driverId", "driverId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TripReportBody?) {
    // A null input throws here instead of being written as JSON null. Wrapping the adapter with
    // nullSafe() allows null values to be written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startDate")
    longAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    longAdapter.toJson(writer, value_.endDate)
    writer.name("driverId")
    longAdapter.toJson(writer, value_.driverId)
    writer.endObject()
  }
}
