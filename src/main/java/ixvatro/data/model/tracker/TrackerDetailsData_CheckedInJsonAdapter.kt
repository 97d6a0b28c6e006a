/*
 * Reads and writes TrackerDetailsData.CheckedIn, a JSON object of three optional Long check-in
 * values. One nullable Long adapter from Moshi serves all three keys in both directions. fromJson
 * collects whichever keys are present and builds the object after endObject. toJson passes all
 * three keys to the writer in the order listed in options.
 */
package ixvatro.data.model.tracker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrackerDetailsData_CheckedInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrackerDetailsData.CheckedIn>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lastCheckedInDateTime",
      "cellCheckedInDateTime", "gpsCheckedInDateTime")

  /**
   * The values pass through as plain Long numbers with no unit or time-zone conversion. A JSON
   * number with a fraction, or text that is not an integer, makes the read fail.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "lastCheckedInDateTime")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("TrackerDetailsData.CheckedIn").append(')') }

  override fun fromJson(reader: JsonReader): TrackerDetailsData.CheckedIn {
    reader.beginObject()
    var lastCheckedInDateTime: Long? = null
    var cellCheckedInDateTime: Long? = null
    var gpsCheckedInDateTime: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lastCheckedInDateTime = nullableLongAdapter.fromJson(reader)
        1 -> cellCheckedInDateTime = nullableLongAdapter.fromJson(reader)
        2 -> gpsCheckedInDateTime = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TrackerDetailsData.CheckedIn(
        lastCheckedInDateTime = lastCheckedInDateTime,
        cellCheckedInDateTime = cellCheckedInDateTime,
        gpsCheckedInDateTime = gpsCheckedInDateTime,
    )
  }

  override fun toJson(writer: JsonWriter, value_: TrackerDetailsData.CheckedIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lastCheckedInDateTime")
    nullableLongAdapter.toJson(writer, value_.lastCheckedInDateTime)
    writer.name("cellCheckedInDateTime")
    nullableLongAdapter.toJson(writer, value_.cellCheckedInDateTime)
    writer.name("gpsCheckedInDateTime")
    nullableLongAdapter.toJson(writer, value_.gpsCheckedInDateTime)
    writer.endObject()
  }
}
