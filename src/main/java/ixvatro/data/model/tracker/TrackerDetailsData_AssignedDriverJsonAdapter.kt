/*
 * Maps TrackerDetailsData.AssignedDriver to and from a JSON object with two optional Long ids and
 * an optional name. Both ids share one nullable Long adapter and the name uses a nullable String
 * adapter, each fetched from Moshi once when the adapter is built. fromJson fills local variables
 * as keys arrive, in any order, and constructs the driver at the end. toJson writes personId,
 * driverId and driverName in that order.
 */
package ixvatro.data.model.tracker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrackerDetailsData_AssignedDriverJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrackerDetailsData.AssignedDriver>() {
  private val options: JsonReader.Options = JsonReader.Options.of("personId", "driverId",
      "driverName")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "personId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "driverName")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("TrackerDetailsData.AssignedDriver").append(')') }

  override fun fromJson(reader: JsonReader): TrackerDetailsData.AssignedDriver {
    reader.beginObject()
    var personId: Long? = null
    var driverId: Long? = null
    var driverName: String? = null
    // Keys may come in any order. selectName returns -1 for a key outside options, and that key's
    // name and value are then skipped, so extra fields do not break parsing.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> personId = nullableLongAdapter.fromJson(reader)
        1 -> driverId = nullableLongAdapter.fromJson(reader)
        2 -> driverName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TrackerDetailsData.AssignedDriver(
        personId = personId,
        driverId = driverId,
        driverName = driverName,
    )
  }

  override fun toJson(writer: JsonWriter, value_: TrackerDetailsData.AssignedDriver?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("personId")
    nullableLongAdapter.toJson(writer, value_.personId)
    writer.name("driverId")
    nullableLongAdapter.toJson(writer, value_.driverId)
    writer.name("driverName")
    nullableStringAdapter.toJson(writer, value_.driverName)
    writer.endObject()
  }
}
