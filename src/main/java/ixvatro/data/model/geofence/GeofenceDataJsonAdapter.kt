/*
 * Reads and writes GeofenceData as an eleven-key JSON object using Moshi. Six child adapters are
 * resolved from the Moshi instance once, at construction. In fromJson each key is matched by its
 * position in options, decoded by one of those adapters, and held in a nullable local until
 * endObject. The constructor call then enforces the required keys: agilisGeofenceId, geofenceUUID,
 * name, type, color and points. The rest may be absent or null. toJson writes every key in the
 * same fixed order, so its output reads back through fromJson.
 */
package ixvatro.data.model.geofence

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GeofenceDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GeofenceData>() {
  /**
   * The indices in this list are the cases in fromJson, so reordering or inserting a name must be
   * matched there. Index 9, "drivers", is the key that fills drivers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("agilisGeofenceId", "geofenceUUID",
      "name", "type", "color", "radius", "fenceGroup", "points", "trackers", "drivers",
      "groups")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "agilisGeofenceId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "geofenceUUID")

  /**
   * Requested with the boxed Double class so radius can carry null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "radius")

  /**
   * Same Java type as stringAdapter; only the declared nullability differs, and fromJson
   * null-checks just the keys read through stringAdapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fenceGroup")

  private val listOfPointDataAdapter: JsonAdapter<List<PointData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PointData::class.java), emptySet(),
      "points")

  /**
   * One instance serves trackers, drivers and groups, both when reading and writing.
   */
  private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "trackers")

  /**
   * 34 is the exact length of the result: 21 prefix characters, 12 for the class name and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("GeofenceData").append(')') }

  public override fun fromJson(reader: JsonReader): GeofenceData {
    // beginObject fails unless the next token opens an object, so a JSON array or null here is an
    // error, not an empty geofence.
    reader.beginObject()
    var agilisGeofenceId: Long? = null
    var geofenceUUID: String? = null
    var name: String? = null
    var type: String? = null
    var color: String? = null
    var radius: Double? = null
    var fenceGroup: String? = null
    var points: List<PointData>? = null
    var trackers: List<Long>? = null
    var drivers: List<Long>? = null
    var groups: List<Long>? = null
    // Keys may arrive in any order; a repeated key overwrites the earlier value, since each case
    // just assigns.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key holding JSON null fails at once through unexpectedNull, whereas an absent
        // key is only caught after the loop.
        0 -> agilisGeofenceId = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("agilisGeofenceId", "agilisGeofenceId", reader)
        1 -> geofenceUUID = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("geofenceUUID", "geofenceUUID", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        4 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color",
            reader)
        // Optional keys accept null, so an explicit null and a missing key both leave the field
        // null.
        5 -> radius = nullableDoubleAdapter.fromJson(reader)
        6 -> fenceGroup = nullableStringAdapter.fromJson(reader)
        7 -> points = listOfPointDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points",
            "points", reader)
        8 -> trackers = nullableListOfLongAdapter.fromJson(reader)
        9 -> drivers = nullableListOfLongAdapter.fromJson(reader)
        10 -> groups = nullableListOfLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returned -1 without consuming the name, which is why skipName must come
          // before skipValue.
          reader.skipValue()
        }
      }
    }
    // The object is closed before construction, so missingProperty errors report the reader
    // position after the whole object.
    reader.endObject()
    // Arguments are checked in order. If both agilisGeofenceId and points are missing,
    // agilisGeofenceId is the one reported. JSON lacking only "color" is read fully and then fails
    // here, naming color.
    return GeofenceData(
        agilisGeofenceId = agilisGeofenceId ?: throw Util.missingProperty("agilisGeofenceId",
            "agilisGeofenceId", reader),
        geofenceUUID = geofenceUUID ?: throw Util.missingProperty("geofenceUUID", "geofenceUUID",
            reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        color = color ?: throw Util.missingProperty("color", "color", reader),
        radius = radius,
        fenceGroup = fenceGroup,
        points = points ?: throw Util.missingProperty("points", "points", reader),
        trackers = trackers,
        drivers = drivers,
        groups = groups,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GeofenceData?) {
    // A null value is rejected rather than written as JSON null; wrapping with nullSafe() is how
    // null is accepted.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agilisGeofenceId")
    longAdapter.toJson(writer, value_.agilisGeofenceId)
    writer.name("geofenceUUID")
    stringAdapter.toJson(writer, value_.geofenceUUID)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.name("radius")
    // Null members are still passed to their nullable adapters rather than skipped here; whether a
    // null key appears in output is left to the writer.
    nullableDoubleAdapter.toJson(writer, value_.radius)
    writer.name("fenceGroup")
    nullableStringAdapter.toJson(writer, value_.fenceGroup)
    writer.name("points")
    listOfPointDataAdapter.toJson(writer, value_.points)
    writer.name("trackers")
    nullableListOfLongAdapter.toJson(writer, value_.trackers)
    // drivers is written under "drivers", the same key fromJson reads it from, so output reads back
    // into the same fields.
    writer.name("drivers")
    nullableListOfLongAdapter.toJson(writer, value_.drivers)
    writer.name("groups")
    nullableListOfLongAdapter.toJson(writer, value_.groups)
    writer.endObject()
  }
}
