/*
 * Converts TrackerDetailsData.BatteryData to and from a JSON object with two optional decimal
 * readings and one optional integer percentage. fromJson reads battery and backupBattery through a
 * shared nullable Double adapter and backupBatteryPct through a nullable Int adapter, then builds
 * the result. toJson writes the three keys back in the same order. Missing or unknown keys do not
 * stop a read: absent fields stay null and unknown ones are skipped.
 */
package ixvatro.data.model.tracker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrackerDetailsData_BatteryDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrackerDetailsData.BatteryData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("battery", "backupBattery",
      "backupBatteryPct")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "battery")

  /**
   * backupBatteryPct must be a whole number that fits in an Int. A value such as 87.5 or
   * 3000000000 makes this adapter throw instead of rounding or clamping.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "backupBatteryPct")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("TrackerDetailsData.BatteryData").append(')') }

  override fun fromJson(reader: JsonReader): TrackerDetailsData.BatteryData {
    reader.beginObject()
    var battery: Double? = null
    var backupBattery: Double? = null
    var backupBatteryPct: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> battery = nullableDoubleAdapter.fromJson(reader)
        1 -> backupBattery = nullableDoubleAdapter.fromJson(reader)
        2 -> backupBatteryPct = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TrackerDetailsData.BatteryData(
        battery = battery,
        backupBattery = backupBattery,
        backupBatteryPct = backupBatteryPct,
    )
  }

  override fun toJson(writer: JsonWriter, value_: TrackerDetailsData.BatteryData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("battery")
    nullableDoubleAdapter.toJson(writer, value_.battery)
    writer.name("backupBattery")
    nullableDoubleAdapter.toJson(writer, value_.backupBattery)
    writer.name("backupBatteryPct")
    nullableIntAdapter.toJson(writer, value_.backupBatteryPct)
    writer.endObject()
  }
}
