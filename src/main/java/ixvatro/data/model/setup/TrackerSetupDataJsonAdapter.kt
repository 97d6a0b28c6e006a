/*
 * Converts TrackerSetupData to and from a JSON object through Moshi, using one adapter per value
 * type that Moshi supplies and that is shared by every property of that type. fromJson walks the
 * object key by key, matching names against a fixed options table, and then builds the data class
 * once the object has been closed. Four properties are required (trackerName, iftaEnabled,
 * checkEngineCompatible, isStandalone), and the rest may be absent or null. toJson writes all
 * seventeen names in the same order as the options table.
 */
package ixvatro.data.model.setup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackerSetupDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TrackerSetupData>() {
  /**
   * The position of each name here is the index that selectName returns, so it must match the
   * numbered branches in fromJson; for example, "odometer" is position 11 and is handled by branch
   * 11. Reordering one without the other would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("trackerId",
      "trackerName", "trackerStatus", "groupId", "groupName", "driverId",
      "driverName", "imei", "serialNumber", "vin", "yearMakeModel", "odometer",
      "notes", "iftaEnabled", "checkEngineCompatible", "assignedCamera",
      "isStandalone")

  /**
   * The boxed Long type lets a JSON null become a Kotlin null; this single instance serves
   * trackerId, groupId and driverId.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "trackerId")

  /**
   * This is the non-null String adapter, used only for trackerName; every other string property
   * goes through nullableStringAdapter.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "trackerName")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "trackerStatus")

  private val nullableOdometerDataAdapter: JsonAdapter<TrackerSetupData.OdometerData?> =
      moshi.adapter(TrackerSetupData.OdometerData::class.java, emptySet(),
      "odometer")

  /**
   * This is the primitive boolean adapter, shared by the three required flags, so a JSON null in
   * any of them is rejected rather than stored.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "iftaEnabled")

  private val nullableAssignedCameraDataAdapter: JsonAdapter<AssignedCameraData?>
      = moshi.adapter(AssignedCameraData::class.java, emptySet(),
      "assignedCamera")

  /**
   * The capacity 38 is the exact length of the label: 21 characters for "GeneratedJsonAdapter(",
   * plus 16 for "TrackerSetupData", plus 1 for ")".
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TrackerSetupData").append(')')
  }

  /**
   * Each property is held in a nullable local so that a key that never appeared can be told apart
   * from one that did; if a key repeats, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): TrackerSetupData {
    var trackerId: Long? = null
    var trackerName: String? = null
    var trackerStatus: String? = null
    var groupId: Long? = null
    var groupName: String? = null
    var driverId: Long? = null
    var driverName: String? = null
    var imei: String? = null
    var serialNumber: String? = null
    var vin: String? = null
    var yearMakeModel: String? = null
    var odometer: TrackerSetupData.OdometerData? = null
    var notes: String? = null
    var iftaEnabled: Boolean? = null
    var checkEngineCompatible: Boolean? = null
    var assignedCamera: AssignedCameraData? = null
    var isStandalone: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> trackerId = nullableLongAdapter.fromJson(reader)
        // A JSON null for trackerName throws at once, and the error names both the property and
        // the JSON key.
        1 -> trackerName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("trackerName", "trackerName", reader)
        2 -> trackerStatus = nullableStringAdapter.fromJson(reader)
        3 -> groupId = nullableLongAdapter.fromJson(reader)
        4 -> groupName = nullableStringAdapter.fromJson(reader)
        5 -> driverId = nullableLongAdapter.fromJson(reader)
        6 -> driverName = nullableStringAdapter.fromJson(reader)
        7 -> imei = nullableStringAdapter.fromJson(reader)
        8 -> serialNumber = nullableStringAdapter.fromJson(reader)
        9 -> vin = nullableStringAdapter.fromJson(reader)
        10 -> yearMakeModel = nullableStringAdapter.fromJson(reader)
        11 -> odometer = nullableOdometerDataAdapter.fromJson(reader)
        12 -> notes = nullableStringAdapter.fromJson(reader)
        13 -> iftaEnabled = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("iftaEnabled", "iftaEnabled", reader)
        14 -> checkEngineCompatible = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("checkEngineCompatible",
            "checkEngineCompatible", reader)
        15 -> assignedCamera = nullableAssignedCameraDataAdapter.fromJson(reader)
        16 -> isStandalone = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isStandalone", "isStandalone", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned on the next key, so
          // unknown keys are ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    // The object is closed before the required-field checks, so a missing key is reported only
    // after the whole object has been consumed.
    reader.endObject()
    // Only the four required properties can fail here. For example,
    // {"trackerName":"A","iftaEnabled":true,"checkEngineCompatible":false,"isStandalone":true}
    // builds an object with every other field null, while dropping "isStandalone" from it throws a
    // missing-property error.
    return TrackerSetupData(
        trackerId = trackerId,
        trackerName = trackerName ?: throw
            Util.missingProperty("trackerName", "trackerName", reader),
        trackerStatus = trackerStatus,
        groupId = groupId,
        groupName = groupName,
        driverId = driverId,
        driverName = driverName,
        imei = imei,
        serialNumber = serialNumber,
        vin = vin,
        yearMakeModel = yearMakeModel,
        odometer = odometer,
        notes = notes,
        iftaEnabled = iftaEnabled ?: throw
            Util.missingProperty("iftaEnabled", "iftaEnabled", reader),
        checkEngineCompatible = checkEngineCompatible ?: throw
            Util.missingProperty("checkEngineCompatible",
            "checkEngineCompatible", reader),
        assignedCamera = assignedCamera,
        isStandalone = isStandalone ?: throw
            Util.missingProperty("isStandalone", "isStandalone", reader)
    )
  }

  /**
   * A null value_ throws instead of writing JSON null. For nullable properties, whether their null
   * entries appear in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: TrackerSetupData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("trackerId")
    nullableLongAdapter.toJson(writer, value_.trackerId)
    writer.name("trackerName")
    stringAdapter.toJson(writer, value_.trackerName)
    writer.name("trackerStatus")
    nullableStringAdapter.toJson(writer, value_.trackerStatus)
    writer.name("groupId")
    nullableLongAdapter.toJson(writer, value_.groupId)
    writer.name("groupName")
    nullableStringAdapter.toJson(writer, value_.groupName)
    writer.name("driverId")
    nullableLongAdapter.toJson(writer, value_.driverId)
    writer.name("driverName")
    nullableStringAdapter.toJson(writer, value_.driverName)
    writer.name("imei")
    nullableStringAdapter.toJson(writer, value_.imei)
    writer.name("serialNumber")
    nullableStringAdapter.toJson(writer, value_.serialNumber)
    writer.name("vin")
    nullableStringAdapter.toJson(writer, value_.vin)
    writer.name("yearMakeModel")
    nullableStringAdapter.toJson(writer, value_.yearMakeModel)
    writer.name("odometer")
    // The nested object is written by whatever adapter Moshi resolved for OdometerData.
    nullableOdometerDataAdapter.toJson(writer, value_.odometer)
    writer.name("notes")
    nullableStringAdapter.toJson(writer, value_.notes)
    writer.name("iftaEnabled")
    booleanAdapter.toJson(writer, value_.iftaEnabled)
    writer.name("checkEngineCompatible")
    booleanAdapter.toJson(writer, value_.checkEngineCompatible)
    writer.name("assignedCamera")
    nullableAssignedCameraDataAdapter.toJson(writer, value_.assignedCamera)
    writer.name("isStandalone")
    booleanAdapter.toJson(writer, value_.isStandalone)
    writer.endObject()
  }
}
