/*
 * Converts `UserData` to and from a JSON object with fifteen named keys, using the Moshi library.
 * Field adapters are resolved once from the supplied `Moshi` instance and shared across fields of
 * the same type. Reading matches each key against a fixed name table and keeps the values in local
 * variables. It then builds `UserData` only after the whole object has been consumed, failing if
 * any required key was absent or null. Writing emits every key in the same fixed order.
 */
package ixvatro.data.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserDataJsonAdapter(moshi: Moshi) : JsonAdapter<UserData>() {
  /**
   * `selectName` returns the position of a key in this list, so the `when` branches in `fromJson`
   * depend on this exact order. For example, "companyId" maps to 1 and "industry" maps to 14.
   * Reordering or inserting a name without renumbering the branches would store values in the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("server", "companyId",
      "companyName", "serviceTier", "netsuiteId", "fleets", "user", "disableMobileGeofences",
      "enableMetricUnits", "billingStatus", "suspensionDate", "isDriverFunctionalityEnabled",
      "isItemTrackingEnabled", "isDriverFOBEnabled", "industry")

  /**
   * Shared by the four required string fields. A JSON null read through it is turned into an
   * `unexpectedNull` error by the caller.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "server")

  /**
   * Requests the primitive long type, so the result maps to a non-null `companyId`. The `?: throw`
   * in `fromJson` still guards the nullable return type of `fromJson`.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "companyId")

  /**
   * Used only for the two optional string fields, which are read and written without any null
   * check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "netsuiteId")

  /**
   * Built from a parameterized `List<FleetData>` type, so each element is decoded by whatever
   * adapter Moshi resolves for `FleetData`.
   */
  private val listOfFleetDataAdapter: JsonAdapter<List<FleetData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FleetData::class.java),
      emptySet(), "fleets")

  private val userInfoDataAdapter: JsonAdapter<UserInfoData> = moshi.adapter(UserInfoData::class.java,
      emptySet(), "user")

  /**
   * Shared by all five required boolean flags.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "disableMobileGeofences")

  /**
   * Uses the boxed `Long` type so that `suspensionDate` can hold null, unlike `companyId`.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "suspensionDate")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("UserData").append(')')
  }

  /**
   * Every local starts as null to mean "not seen yet". A key that appears twice keeps its last
   * value, because each branch simply reassigns.
   */
  override fun fromJson(reader: JsonReader): UserData {
    reader.beginObject()
    var server: String? = null
    var companyId: Long? = null
    var companyName: String? = null
    var serviceTier: String? = null
    var netsuiteId: String? = null
    var fleets: List<FleetData>? = null
    var user: UserInfoData? = null
    var disableMobileGeofences: Boolean? = null
    var enableMetricUnits: Boolean? = null
    var billingStatus: String? = null
    var suspensionDate: Long? = null
    var isDriverFunctionalityEnabled: Boolean? = null
    var isItemTrackingEnabled: Boolean? = null
    var isDriverFOBEnabled: Boolean? = null
    var industry: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Node "server"
        0 -> {
          // A key that is present with a null value fails immediately with `unexpectedNull`. A key
          // that is absent altogether is caught later, at construction, by `missingProperty`.
          server = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("server", "server",
              reader)
        }

        // Node "companyId"
        1 -> {
          companyId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyId",
              "companyId", reader)
        }

        // Node "companyName"
        2 -> {
          companyName = stringAdapter.fromJson(reader) ?: throw
          Util.unexpectedNull("companyName", "companyName", reader)
        }

        // Node "serviceTier"
        3 -> {
          serviceTier = stringAdapter.fromJson(reader) ?: throw
          Util.unexpectedNull("serviceTier", "serviceTier", reader)
        }

        // Node "netsuiteId"
        4 -> {
          // A JSON null here is accepted and stays null, the same as when the key is absent.
          netsuiteId = nullableStringAdapter.fromJson(reader)
        }

        // Node "fleets"
        5 -> {
          fleets = listOfFleetDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fleets",
              "fleets", reader)
        }

        // Node "user"
        6 -> {
          user = userInfoDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
              reader)
        }

        // Node "disableMobileGeofences"
        7 -> {
          disableMobileGeofences = booleanAdapter.fromJson(reader) ?: throw
          Util.unexpectedNull("disableMobileGeofences","disableMobileGeofences", reader)
        }

        // Node "enableMetricUnits"
        8 -> {
          enableMetricUnits = booleanAdapter.fromJson(reader) ?: throw
          Util.unexpectedNull("enableMetricUnits","enableMetricUnits", reader)
        }

        // Node "billingStatus"
        9 -> {
          billingStatus = stringAdapter.fromJson(reader) ?: throw
          Util.unexpectedNull("billingStatus", "billingStatus", reader)
        }

        // Node "suspensionDate"
        10 -> {
          // Optional like the other nullable fields: a missing key or a JSON null both leave
          // `suspensionDate` null.
          suspensionDate = nullableLongAdapter.fromJson(reader)
        }

        // Node "isDriverFunctionalityEnabled"
        11 -> {
          isDriverFunctionalityEnabled = booleanAdapter.fromJson(reader) ?: throw
          Util.unexpectedNull("isDriverFunctionalityEnabled",
              "isDriverFunctionalityEnabled", reader)
        }

        // Node "isItemTrackingEnabled"
        12 -> {
          isItemTrackingEnabled = booleanAdapter.fromJson(reader) ?: throw
          Util.unexpectedNull("isItemTrackingEnabled",
              "isItemTrackingEnabled", reader)
        }

        // Node "isDriverFOBEnabled"
        13 -> {
          isDriverFOBEnabled = booleanAdapter.fromJson(reader) ?: throw
          Util.unexpectedNull("isDriverFOBEnabled", "isDriverFOBEnabled", reader)
        }

        // Node "industry"
        14 -> {
          industry = nullableStringAdapter.fromJson(reader)
        }

        else -> {
          // Unknown keys are consumed and ignored, so extra fields in the input do not cause an
          // error. Both calls are needed, because skipping only the name would leave its value in
          // the stream.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The closing brace must be consumed before returning, or the enclosing reader would be left
    // inside this object.
    reader.endObject()
    // Required fields are checked in argument order, so only the first missing one is reported.
    // For example, if the input lacks both "fleets" and "user", the error names "fleets".
    return UserData(
        server = server ?: throw Util.missingProperty("server", "server", reader),
        companyId = companyId ?: throw Util.missingProperty("companyId", "companyId", reader),
        companyName = companyName ?: throw Util.missingProperty("companyName", "companyName",
            reader),
        serviceTier = serviceTier ?: throw Util.missingProperty("serviceTier", "serviceTier",
            reader),
        netsuiteId = netsuiteId,
        fleets = fleets ?: throw Util.missingProperty("fleets", "fleets", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader),
        disableMobileGeofences = disableMobileGeofences ?: throw
        Util.missingProperty("disableMobileGeofences","disableMobileGeofences", reader),
        enableMetricUnits = enableMetricUnits ?: throw
        Util.missingProperty("enableMetricUnits","enableMetricUnits", reader),
        billingStatus = billingStatus ?: throw Util.missingProperty("billingStatus", "billingStatus", reader),
        suspensionDate = suspensionDate,
        isDriverFunctionalityEnabled = isDriverFunctionalityEnabled ?: throw
        Util.missingProperty("isDriverFunctionalityEnabled", "isDriverFunctionalityEnabled", reader),
        isItemTrackingEnabled = isItemTrackingEnabled ?: throw
        Util.missingProperty("isItemTrackingEnabled", "isItemTrackingEnabled", reader),
        isDriverFOBEnabled = isDriverFOBEnabled ?: throw
        Util.missingProperty("isDriverFOBEnabled", "isDriverFOBEnabled", reader),
        industry = industry
    )
  }

  /**
   * A null `value_` is rejected, because this adapter always writes an object. Callers that need
   * nullable output must wrap the adapter with `nullSafe()`.
   */
  override fun toJson(writer: JsonWriter, value_: UserData?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
        " values.")
    // Keys are written in the same order as the `options` table, including the nullable ones.
    // Whether a null nullable field is actually emitted depends on the writer's `serializeNulls`
    // setting.
    writer.beginObject()
    writer.name("server")
    stringAdapter.toJson(writer, value_.server)
    writer.name("companyId")
    longAdapter.toJson(writer, value_.companyId)
    writer.name("companyName")
    stringAdapter.toJson(writer, value_.companyName)
    writer.name("serviceTier")
    stringAdapter.toJson(writer, value_.serviceTier)
    writer.name("netsuiteId")
    nullableStringAdapter.toJson(writer, value_.netsuiteId)
    writer.name("fleets")
    listOfFleetDataAdapter.toJson(writer, value_.fleets)
    writer.name("user")
    userInfoDataAdapter.toJson(writer, value_.user)
    writer.name("disableMobileGeofences")
    booleanAdapter.toJson(writer, value_.disableMobileGeofences)
    writer.name("enableMetricUnits")
    booleanAdapter.toJson(writer, value_.enableMetricUnits)
    writer.name("billingStatus")
    stringAdapter.toJson(writer, value_.billingStatus)
    writer.name("suspensionDate")
    nullableLongAdapter.toJson(writer, value_.suspensionDate)
    writer.name("isDriverFunctionalityEnabled")
    booleanAdapter.toJson(writer, value_.isDriverFunctionalityEnabled)
    writer.name("isItemTrackingEnabled")
    booleanAdapter.toJson(writer, value_.isItemTrackingEnabled)
    writer.name("isDriverFOBEnabled")
    booleanAdapter.toJson(writer, value_.isDriverFOBEnabled)
    writer.name("industry")
    nullableStringAdapter.toJson(writer, value_.industry)
    // Closes the object opened by `beginObject`. The two calls must stay paired, or the writer is
    // left in an unfinished state.
    writer.endObject()
  }
}
