/*
 * Converts SharedLocationData to and from a JSON object with Moshi, covering 28 named fields. The
 * constructor resolves one delegate adapter per value type from the given Moshi, and both
 * directions share these delegates. fromJson matches each incoming name to an index through the
 * options table and stores the value in a local variable, so key order in the input does not
 * matter. The object is built only after the closing brace, which lets absent required fields be
 * caught as well as explicit nulls. toJson writes every field in a fixed order, passing optional
 * fields through as null.
 */
package ixvatro.data.model.share_location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * All delegate lookups run eagerly in field initializers, so the Moshi instance passed in must
 * already resolve adapters for SharedLocationCustomerData and SharedLocationGeofenceData, or
 * construction itself fails.
 */
public class SharedLocationDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SharedLocationData>() {
  /**
   * The position of each name here is the index selectName returns, and the branches in fromJson
   * depend on it: "id" is 0, "status" is 21, "stopTimestampLocal" is 27. Inserting or reordering a
   * name shifts every later index and silently routes values into the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id", "driverId", "trackerName", "trackerAlias", "startTracking", "startTimestamp",
      "stopTracking", "stopTimestamp", "stopAddress", "geofenceId", "requestCompanyId",
      "customerId", "stopCustomerLocationId", "useStopTimeAsFallback", "stopTrackingFallback",
      "requestPersonId", "zoneAbbr", "link", "stopLat", "stopLon", "companyId", "status",
      "sharedLocationCustomer", "sharedLocationGeofence", "completionTimestamp",
      "completionTimestampLocal", "startTimestampLocal", "stopTimestampLocal")

  /**
   * Uses the primitive long type. One instance serves every required Long field, and the name
   * argument only labels a failed lookup.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "trackerName")

  /**
   * This is the same lookup as stringAdapter. The only difference is that fromJson accepts a null
   * from it instead of rejecting it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "stopAddress")

  /**
   * Uses the boxed java.lang.Long type so a JSON null can come back as null. It is shared by all
   * optional Long fields, from geofenceId to stopTimestampLocal.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "geofenceId")

  /**
   * Used only for useStopTimeAsFallback, which is required.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "useStopTimeAsFallback")

  /**
   * Shared by stopLat and stopLon. Coordinates are held as Float, so digits beyond single
   * precision are lost on a round trip.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "stopLat")

  /**
   * Nested customer objects are delegated whole to this adapter, and a JSON null yields null.
   */
  private val nullableSharedLocationCustomerDataAdapter:
      JsonAdapter<SharedLocationCustomerData?> = moshi.adapter(SharedLocationCustomerData::class.java,
      emptySet(), "sharedLocationCustomer")

  /**
   * Nested geofence objects are delegated the same way, and a JSON null yields null.
   */
  private val nullableSharedLocationGeofenceDataAdapter:
      JsonAdapter<SharedLocationGeofenceData?> = moshi.adapter(SharedLocationGeofenceData::class.java,
      emptySet(), "sharedLocationGeofence")

