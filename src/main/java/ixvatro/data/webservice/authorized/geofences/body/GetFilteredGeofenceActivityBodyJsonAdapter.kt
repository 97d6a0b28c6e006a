/*
 * Converts GetFilteredGeofenceActivityBody to and from a JSON object with Moshi. fromJson reads
 * keys in any order into nullable locals, matching each against options by index. Only after the
 * whole object is consumed does it check the required keys and build the body. toJson writes all
 * nine keys in a fixed order, each through the adapter that matches that property's type and
 * nullability.
 */
package ixvatro.data.webservice.authorized.geofences.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetFilteredGeofenceActivityBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetFilteredGeofenceActivityBody>() {

  /**
   * The index of each name here is its branch number in fromJson's when, so reordering or
   * inserting a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("start", "end",
      "trackerIds", "userIds", "appDriverIds", "fleetIds", "fenceUUID", "offset", "limit")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "start")

  /**
   * Shared by end and offset; the third argument names only the first of them.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "end")

  /**
   * Used for the required lists trackerIds and fleetIds, while userIds and appDriverIds go through
   * the nullable adapter below.
   */
  private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Long::class.javaObjectType), emptySet(), "trackerIds")

  private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(),
      "userIds")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fenceUUID")

  /**
   * Capacity 53 is the exact length of the result: 21 characters for the prefix with its
   * parenthesis, 31 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("GetFilteredGeofenceActivityBody")
          .append(')')
    }

  override fun fromJson(reader: JsonReader): GetFilteredGeofenceActivityBody {
    // Each local stays null until its key is read, and a key that appears twice keeps the last
    // value.
    var start: Long? = null
    var end: Long? = null
    var trackerIds: List<Long>? = null
    var userIds: List<Long>? = null
    var appDriverIds: List<Long>? = null
    var fleetIds: List<Long>? = null
    var fenceUUID: String? = null
    var offset: Long? = null
    var limit: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for a required value throws here, whereas an absent key only throws
          // after the loop.
          start = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start",
              "start", reader)
        }
        1 -> {
          end = nullableLongAdapter.fromJson(reader)
        }
        2 -> {
          trackerIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "trackerIds", "trackerIds", reader)
        }
        3 -> {
          userIds = nullableListOfLongAdapter.fromJson(reader)
        }
        4 -> {
          appDriverIds = nullableListOfLongAdapter.fromJson(reader)
        }
        5 -> {
          fleetIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "fleetIds", "fleetIds", reader)
        }
        6 -> {
          fenceUUID = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          offset = nullableLongAdapter.fromJson(reader)
        }
        8 -> {
          limit = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit",
              reader)
        }
        -1 -> {
          // selectName gives -1 for a key not in options, so for {"extra":{"a":1}} the name and
          // the whole nested value are skipped and ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"start":100,"trackerIds":[1],"fleetIds":[],"limit":50}, end, userIds, appDriverIds,
    // fenceUUID and offset become null; dropping "limit" throws missingProperty instead.
    return GetFilteredGeofenceActivityBody(
        start = start ?: throw Util.missingProperty("start", "start", reader),
        end = end, trackerIds = trackerIds ?: throw Util.missingProperty("trackerIds",
        "trackerIds", reader), userIds = userIds, appDriverIds = appDriverIds,
        fleetIds = fleetIds ?: throw Util.missingProperty("fleetIds", "fleetIds", reader),
        fenceUUID = fenceUUID, offset = offset, limit = limit ?:
            throw Util.missingProperty("limit", "limit", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetFilteredGeofenceActivityBody?) {
    // This adapter can't write a null body directly, so callers holding a nullable value wrap it
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All nine names are written, and whether a null value such as end appears in the output
    // depends on the writer's serializeNulls setting.
    writer.name("start")
    longAdapter.toJson(writer, value_.start)
    writer.name("end")
    nullableLongAdapter.toJson(writer, value_.end)
    writer.name("trackerIds")
    listOfLongAdapter.toJson(writer, value_.trackerIds)
    writer.name("userIds")
    nullableListOfLongAdapter.toJson(writer, value_.userIds)
    writer.name("appDriverIds")
    nullableListOfLongAdapter.toJson(writer, value_.appDriverIds)
    writer.name("fleetIds")
    listOfLongAdapter.toJson(writer, value_.fleetIds)
    writer.name("fenceUUID")
    nullableStringAdapter.toJson(writer, value_.fenceUUID)
    writer.name("offset")
    nullableLongAdapter.toJson(writer, value_.offset)
    writer.name("limit")
    longAdapter.toJson(writer, value_.limit)
    writer.endObject()
  }
}
