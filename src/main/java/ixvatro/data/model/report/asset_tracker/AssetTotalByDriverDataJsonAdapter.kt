/*
 * Reads and writes AssetTotalByDriverData as a JSON object with seven keys, using one Moshi
 * adapter per value type. The four Long fields share longAdapter. fromJson fills nullable locals
 * as keys arrive, in any order, and skips unknown keys. It throws at once when a required key
 * holds null, and it checks for required keys that never appeared only after the object is closed.
 * usageRank is the one field allowed to be null or absent. toJson writes all seven keys in
 * declaration order and rejects a null value.
 */
package ixvatro.data.model.report.asset_tracker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class AssetTotalByDriverDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AssetTotalByDriverData>() {
  /**
   * The index of each name here is the branch number in fromJson, from driverId at 0 to usageRank
   * at 6, so inserting or reordering names shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("driverId", "driverName",
      "durationMinutes", "fleetId", "machineHourBeans", "minutesToNextSegment", "usageRank")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "driverId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "driverName")

  private val listOfAssetMachineHourBeanDataAdapter:
      JsonAdapter<List<AssetMachineHourBeanData>> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, AssetMachineHourBeanData::class.java),
          emptySet(),
          "machineHourBeans",
      )

  /**
   * usageRank uses the boxed Int type, so a JSON null comes back as null instead of failing like
   * the required fields do.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "usageRank")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AssetTotalByDriverData").append(')')
    }

  override fun fromJson(reader: JsonReader): AssetTotalByDriverData {
    var driverId: Long? = null
    var driverName: String? = null
    var durationMinutes: Long? = null
    var fleetId: Long? = null
    var machineHourBeans: List<AssetMachineHourBeanData>? = null
    var minutesToNextSegment: Long? = null
    var usageRank: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> driverId = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("driverId", "driverId", reader)
        1 -> driverName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("driverName", "driverName", reader)
        2 -> durationMinutes = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("durationMinutes", "durationMinutes", reader)
        3 -> fleetId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fleetId",
            "fleetId", reader)
        4 -> machineHourBeans = listOfAssetMachineHourBeanDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("machineHourBeans", "machineHourBeans", reader)
        5 -> minutesToNextSegment = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("minutesToNextSegment", "minutesToNextSegment", reader)
        // This branch has no null check, and usageRank is also not checked when the object is
        // built, so null, an absent key and a key skipped as unknown all give the same null.
        6 -> usageRank = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object without fleetId is read to its end, and then missingProperty throws
    // naming fleetId. The first required field found missing, in this order, is the one reported.
    return AssetTotalByDriverData(
        driverId = driverId ?: throw Util.missingProperty("driverId", "driverId", reader),
        driverName = driverName ?: throw Util.missingProperty("driverName", "driverName", reader),
        durationMinutes = durationMinutes ?: throw Util.missingProperty("durationMinutes",
            "durationMinutes", reader),
        fleetId = fleetId ?: throw Util.missingProperty("fleetId", "fleetId", reader),
        machineHourBeans = machineHourBeans ?: throw Util.missingProperty("machineHourBeans",
            "machineHourBeans", reader),
        minutesToNextSegment = minutesToNextSegment ?: throw
            Util.missingProperty("minutesToNextSegment", "minutesToNextSegment", reader),
        usageRank = usageRank,
    )
  }

  override fun toJson(writer: JsonWriter, value_: AssetTotalByDriverData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("driverId")
    longAdapter.toJson(writer, value_.driverId)
    writer.name("driverName")
    stringAdapter.toJson(writer, value_.driverName)
    writer.name("durationMinutes")
    longAdapter.toJson(writer, value_.durationMinutes)
    writer.name("fleetId")
    longAdapter.toJson(writer, value_.fleetId)
    writer.name("machineHourBeans")
    listOfAssetMachineHourBeanDataAdapter.toJson(writer, value_.machineHourBeans)
    writer.name("minutesToNextSegment")
    longAdapter.toJson(writer, value_.minutesToNextSegment)
    writer.name("usageRank")
    // A null rank is passed on as a JSON null, which the writer may leave out together with its
    // name when it is set not to serialize nulls.
    nullableIntAdapter.toJson(writer, value_.usageRank)
    writer.endObject()
  }
}