  /**
   * Returns a fixed label for debugging. The 40 only presizes the buffer.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SharedLocationData").append(')') }

  /**
   * Reads one JSON object and builds a SharedLocationData, throwing a JsonDataException when a
   * required field is null or absent. Unknown keys are skipped. If a key appears twice, the later
   * value overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): SharedLocationData {
    // Every local starts as null, meaning the key has not been seen. The final constructor call
    // relies on this to tell a missing required field apart from a present one.
    var id: Long? = null
    var driverId: Long? = null
    var trackerName: String? = null
    var trackerAlias: String? = null
    var startTracking: String? = null
    var startTimestamp: String? = null
    var stopTracking: String? = null
    var stopTimestamp: String? = null
    var stopAddress: String? = null
    var geofenceId: Long? = null
    var requestCompanyId: Long? = null
    var customerId: Long? = null
    var stopCustomerLocationId: Long? = null
    var useStopTimeAsFallback: Boolean? = null
    var stopTrackingFallback: String? = null
    var requestPersonId: Long? = null
    var zoneAbbr: String? = null
    var link: String? = null
    var stopLat: Float? = null
    var stopLon: Float? = null
    var companyId: Long? = null
    var status: String? = null
    var sharedLocationCustomer: SharedLocationCustomerData? = null
    var sharedLocationGeofence: SharedLocationGeofenceData? = null
    var completionTimestamp: Long? = null
    var completionTimestampLocal: Long? = null
    var startTimestampLocal: Long? = null
    var stopTimestampLocal: Long? = null
    // Fails if the current value is not an object, for example a top-level array.
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the matching index from options, or -1 when the name is not listed there.
      when (reader.selectName(options)) {
        0 -> {
              // A required field given as JSON null fails here at once, with the field name and
              // reader path, rather than waiting for the end of the object.
              id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            }
        1 -> {
              driverId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("driverId",
                  "driverId", reader)
            }
        2 -> {
              trackerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackerName",
                  "trackerName", reader)
            }
        3 -> {
              trackerAlias = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackerAlias",
                  "trackerAlias", reader)
            }
        4 -> {
              startTracking = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTracking", "startTracking", reader)
            }
        5 -> {
              startTimestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTimestamp", "startTimestamp", reader)
            }
        6 -> {
              stopTracking = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stopTracking", "stopTracking", reader)
            }
        7 -> {
              stopTimestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stopTimestamp", "stopTimestamp", reader)
            }
        8 -> {
              // Optional fields accept null. A JSON null and an absent key both leave the value
              // null.
              stopAddress = nullableStringAdapter.fromJson(reader)
            }
        9 -> {
              geofenceId = nullableLongAdapter.fromJson(reader)
            }
        10 -> {
              // Required even though the neighbouring customerId and geofenceId are optional.
              requestCompanyId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestCompanyId", "requestCompanyId", reader)
            }
        11 -> customerId = nullableLongAdapter.fromJson(reader)
        12 -> stopCustomerLocationId = nullableLongAdapter.fromJson(reader)
        13 -> {
              // The value must be a JSON boolean; null is rejected like any other required field.
              useStopTimeAsFallback = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useStopTimeAsFallback", "useStopTimeAsFallback", reader)
            }
        14 -> stopTrackingFallback = nullableStringAdapter.fromJson(reader)
        15 -> {
              requestPersonId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestPersonId", "requestPersonId", reader)
            }
        16 -> {
              zoneAbbr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneAbbr", "zoneAbbr", reader)
            }
        17 -> {
              link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
            }
        18 -> stopLat = nullableFloatAdapter.fromJson(reader)
        19 -> stopLon = nullableFloatAdapter.fromJson(reader)
        20 -> {
              companyId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyId", "companyId", reader)
            }
        21 -> {
              status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
            }
        // Reading the nested object advances the reader past it completely, so the loop resumes at
        // the next key.
        22 -> sharedLocationCustomer = nullableSharedLocationCustomerDataAdapter.fromJson(reader)
        23 -> sharedLocationGeofence = nullableSharedLocationGeofenceDataAdapter.fromJson(reader)
        24 -> completionTimestamp = nullableLongAdapter.fromJson(reader)
        25 -> completionTimestampLocal = nullableLongAdapter.fromJson(reader)
        26 -> {
              // Of the four *Local timestamps, only startTimestampLocal is required; the other
              // three accept null.
              startTimestampLocal = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTimestampLocal", "startTimestampLocal", reader)
            }
        27 -> stopTimestampLocal = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // On -1 the unmatched name has not been consumed yet, so skipName must run before
          // skipValue. skipValue then discards the whole value, including nested objects or
          // arrays.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is positioned after this object for the caller.
    reader.endObject()
    // Any required local still null at this point means the key never appeared. For example, an
    // object with every key except "link" is read fully and then throws missingProperty("link").
    return SharedLocationData(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        driverId = driverId ?: throw Util.missingProperty("driverId", "driverId", reader),
        trackerName = trackerName ?: throw Util.missingProperty("trackerName", "trackerName",
            reader),
        trackerAlias = trackerAlias ?: throw Util.missingProperty("trackerAlias", "trackerAlias",
            reader),
        startTracking = startTracking ?: throw Util.missingProperty("startTracking", "startTracking",
            reader),
        startTimestamp = startTimestamp ?: throw Util.missingProperty("startTimestamp",
            "startTimestamp", reader),
        stopTracking = stopTracking ?: throw Util.missingProperty("stopTracking", "stopTracking",
            reader),
        stopTimestamp = stopTimestamp ?: throw Util.missingProperty("stopTimestamp", "stopTimestamp",
            reader),
        stopAddress = stopAddress,
        geofenceId = geofenceId,
        requestCompanyId = requestCompanyId ?: throw Util.missingProperty("requestCompanyId",
            "requestCompanyId", reader),
        customerId = customerId,
        stopCustomerLocationId = stopCustomerLocationId,
        useStopTimeAsFallback = useStopTimeAsFallback ?: throw Util.missingProperty("useStopTimeAsFallback",
            "useStopTimeAsFallback", reader),
        stopTrackingFallback = stopTrackingFallback,
        requestPersonId = requestPersonId ?: throw Util.missingProperty("requestPersonId",
            "requestPersonId", reader),
        zoneAbbr = zoneAbbr ?: throw Util.missingProperty("zoneAbbr", "zoneAbbr", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader),
        stopLat = stopLat,
        stopLon = stopLon,
        companyId = companyId ?: throw Util.missingProperty("companyId", "companyId", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        sharedLocationCustomer = sharedLocationCustomer,
        sharedLocationGeofence = sharedLocationGeofence,
        completionTimestamp = completionTimestamp,
        completionTimestampLocal = completionTimestampLocal,
        startTimestampLocal = startTimestampLocal ?: throw Util.missingProperty("startTimestampLocal",
            "startTimestampLocal", reader),
        stopTimestampLocal = stopTimestampLocal
    )
  }

  /**
   * Writes a SharedLocationData as one JSON object, delegating each value to the same adapters
   * fromJson uses.
   */
  public override fun toJson(writer: JsonWriter, value_: SharedLocationData?): Unit {
    // A null value is refused rather than written as JSON null. Callers wanting that must wrap
    // this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in the same order as the options table, so output key order is stable.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("driverId")
    longAdapter.toJson(writer, value_.driverId)
    writer.name("trackerName")
    stringAdapter.toJson(writer, value_.trackerName)
    writer.name("trackerAlias")
    stringAdapter.toJson(writer, value_.trackerAlias)
    writer.name("startTracking")
    stringAdapter.toJson(writer, value_.startTracking)
    writer.name("startTimestamp")
    stringAdapter.toJson(writer, value_.startTimestamp)
    writer.name("stopTracking")
    stringAdapter.toJson(writer, value_.stopTracking)
    writer.name("stopTimestamp")
    stringAdapter.toJson(writer, value_.stopTimestamp)
    writer.name("stopAddress")
    // Optional values are handed to the writer as null. Whether the name and null appear in the
    // output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.stopAddress)
    writer.name("geofenceId")
    nullableLongAdapter.toJson(writer, value_.geofenceId)
    writer.name("requestCompanyId")
    longAdapter.toJson(writer, value_.requestCompanyId)
    writer.name("customerId")
    nullableLongAdapter.toJson(writer, value_.customerId)
    writer.name("stopCustomerLocationId")
    nullableLongAdapter.toJson(writer, value_.stopCustomerLocationId)
    writer.name("useStopTimeAsFallback")
    booleanAdapter.toJson(writer, value_.useStopTimeAsFallback)
    writer.name("stopTrackingFallback")
    nullableStringAdapter.toJson(writer, value_.stopTrackingFallback)
    writer.name("requestPersonId")
    longAdapter.toJson(writer, value_.requestPersonId)
    writer.name("zoneAbbr")
    stringAdapter.toJson(writer, value_.zoneAbbr)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.name("stopLat")
    nullableFloatAdapter.toJson(writer, value_.stopLat)
    writer.name("stopLon")
    nullableFloatAdapter.toJson(writer, value_.stopLon)
    writer.name("companyId")
    longAdapter.toJson(writer, value_.companyId)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("sharedLocationCustomer")
    // A null nested customer is written like any other optional null. Otherwise the nested adapter
    // writes the whole sub-object.
    nullableSharedLocationCustomerDataAdapter.toJson(writer, value_.sharedLocationCustomer)
    writer.name("sharedLocationGeofence")
    nullableSharedLocationGeofenceDataAdapter.toJson(writer, value_.sharedLocationGeofence)
    writer.name("completionTimestamp")
    nullableLongAdapter.toJson(writer, value_.completionTimestamp)
    writer.name("completionTimestampLocal")
    nullableLongAdapter.toJson(writer, value_.completionTimestampLocal)
    writer.name("startTimestampLocal")
    // Always written through the non-null adapter, matching the required check in fromJson.
    longAdapter.toJson(writer, value_.startTimestampLocal)
    writer.name("stopTimestampLocal")
    nullableLongAdapter.toJson(writer, value_.stopTimestampLocal)
    // Closes the object opened by beginObject. Every name call above must be followed by exactly
    // one value for the writer to accept this.
    writer.endObject()
  }
}
