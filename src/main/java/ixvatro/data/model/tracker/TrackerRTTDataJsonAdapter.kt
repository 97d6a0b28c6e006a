/*
 * Converts TrackerRTTData to and from JSON with Moshi, and renames several fields on the way:
 * driverId becomes trackerId, fleetId becomes groupId, heading becomes direction, appDriverName
 * becomes driverName and vehicleName becomes trackerName. Reading collects each key into a local
 * nullable variable. The object is built only after the whole JSON object has been consumed, and
 * an exception is thrown for any required field that was null or absent. Writing emits every
 * property in one fixed order, and optional ones that are null are written as null. The order of
 * the options list must match the index cases in fromJson.
 */
package ixvatro.data.model.tracker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TrackerRTTDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TrackerRTTData>() {
  /**
   * selectName returns the position of a key in this list, from 0 to 15, or -1 for an unknown key,
   * so inserting or reordering a name shifts every case in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "appDriverId",
      "appDriverName",
      "driverId",
      "fleetId",
      "heading",
      "idleStartDateTime",
      "positionDateTime",
      "stopStartDateTime",
      "lat",
      "lng",
      "paths",
      "speed",
      "statusDescription",
      "statusIconKey",
      "vehicleName",
      "trackedItems"
  )

  /**
   * Nullable Long adapter shared by appDriverId, idleStartDateTime, positionDateTime,
   * stopStartDateTime and speed, so each of these may be absent or JSON null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "appDriverId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "driverName")

  /**
   * Primitive long adapter for driverId and fleetId, the two required numeric keys.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "trackerId")

  /**
   * Shared by heading, statusDescription, statusIconKey and vehicleName, all of which must be
   * non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "direction")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType, emptySet(), "lat")

  private val listOfPathsAdapter: JsonAdapter<List<TrackerRTTData.Paths>> = moshi.adapter<List<TrackerRTTData.Paths>>(Types.newParameterizedType(List::class.java, TrackerRTTData.Paths::class.java), emptySet(), "paths")

  /**
   * This is the only nullable list, so trackedItems may be null or missing while paths may not.
   */
  private val nullableListOfTrackableItemDataAdapter: JsonAdapter<List<TrackableItemData>?> = moshi.adapter<List<TrackableItemData>?>(Types.newParameterizedType(List::class.java, TrackableItemData::class.java), emptySet(), "trackedItems")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TrackerRTTData").append(')')
    }

  override fun fromJson(reader: JsonReader): TrackerRTTData {
    // The locals start as null so that, after the loop, a null still means the key never appeared
    // or, for optional fields, was JSON null.
    var appDriverId: Long? = null
    var driverName: String? = null
    var trackerId: Long? = null
    var groupId: Long? = null
    var direction: String? = null
    var idleStartDateTime: Long? = null
    var positionDateTime: Long? = null
    var stopStartDateTime: Long? = null
    var lat: Double? = null
    var lng: Double? = null
    var paths: List<TrackerRTTData.Paths>? = null
    var speed: Long? = null
    var statusDescription: String? = null
    var statusIconKey: String? = null
    var trackerName: String? = null
    var trackedItems: List<TrackableItemData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears more than once, the later value overwrites the earlier one, because each
      // case simply assigns.
      when (reader.selectName(options)) {
        0 -> appDriverId = nullableLongAdapter.fromJson(reader)
        1 -> driverName = nullableStringAdapter.fromJson(reader)
        // A present but null required value fails here with both the property name and its JSON
        // name, for example trackerId and driverId.
        2 -> trackerId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackerId", "driverId", reader)
        3 -> groupId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId", "fleetId", reader)
        4 -> direction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("direction", "heading", reader)
        5 -> idleStartDateTime = nullableLongAdapter.fromJson(reader)
        6 -> positionDateTime = nullableLongAdapter.fromJson(reader)
        7 -> stopStartDateTime = nullableLongAdapter.fromJson(reader)
        8 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        9 -> lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
        10 -> paths = listOfPathsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paths", "paths", reader)
        11 -> speed = nullableLongAdapter.fromJson(reader)
        12 -> statusDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusDescription", "statusDescription", reader)
        13 -> statusIconKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusIconKey", "statusIconKey", reader)
        14 -> trackerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackerName", "vehicleName", reader)
        // trackedItems takes no null check, so null is stored as null.
        15 -> trackedItems = nullableListOfTrackableItemDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key and its whole value, including nested objects or arrays, are skipped,
          // so extra fields from the server do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that was never seen raises missingProperty here. For example, an object
    // without "lat" fails even if every other field is present.
    return TrackerRTTData(
        appDriverId = appDriverId,
        driverName = driverName,
        trackerId = trackerId ?: throw Util.missingProperty("trackerId", "driverId", reader),
        groupId = groupId ?: throw Util.missingProperty("groupId", "fleetId", reader),
        direction = direction ?: throw Util.missingProperty("direction", "heading", reader),
        idleStartDateTime = idleStartDateTime,
        positionDateTime = positionDateTime,
        stopStartDateTime = stopStartDateTime,
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
        paths = paths ?: throw Util.missingProperty("paths", "paths", reader),
        speed = speed,
        statusDescription = statusDescription ?: throw Util.missingProperty("statusDescription", "statusDescription", reader),
        statusIconKey = statusIconKey ?: throw Util.missingProperty("statusIconKey", "statusIconKey", reader),
        trackerName = trackerName ?: throw Util.missingProperty("trackerName", "vehicleName", reader),
        trackedItems = trackedItems,
    )
  }

  /**
   * Without nullSafe, a null value throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: TrackerRTTData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The names written here match the options list, so output from this method can be read back
    // by fromJson with the same field mapping.
    writer.name("appDriverId")
    nullableLongAdapter.toJson(writer, value_.appDriverId)
    writer.name("appDriverName")
    nullableStringAdapter.toJson(writer, value_.driverName)
    writer.name("driverId")
    longAdapter.toJson(writer, value_.trackerId)
    writer.name("fleetId")
    longAdapter.toJson(writer, value_.groupId)
    writer.name("heading")
    stringAdapter.toJson(writer, value_.direction)
    writer.name("idleStartDateTime")
    nullableLongAdapter.toJson(writer, value_.idleStartDateTime)
    writer.name("positionDateTime")
    nullableLongAdapter.toJson(writer, value_.positionDateTime)
    writer.name("stopStartDateTime")
    nullableLongAdapter.toJson(writer, value_.stopStartDateTime)
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("lng")
    doubleAdapter.toJson(writer, value_.lng)
    writer.name("paths")
    listOfPathsAdapter.toJson(writer, value_.paths)
    writer.name("speed")
    nullableLongAdapter.toJson(writer, value_.speed)
    writer.name("statusDescription")
    stringAdapter.toJson(writer, value_.statusDescription)
    writer.name("statusIconKey")
    stringAdapter.toJson(writer, value_.statusIconKey)
    writer.name("vehicleName")
    stringAdapter.toJson(writer, value_.trackerName)
    writer.name("trackedItems")
    nullableListOfTrackableItemDataAdapter.toJson(writer, value_.trackedItems)
    writer.endObject()
  }
}
