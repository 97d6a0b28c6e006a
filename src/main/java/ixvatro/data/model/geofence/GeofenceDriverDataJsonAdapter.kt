/*
 * Converts GeofenceDriverData to and from a seven-key JSON object through Moshi. fromJson collects
 * each recognised key into a nullable local, skips unknown keys, and builds the object only after
 * the whole object is consumed. userId and userType are required; the other five may be missing or
 * null. toJson writes all seven keys in declaration order, so its output reads back to an equal
 * object.
 */
package ixvatro.data.model.geofence

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GeofenceDriverDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GeofenceDriverData>() {
  /**
   * Positions here are the case numbers in fromJson, so any reorder must be matched in that when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "email", "userName",
      "driverId", "userType", "assignedGroup", "visibleGroups")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "userId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  /**
   * Shared by driverId and assignedGroup; the boxed Long type lets both carry null, unlike
   * longAdapter for userId.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "driverId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userType")

  private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "visibleGroups")

  /**
   * 40 matches the result's length: 21 prefix characters, 18 for the class name and one
   * parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GeofenceDriverData").append(')') }

  public override fun fromJson(reader: JsonReader): GeofenceDriverData {
    reader.beginObject()
    var userId: Long? = null
    var email: String? = null
    var userName: String? = null
    var driverId: Long? = null
    var userType: String? = null
    var assignedGroup: Long? = null
    var visibleGroups: List<Long>? = null
    // Keys may come in any order, and a repeated key keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for a required key throws at once; an absent key throws later from the
        // constructor call.
        0 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
            reader)
        // Nullable keys accept JSON null, so null and absence give the same result.
        1 -> email = nullableStringAdapter.fromJson(reader)
        2 -> userName = nullableStringAdapter.fromJson(reader)
        3 -> driverId = nullableLongAdapter.fromJson(reader)
        4 -> userType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userType",
            "userType", reader)
        5 -> assignedGroup = nullableLongAdapter.fromJson(reader)
        6 -> visibleGroups = nullableListOfLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name is still unread after selectName, hence skipName before skipValue.
          reader.skipValue()
        }
      }
    }
    // Closing the object first means the whole object is consumed before any missing-key error is
    // raised.
    reader.endObject()
    // userId is checked before userType, so if both are missing the error names userId.
    return GeofenceDriverData(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        email = email,
        userName = userName,
        driverId = driverId,
        userType = userType ?: throw Util.missingProperty("userType", "userType", reader),
        assignedGroup = assignedGroup,
        visibleGroups = visibleGroups,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GeofenceDriverData?) {
    // Rejects null instead of writing it; callers that need null output wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Nullable members go through their nullable adapters, so null values are handed to the
    // writer, not dropped here.
    writer.beginObject()
    writer.name("userId")
    longAdapter.toJson(writer, value_.userId)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("userName")
    nullableStringAdapter.toJson(writer, value_.userName)
    writer.name("driverId")
    nullableLongAdapter.toJson(writer, value_.driverId)
    writer.name("userType")
    stringAdapter.toJson(writer, value_.userType)
    writer.name("assignedGroup")
    nullableLongAdapter.toJson(writer, value_.assignedGroup)
    writer.name("visibleGroups")
    nullableListOfLongAdapter.toJson(writer, value_.visibleGroups)
    writer.endObject()
  }
}
