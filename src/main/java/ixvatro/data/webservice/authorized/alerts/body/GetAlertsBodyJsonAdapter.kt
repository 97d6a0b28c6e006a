/*
 * Converts GetAlertsBody to and from JSON, reading keys in any order through an index table and
 * building the object only after the closing brace. Five shared delegate adapters cover the eight
 * fields, and one long adapter serves startDate, endDate and limit. The six required fields fail
 * on an explicit null as soon as it is read and on absence at construction, while the two driver
 * id lists accept both. Writing emits all eight keys in declaration order.
 */
package ixvatro.data.webservice.authorized.alerts.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GetAlertsBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetAlertsBody>() {
  /**
   * Positions 0 to 7 in this table must match the when branches in fromJson; reordering one
   * without the other assigns values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startDate", "endDate", "limit",
      "alertTypeCodes", "fleetIds", "vehicleDriverIds", "appDriverIds", "descending")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "startDate")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "alertTypeCodes")

  /**
   * Both list adapters build the element type from boxed Long, because a Java List cannot hold
   * primitives.
   */
  private val listOfLongAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "fleetIds")

  /**
   * This has the same list type as listOfLongAdapter; only the Kotlin nullability differs, which
   * lets the driver id branches keep a null result instead of throwing.
   */
  private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "vehicleDriverIds")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "descending")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("GetAlertsBody").append(')') }

  /**
   * Each local stays null until its key is read, so a null later means the key was absent or, for
   * the two optional lists, explicitly null.
   */
  override fun fromJson(reader: JsonReader): GetAlertsBody {
    var startDate: Long? = null
    var endDate: Long? = null
    var limit: Long? = null
    var alertTypeCodes: List<String>? = null
    var fleetIds: List<Long>? = null
    var vehicleDriverIds: List<Long>? = null
    var appDriverIds: List<Long>? = null
    var descending: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again, and the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          startDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
              "startDate", reader)
        }
        1 -> {
          endDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
              "endDate", reader)
        }
        2 -> {
          limit = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit",
              reader)
        }
        3 -> {
          alertTypeCodes = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "alertTypeCodes", "alertTypeCodes", reader)
        }
        4 -> {
          fleetIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fleetIds",
              "fleetIds", reader)
        }
        5 -> {
          vehicleDriverIds = nullableListOfLongAdapter.fromJson(reader)
        }
        6 -> {
          appDriverIds = nullableListOfLongAdapter.fromJson(reader)
        }
        7 -> {
          descending = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("descending",
              "descending", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in argument order, so for {"limit":5} the error names startDate,
    // the first one missing.
    return GetAlertsBody(
        startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
        limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
        alertTypeCodes = alertTypeCodes ?: throw Util.missingProperty("alertTypeCodes",
            "alertTypeCodes", reader),
        fleetIds = fleetIds ?: throw Util.missingProperty("fleetIds", "fleetIds", reader),
        vehicleDriverIds = vehicleDriverIds,
        appDriverIds = appDriverIds,
        descending = descending ?: throw Util.missingProperty("descending", "descending", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetAlertsBody?) {
    // A null value_ throws here; writing a nullable value needs the nullSafe wrapper named in the
    // message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startDate")
    longAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    longAdapter.toJson(writer, value_.endDate)
    writer.name("limit")
    longAdapter.toJson(writer, value_.limit)
    writer.name("alertTypeCodes")
    listOfStringAdapter.toJson(writer, value_.alertTypeCodes)
    writer.name("fleetIds")
    listOfLongAdapter.toJson(writer, value_.fleetIds)
    // A null list reaches the writer as null, and whether the key is kept depends on the writer's
    // serializeNulls setting.
    writer.name("vehicleDriverIds")
    nullableListOfLongAdapter.toJson(writer, value_.vehicleDriverIds)
    writer.name("appDriverIds")
    nullableListOfLongAdapter.toJson(writer, value_.appDriverIds)
    writer.name("descending")
    booleanAdapter.toJson(writer, value_.descending)
    writer.endObject()
  }
}
