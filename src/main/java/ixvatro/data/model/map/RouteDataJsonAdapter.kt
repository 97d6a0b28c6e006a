/*
 * Converts RouteData to and from a JSON object with Moshi. The constructor looks up one delegate
 * adapter per value type. fromJson matches each key against a fixed name table and decodes its
 * value into a local. It builds RouteData only after the closing brace. toJson writes every
 * property in a fixed order through the same delegates. Beyond the delegates and the name table,
 * which are read-only after construction, the adapter keeps no state between calls.
 */
package ixvatro.data.model.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class RouteDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RouteData>() {
  /**
   * Key table for selectName: each key's position in this list is its branch number in fromJson's
   * when, so adding, removing or reordering a key means renumbering those branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("driverName", "isAssetTracker",
      "isAtltTracker", "startDateTime", "endDateTime", "distance", "travelDuration", "topSpeed",
      "majorSpeedingCount", "minorSpeedingCount", "brakeCount", "accelerationCount", "grade",
      "segments", "speedingCount")

  /**
   * Used for driverName only; its result may be null, so an explicit JSON null leaves driverName
   * null instead of failing as with stringAdapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "driverName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isAssetTracker")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "startDateTime")

  /**
   * The boxed Long type allows a null result, so endDateTime may be absent or null, while
   * startDateTime, read through longAdapter, may not.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "endDateTime")

  /**
   * One shared delegate serves all eight Int properties, from distance to speedingCount.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "distance")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "grade")

  private val nullableListOfRouteSegmentDataAdapter:
      JsonAdapter<List<RouteSegmentData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RouteSegmentData::class.java),
      emptySet(), "segments")

  /**
   * Capacity 31 equals the result's length: 21 characters for the prefix with its parenthesis, 9
   * for RouteData and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("RouteData").append(')') }

  /**
   * Values go into nullable locals first because keys may arrive in any order; a local still null
   * at the end means its key never appeared.
   */
  public override fun fromJson(reader: JsonReader): RouteData {
    var driverName: String? = null
    var isAssetTracker: Boolean? = null
    var isAtltTracker: Boolean? = null
    var startDateTime: Long? = null
    var endDateTime: Long? = null
    var distance: Int? = null
    var travelDuration: Int? = null
    var topSpeed: Int? = null
    var majorSpeedingCount: Int? = null
    var minorSpeedingCount: Int? = null
    var brakeCount: Int? = null
    var accelerationCount: Int? = null
    var grade: String? = null
    var segments: List<RouteSegmentData>? = null
    var speedingCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. For a required field, an explicit null fails
      // at once with unexpectedNull, while a missing key fails only after the object closes, with
      // missingProperty.
      when (reader.selectName(options)) {
        0 -> driverName = nullableStringAdapter.fromJson(reader)
        1 -> isAssetTracker = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isAssetTracker", "isAssetTracker", reader)
        2 -> isAtltTracker = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isAtltTracker", "isAtltTracker", reader)
        3 -> startDateTime = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("startDateTime", "startDateTime", reader)
        4 -> endDateTime = nullableLongAdapter.fromJson(reader)
        // intAdapter reads through the reader's integer accessor, so a fractional value such as
        // 1.5 or an out-of-range one such as 3000000000 throws rather than being rounded or
        // wrapped.
        5 -> distance = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("distance", "distance", reader)
        6 -> travelDuration = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("travelDuration", "travelDuration", reader)
        7 -> topSpeed = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("topSpeed", "topSpeed", reader)
        8 -> majorSpeedingCount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("majorSpeedingCount", "majorSpeedingCount", reader)
        9 -> minorSpeedingCount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("minorSpeedingCount", "minorSpeedingCount", reader)
        10 -> brakeCount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("brakeCount", "brakeCount", reader)
        11 -> accelerationCount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accelerationCount", "accelerationCount", reader)
        12 -> grade = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("grade", "grade", reader)
        // Each element is decoded by whatever adapter Moshi supplies for RouteSegmentData; a null
        // or missing key leaves segments null, which differs from an empty list.
        13 -> segments = nullableListOfRouteSegmentDataAdapter.fromJson(reader)
        14 -> speedingCount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("speedingCount", "speedingCount", reader)
        -1 -> {
          // selectName returns -1 without consuming an unknown key, so both the name and its
          // value, however nested, must be skipped to keep the reader on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required checks run in argument order, so when several keys are missing, the error names
    // the first one in this list, e.g. isAssetTracker before distance.
    return RouteData(
        driverName = driverName,
        isAssetTracker = isAssetTracker ?: throw Util.missingProperty("isAssetTracker",
            "isAssetTracker", reader),
        isAtltTracker = isAtltTracker ?: throw Util.missingProperty("isAtltTracker",
            "isAtltTracker", reader),
        startDateTime = startDateTime ?: throw Util.missingProperty("startDateTime",
            "startDateTime", reader),
        endDateTime = endDateTime,
        distance = distance ?: throw Util.missingProperty("distance", "distance", reader),
        travelDuration = travelDuration ?: throw Util.missingProperty("travelDuration",
            "travelDuration", reader),
        topSpeed = topSpeed ?: throw Util.missingProperty("topSpeed", "topSpeed", reader),
        majorSpeedingCount = majorSpeedingCount ?: throw
            Util.missingProperty("majorSpeedingCount", "majorSpeedingCount", reader),
        minorSpeedingCount = minorSpeedingCount ?: throw
            Util.missingProperty("minorSpeedingCount", "minorSpeedingCount", reader),
        brakeCount = brakeCount ?: throw Util.missingProperty("brakeCount", "brakeCount", reader),
        accelerationCount = accelerationCount ?: throw
            Util.missingProperty("accelerationCount", "accelerationCount", reader),
        grade = grade ?: throw Util.missingProperty("grade", "grade", reader),
        segments = segments,
        speedingCount = speedingCount ?: throw Util.missingProperty("speedingCount",
            "speedingCount", reader)
    )
  }

  /**
   * Writes every key on each call, in the same order as the options table.
   */
  public override fun toJson(writer: JsonWriter, value_: RouteData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Whether a null driverName, endDateTime or segments keeps its key in the output depends on
    // the writer's serializeNulls setting, not on this code.
    writer.name("driverName")
    nullableStringAdapter.toJson(writer, value_.driverName)
    writer.name("isAssetTracker")
    booleanAdapter.toJson(writer, value_.isAssetTracker)
    writer.name("isAtltTracker")
    booleanAdapter.toJson(writer, value_.isAtltTracker)
    writer.name("startDateTime")
    longAdapter.toJson(writer, value_.startDateTime)
    writer.name("endDateTime")
    nullableLongAdapter.toJson(writer, value_.endDateTime)
    writer.name("distance")
    intAdapter.toJson(writer, value_.distance)
    writer.name("travelDuration")
    intAdapter.toJson(writer, value_.travelDuration)
    writer.name("topSpeed")
    intAdapter.toJson(writer, value_.topSpeed)
    writer.name("majorSpeedingCount")
    intAdapter.toJson(writer, value_.majorSpeedingCount)
    writer.name("minorSpeedingCount")
    intAdapter.toJson(writer, value_.minorSpeedingCount)
    writer.name("brakeCount")
    intAdapter.toJson(writer, value_.brakeCount)
    writer.name("accelerationCount")
    intAdapter.toJson(writer, value_.accelerationCount)
    writer.name("grade")
    stringAdapter.toJson(writer, value_.grade)
    writer.name("segments")
    nullableListOfRouteSegmentDataAdapter.toJson(writer, value_.segments)
    writer.name("speedingCount")
    intAdapter.toJson(writer, value_.speedingCount)
    writer.endObject()
  }
}
