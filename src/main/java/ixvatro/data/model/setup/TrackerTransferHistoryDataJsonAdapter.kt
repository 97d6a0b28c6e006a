/*
 * Converts TrackerTransferHistoryData to and from JSON with Moshi. It uses a shared nullable
 * String adapter and a shared nullable Long adapter for the five fields. Because every field is
 * nullable, fromJson never fails for a missing or null key, and toJson writes the five names in
 * the order of the options table.
 */
package ixvatro.data.model.setup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrackerTransferHistoryDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TrackerTransferHistoryData>() {
  /**
   * The order here gives the selectName indices 0 to 4 that the branches in fromJson rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("serialNumber",
      "deviceNumber", "driverId", "trackerName", "accessorySerialNbr")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "serialNumber")

  /**
   * This single boxed-Long adapter serves both deviceNumber and driverId, so a JSON null for
   * either one becomes a Kotlin null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "deviceNumber")

  /**
   * The capacity 48 is 21 characters for "GeneratedJsonAdapter(", plus 26 for
   * "TrackerTransferHistoryData", plus 1 for ")".
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TrackerTransferHistoryData")
      append(')')
  }

  /**
   * No field is required, so {} yields a record with all five fields null; if a key repeats, the
   * last occurrence wins.
   */
  override fun fromJson(reader: JsonReader): TrackerTransferHistoryData {
    var serialNumber: String? = null
    var deviceNumber: Long? = null
    var driverId: Long? = null
    var trackerName: String? = null
    var accessorySerialNbr: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> serialNumber = nullableStringAdapter.fromJson(reader)
        1 -> deviceNumber = nullableLongAdapter.fromJson(reader)
        2 -> driverId = nullableLongAdapter.fromJson(reader)
        3 -> trackerName = nullableStringAdapter.fromJson(reader)
        4 -> accessorySerialNbr = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed whole, including nested values, so the loop resumes on the
          // next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TrackerTransferHistoryData(
        serialNumber = serialNumber,
        deviceNumber = deviceNumber,
        driverId = driverId,
        trackerName = trackerName,
        accessorySerialNbr = accessorySerialNbr
    )
  }

  /**
   * A null value_ throws, so callers needing JSON null must wrap this adapter with nullSafe().
   * Whether null fields are written depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: TrackerTransferHistoryData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serialNumber")
    nullableStringAdapter.toJson(writer, value_.serialNumber)
    writer.name("deviceNumber")
    nullableLongAdapter.toJson(writer, value_.deviceNumber)
    writer.name("driverId")
    nullableLongAdapter.toJson(writer, value_.driverId)
    writer.name("trackerName")
    nullableStringAdapter.toJson(writer, value_.trackerName)
    writer.name("accessorySerialNbr")
    nullableStringAdapter.toJson(writer, value_.accessorySerialNbr)
    writer.endObject()
  }
}
