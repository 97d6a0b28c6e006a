/*
 * Reads and writes TrackerMarkerData as one JSON object through Moshi. The constructor looks up
 * one delegate adapter per value type, once, and both directions reuse them. fromJson matches each
 * key by its index in the options table and holds values in local variables. It builds the object
 * only after endObject and fails on required keys that are null or absent. toJson writes the
 * thirteen keys in a fixed order through the same delegates.
 */
package ixvatro.data.model.tracker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackerMarkerDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrackerMarkerData>() {
  /**
   * The position of each key here is the index selectName returns in fromJson (trackerId is 0,
   * hasTrackedItems is 12). Reordering this list without also changing the when branches would
   * send values into the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("trackerId", "trackerName",
      "groupId", "driverName", "statusIconKey", "statusDescription", "speed", "direction",
      "stopStartDateTime", "idleStartDateTime", "positionDateTime", "coordinates",
      "hasTrackedItems")

  /**
   * A single primitive long adapter serves both trackerId and groupId.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "trackerId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "trackerName")

  /**
   * This adapter uses the same String type as stringAdapter but is typed nullable. It serves
   * driverName and direction, where a JSON null is kept as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "driverName")

  /**
   * The boxed Long type lets a JSON null through, and this adapter serves speed and all three
   * timestamp fields.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "speed")

  private val coordinatesAdapter: JsonAdapter<TrackerMarkerData.Coordinates> =
      moshi.adapter(TrackerMarkerData.Coordinates::class.java, emptySet(), "coordinates")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasTrackedItems")

  /**
   * The capacity of 39 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 17
   * for the class name and 1 for ")".
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TrackerMarkerData").append(')') }

  /**
   * Every local starts as null so that, after the loop, null means the key never appeared for an
   * optional field. If a key appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): TrackerMarkerData {
    var trackerId: Long? = null
    var trackerName: String? = null
    var groupId: Long? = null
    var driverName: String? = null
    var statusIconKey: String? = null
    var statusDescription: String? = null
    var speed: Long? = null
    var direction: String? = null
    var stopStartDateTime: Long? = null
    var idleStartDateTime: Long? = null
    var positionDateTime: Long? = null
    var coordinates: TrackerMarkerData.Coordinates? = null
    var hasTrackedItems: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required key whose value is JSON null fails at once, and the error names the property
        // and the reader's path.
        0 -> trackerId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackerId",
            "trackerId", reader)
        1 -> trackerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackerName",
            "trackerName", reader)
        2 -> groupId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId",
            "groupId", reader)
        3 -> driverName = nullableStringAdapter.fromJson(reader)
        4 -> statusIconKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "statusIconKey", "statusIconKey", reader)
        5 -> statusDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "statusDescription", "statusDescription", reader)
        6 -> speed = nullableLongAdapter.fromJson(reader)
        7 -> direction = nullableStringAdapter.fromJson(reader)
        8 -> stopStartDateTime = nullableLongAdapter.fromJson(reader)
        9 -> idleStartDateTime = nullableLongAdapter.fromJson(reader)
        10 -> positionDateTime = nullableLongAdapter.fromJson(reader)
        11 -> coordinates = coordinatesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "coordinates", "coordinates", reader)
        12 -> hasTrackedItems = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed to stay aligned: skipName drops the unknown key and skipValue
          // drops its whole value, even a nested object or array.
          reader.skipValue()
        }
      }
    }
    // The object is closed before construction, so the caller's reader sits past the closing brace
    // even if a missingProperty error follows.
    reader.endObject()
    // This second check catches required keys that were absent altogether. Arguments are checked
    // in order, so {"trackerId":1} fails on trackerName first. Optional fields stay null.
    return TrackerMarkerData(
        trackerId = trackerId ?: throw Util.missingProperty("trackerId", "trackerId", reader),
        trackerName = trackerName ?: throw Util.missingProperty("trackerName", "trackerName",
            reader),
        groupId = groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
        driverName = driverName,
        statusIconKey = statusIconKey ?: throw Util.missingProperty("statusIconKey",
            "statusIconKey", reader),
        statusDescription = statusDescription ?: throw
            Util.missingProperty("statusDescription", "statusDescription", reader),
        speed = speed,
        direction = direction,
        stopStartDateTime = stopStartDateTime,
        idleStartDateTime = idleStartDateTime,
        positionDateTime = positionDateTime,
        coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinates",
            reader),
        hasTrackedItems = hasTrackedItems
    )
  }

  override fun toJson(writer: JsonWriter, value: TrackerMarkerData?) {
    // The adapter itself is not null-safe, so the caller decides how a null marker is written.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Optional fields go through nullable delegates, so their nulls are passed to the writer
    // instead of being filtered here.
    writer.beginObject()
    writer.name("trackerId")
    longAdapter.toJson(writer, value.trackerId)
    writer.name("trackerName")
    stringAdapter.toJson(writer, value.trackerName)
    writer.name("groupId")
    longAdapter.toJson(writer, value.groupId)
    writer.name("driverName")
    nullableStringAdapter.toJson(writer, value.driverName)
    writer.name("statusIconKey")
    stringAdapter.toJson(writer, value.statusIconKey)
    writer.name("statusDescription")
    stringAdapter.toJson(writer, value.statusDescription)
    writer.name("speed")
    nullableLongAdapter.toJson(writer, value.speed)
    writer.name("direction")
    nullableStringAdapter.toJson(writer, value.direction)
    writer.name("stopStartDateTime")
    nullableLongAdapter.toJson(writer, value.stopStartDateTime)
    writer.name("idleStartDateTime")
    nullableLongAdapter.toJson(writer, value.idleStartDateTime)
    writer.name("positionDateTime")
    nullableLongAdapter.toJson(writer, value.positionDateTime)
    writer.name("coordinates")
    coordinatesAdapter.toJson(writer, value.coordinates)
    writer.name("hasTrackedItems")
    nullableBooleanAdapter.toJson(writer, value.hasTrackedItems)
    writer.endObject()
  }
}
