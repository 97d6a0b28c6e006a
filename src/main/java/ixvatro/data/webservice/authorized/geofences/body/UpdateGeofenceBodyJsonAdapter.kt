/*
 * Converts UpdateGeofenceBody to and from a JSON object using Moshi. fromJson collects each known
 * key into a nullable local and skips unknown keys. Only after the object is closed does it check
 * that geofenceUUID, name, type, color and points were present, and then it builds the body.
 * toJson writes the ten keys in declaration order through adapters chosen by each property's type
 * and nullability. One string adapter serves all four required strings, and one list adapter
 * serves trackers, drivers and groups.
 */
package ixvatro.data.webservice.authorized.geofences.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import ixvatro.data.model.geofence.PointData

class UpdateGeofenceBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateGeofenceBody>() {

  /**
   * Positions here are the when branch numbers in fromJson, from geofenceUUID at 0 to groups at 9.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("geofenceUUID",
      "name", "type", "color", "radius", "fenceGroup", "points", "trackers", "drivers",
      "groups")

  /**
   * Shared by geofenceUUID, name, type and color; fromJson turns any JSON null it yields into an
   * error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "geofenceUUID")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "radius")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fenceGroup")

  /**
   * Each PointData element is read and written by whatever adapter moshi supplies for that class.
   */
  private val listOfPointDataAdapter: JsonAdapter<List<PointData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PointData::class.java),
      emptySet(), "points")

  private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Long::class.javaObjectType), emptySet(), "trackers")

  /**
   * 40 is the exact length of the result: 21 characters for the prefix and parenthesis, 18 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UpdateGeofenceBody").append(')') }

  override fun fromJson(reader: JsonReader): UpdateGeofenceBody {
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
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present but null fails with unexpectedNull, which names the property and
          // the reader's path.
          geofenceUUID = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("geofenceUUID", "geofenceUUID", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
              "name", reader)
        }
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        3 -> {
          color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color",
              "color", reader)
        }
        4 -> {
          // Nullable fields treat a JSON null and an absent key alike as null, so the two can't be
          // told apart after parsing.
          radius = nullableDoubleAdapter.fromJson(reader)
        }
        5 -> {
          fenceGroup = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          points = listOfPointDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points",
                  "points", reader)
        }
        7 -> {
          trackers = nullableListOfLongAdapter.fromJson(reader)
        }
        8 -> {
          drivers = nullableListOfLongAdapter.fromJson(reader)
        }
        9 -> {
          groups = nullableListOfLongAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown keys such as "id" are skipped along with their values rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked in property order, so if both name and color are missing, the
    // error names name.
    return UpdateGeofenceBody(
        geofenceUUID = geofenceUUID ?: throw Util.missingProperty("geofenceUUID",
            "geofenceUUID", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        color = color ?: throw Util.missingProperty("color", "color", reader),
        radius = radius, fenceGroup = fenceGroup,
        points = points ?: throw Util.missingProperty("points", "points", reader),
        trackers = trackers, drivers = drivers, groups = groups
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateGeofenceBody?) {
    // Writing a null body throws, so callers holding a nullable value use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("geofenceUUID")
    stringAdapter.toJson(writer, value_.geofenceUUID)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    // radius and fenceGroup go through nullable adapters, so a null is handed to the writer
    // instead of failing.
    writer.name("radius")
    nullableDoubleAdapter.toJson(writer, value_.radius)
    writer.name("fenceGroup")
    nullableStringAdapter.toJson(writer, value_.fenceGroup)
    writer.name("points")
    listOfPointDataAdapter.toJson(writer, value_.points)
    writer.name("trackers")
    nullableListOfLongAdapter.toJson(writer, value_.trackers)
    writer.name("drivers")
    nullableListOfLongAdapter.toJson(writer, value_.drivers)
    writer.name("groups")
    nullableListOfLongAdapter.toJson(writer, value_.groups)
    writer.endObject()
  }
}
