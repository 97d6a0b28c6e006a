/*
 * Converts ReportTotalsByAppDriverData to and from a flat JSON object using Moshi. Reading matches
 * each key by its position in a fixed table of names and decodes the value with one of four
 * delegate adapters. Each decoded value is held in a local variable, and the object is built only
 * after the closing brace, so key order in the input does not matter. Writing emits the same 36
 * names in the same order as the table. Every field except appDriverId and originalAppDriverId
 * must be present and non-null when reading. The delegates are looked up once from the Moshi given
 * to the constructor and are then shared by every read and write.
 */
package ixvatro.data.model.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only in the property initializers below, to fetch delegate adapters;
 * the class keeps no reference to it and holds no per-call state.
 */
class ReportTotalsByAppDriverDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReportTotalsByAppDriverData>() {
  /**
   * selectName returns a key's zero-based position in this list, or -1 if the key is not in it,
   * and the when branches in fromJson are keyed by those positions. For example, "driverId" is at
   * position 9, so it lands in branch 9 and is read with longAdapter. Inserting or reordering a
   * name here shifts every later position and breaks the mapping unless the branches are
   * renumbered to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appDriverId",
      "appDriverName", "authorizedKilometersDriven", "authorizedMilesDriven", "averageIdleDuration",
      "averageStopDuration", "deviceReportType", "deviceReportTypeCode", "driveTime", "driverId",
      "driverName", "fleetId", "grade", "greatestSpeedOverLimit", "greatestSpeedOverLimitKph",
      "harshAccelerationEventCount", "harshBrakingEventCount", "idleAlertCount", "idleEventCount",
      "idleTime", "kilometersDriven", "majorSpeedingEventCount", "milesDriven",
      "minorSpeedingEventCount", "originalAppDriverId", "originalDriverId", "originalDriverName",
      "safetyEventCount", "score", "speedingEventCount", "stopCount", "stopTime", "topSpeed",
      "topSpeedKph", "unauthorizedKilometersDriven", "unauthorizedMilesDriven")

  /**
   * Requesting the boxed Long class gives an adapter that can return null for a JSON null. It
   * serves only appDriverId and originalAppDriverId, the two fields passed through without a null
   * check. The trailing string is the field name Moshi uses when reporting a failed adapter
   * lookup.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "appDriverId")

  /**
   * The declared type is non-null, but fromJson still guards each result with an elvis throw. This
   * one adapter is shared by all six String fields: appDriverName, deviceReportType,
   * deviceReportTypeCode, driverName, grade and originalDriverName.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appDriverName")

  /**
   * This adapter is for the primitive int class and serves every Int field. Because all counts,
   * durations, speeds and distances are Int, a JSON number outside the 32-bit range cannot be
   * stored in them.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "authorizedKilometersDriven")

  /**
   * This adapter is for the primitive long class and serves the three required Long ids: driverId,
   * fleetId and originalDriverId.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "driverId")

  /**
   * The capacity of 49 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 27
   * for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ReportTotalsByAppDriverData").append(')') }

  override fun fromJson(reader: JsonReader): ReportTotalsByAppDriverData {
    // Null in these locals means "key not seen yet". For appDriverId and originalAppDriverId, null
    // is also a legal decoded value, so an absent key and an explicit JSON null produce the same
    // result.
    var appDriverId: Long? = null
    var appDriverName: String? = null
    var authorizedKilometersDriven: Int? = null
    var authorizedMilesDriven: Int? = null
    var averageIdleDuration: Int? = null
    var averageStopDuration: Int? = null
    var deviceReportType: String? = null
    var deviceReportTypeCode: String? = null
    var driveTime: Int? = null
    var driverId: Long? = null
    var driverName: String? = null
    var fleetId: Long? = null
    var grade: String? = null
    var greatestSpeedOverLimit: Int? = null
    var greatestSpeedOverLimitKph: Int? = null
    var harshAccelerationEventCount: Int? = null
    var harshBrakingEventCount: Int? = null
    var idleAlertCount: Int? = null
    var idleEventCount: Int? = null
    var idleTime: Int? = null
    var kilometersDriven: Int? = null
    var majorSpeedingEventCount: Int? = null
    var milesDriven: Int? = null
    var minorSpeedingEventCount: Int? = null
    var originalAppDriverId: Long? = null
    var originalDriverId: Long? = null
    var originalDriverName: String? = null
    var safetyEventCount: Int? = null
    var score: Int? = null
    var speedingEventCount: Int? = null
    var stopCount: Int? = null
    var stopTime: Int? = null
    var topSpeed: Int? = null
    var topSpeedKph: Int? = null
    var unauthorizedKilometersDriven: Int? = null
    var unauthorizedMilesDriven: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, its branch runs twice, and the later value overwrites the earlier
      // one.
      when (reader.selectName(options)) {
        // There is no null check here, so a JSON null is stored as is.
        0 -> appDriverId = nullableLongAdapter.fromJson(reader)
        // Required fields fail in two ways. An explicit JSON null throws unexpectedNull here, as
        // soon as the value is read. A key that never appears throws missingProperty only when the
        // object is built after the loop.
        1 -> appDriverName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appDriverName", "appDriverName", reader)
        2 -> authorizedKilometersDriven = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorizedKilometersDriven", "authorizedKilometersDriven", reader)
        3 -> authorizedMilesDriven = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorizedMilesDriven", "authorizedMilesDriven", reader)
        4 -> averageIdleDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("averageIdleDuration", "averageIdleDuration", reader)
        5 -> averageStopDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("averageStopDuration", "averageStopDuration", reader)
        6 -> deviceReportType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceReportType", "deviceReportType", reader)
        7 -> deviceReportTypeCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceReportTypeCode", "deviceReportTypeCode", reader)
        8 -> driveTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("driveTime", "driveTime", reader)
        9 -> driverId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("driverId", "driverId", reader)
        10 -> driverName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("driverName", "driverName", reader)
        11 -> fleetId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fleetId", "fleetId", reader)
        12 -> grade = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grade", "grade", reader)
        13 -> greatestSpeedOverLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("greatestSpeedOverLimit", "greatestSpeedOverLimit", reader)
        14 -> greatestSpeedOverLimitKph = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("greatestSpeedOverLimitKph", "greatestSpeedOverLimitKph", reader)
        15 -> harshAccelerationEventCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("harshAccelerationEventCount", "harshAccelerationEventCount", reader)
        16 -> harshBrakingEventCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("harshBrakingEventCount", "harshBrakingEventCount", reader)
        17 -> idleAlertCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idleAlertCount", "idleAlertCount", reader)
        18 -> idleEventCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idleEventCount", "idleEventCount", reader)
        19 -> idleTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idleTime", "idleTime", reader)
        20 -> kilometersDriven = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kilometersDriven", "kilometersDriven", reader)
        21 -> majorSpeedingEventCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("majorSpeedingEventCount", "majorSpeedingEventCount", reader)
        22 -> milesDriven = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("milesDriven", "milesDriven", reader)
        23 -> minorSpeedingEventCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minorSpeedingEventCount", "minorSpeedingEventCount", reader)
        // This is the second field allowed to be null or absent, treated like appDriverId.
        24 -> originalAppDriverId = nullableLongAdapter.fromJson(reader)
        // Unlike originalAppDriverId, this id is required and read with the primitive long
        // adapter.
        25 -> originalDriverId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originalDriverId", "originalDriverId", reader)
        26 -> originalDriverName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originalDriverName", "originalDriverName", reader)
        27 -> safetyEventCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("safetyEventCount", "safetyEventCount", reader)
        28 -> score = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "score", reader)
        29 -> speedingEventCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("speedingEventCount", "speedingEventCount", reader)
        30 -> stopCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stopCount", "stopCount", reader)
        31 -> stopTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stopTime", "stopTime", reader)
        32 -> topSpeed = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topSpeed", "topSpeed", reader)
        33 -> topSpeedKph = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topSpeedKph", "topSpeedKph", reader)
        34 -> unauthorizedKilometersDriven = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unauthorizedKilometersDriven", "unauthorizedKilometersDriven", reader)
        35 -> unauthorizedMilesDriven = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unauthorizedMilesDriven", "unauthorizedMilesDriven", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so extra
          // keys in the input are ignored rather than causing an error.
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before the object is built, so on success the reader sits just
    // past this object. When a missingProperty error is thrown, the reader's path therefore points
    // past the object.
    reader.endObject()
    // The required checks run in constructor-argument order, and only the first failure is
    // reported. For example, for the input {"appDriverName":"A"}, appDriverName passes and the
    // next argument, authorizedKilometersDriven, throws missingProperty. The two nullable ids are
    // passed through without any check.
    return ReportTotalsByAppDriverData(
        appDriverId = appDriverId,
        appDriverName = appDriverName ?: throw Util.missingProperty("appDriverName", "appDriverName", reader),
        authorizedKilometersDriven = authorizedKilometersDriven ?: throw Util.missingProperty("authorizedKilometersDriven", "authorizedKilometersDriven", reader),
        authorizedMilesDriven = authorizedMilesDriven ?: throw Util.missingProperty("authorizedMilesDriven", "authorizedMilesDriven", reader),
        averageIdleDuration = averageIdleDuration ?: throw Util.missingProperty("averageIdleDuration", "averageIdleDuration", reader),
        averageStopDuration = averageStopDuration ?: throw Util.missingProperty("averageStopDuration", "averageStopDuration", reader),
        deviceReportType = deviceReportType ?: throw Util.missingProperty("deviceReportType", "deviceReportType", reader),
        deviceReportTypeCode = deviceReportTypeCode ?: throw Util.missingProperty("deviceReportTypeCode", "deviceReportTypeCode", reader),
        driveTime = driveTime ?: throw Util.missingProperty("driveTime", "driveTime", reader),
        driverId = driverId ?: throw Util.missingProperty("driverId", "driverId", reader),
        driverName = driverName ?: throw Util.missingProperty("driverName", "driverName", reader),
        fleetId = fleetId ?: throw Util.missingProperty("fleetId", "fleetId", reader),
        grade = grade ?: throw Util.missingProperty("grade", "grade", reader),
        greatestSpeedOverLimit = greatestSpeedOverLimit ?: throw Util.missingProperty("greatestSpeedOverLimit", "greatestSpeedOverLimit", reader),
        greatestSpeedOverLimitKph = greatestSpeedOverLimitKph ?: throw Util.missingProperty("greatestSpeedOverLimitKph", "greatestSpeedOverLimitKph", reader),
        harshAccelerationEventCount = harshAccelerationEventCount ?: throw Util.missingProperty("harshAccelerationEventCount", "harshAccelerationEventCount", reader),
        harshBrakingEventCount = harshBrakingEventCount ?: throw Util.missingProperty("harshBrakingEventCount", "harshBrakingEventCount", reader),
        idleAlertCount = idleAlertCount ?: throw Util.missingProperty("idleAlertCount", "idleAlertCount", reader),
        idleEventCount = idleEventCount ?: throw Util.missingProperty("idleEventCount", "idleEventCount", reader),
        idleTime = idleTime ?: throw Util.missingProperty("idleTime", "idleTime", reader),
        kilometersDriven = kilometersDriven ?: throw Util.missingProperty("kilometersDriven", "kilometersDriven", reader),
        majorSpeedingEventCount = majorSpeedingEventCount ?: throw Util.missingProperty("majorSpeedingEventCount", "majorSpeedingEventCount", reader),
        milesDriven = milesDriven ?: throw Util.missingProperty("milesDriven", "milesDriven", reader),
        minorSpeedingEventCount = minorSpeedingEventCount ?: throw Util.missingProperty("minorSpeedingEventCount", "minorSpeedingEventCount", reader),
        originalAppDriverId = originalAppDriverId,
        originalDriverId = originalDriverId ?: throw Util.missingProperty("originalDriverId", "originalDriverId", reader),
        originalDriverName = originalDriverName ?: throw Util.missingProperty("originalDriverName", "originalDriverName", reader),
        safetyEventCount = safetyEventCount ?: throw Util.missingProperty("safetyEventCount", "safetyEventCount", reader),
        score = score ?: throw Util.missingProperty("score", "score", reader),
        speedingEventCount = speedingEventCount ?: throw Util.missingProperty("speedingEventCount", "speedingEventCount", reader),
        stopCount = stopCount ?: throw Util.missingProperty("stopCount", "stopCount", reader),
        stopTime = stopTime ?: throw Util.missingProperty("stopTime", "stopTime", reader),
        topSpeed = topSpeed ?: throw Util.missingProperty("topSpeed", "topSpeed", reader),
        topSpeedKph = topSpeedKph ?: throw Util.missingProperty("topSpeedKph", "topSpeedKph", reader),
        unauthorizedKilometersDriven = unauthorizedKilometersDriven ?: throw Util.missingProperty("unauthorizedKilometersDriven", "unauthorizedKilometersDriven", reader),
        unauthorizedMilesDriven = unauthorizedMilesDriven ?: throw Util.missingProperty("unauthorizedMilesDriven", "unauthorizedMilesDriven", reader)
    )
  }

  /**
   * A null value is rejected rather than written as JSON null; a caller that needs nulls has to
   * wrap this adapter with nullSafe(), as the message says.
   */
  override fun toJson(writer: JsonWriter, value_: ReportTotalsByAppDriverData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 36 fields are written on every call, in the same order as the options table, so output
    // from this adapter always matches the keys that fromJson expects.
    writer.beginObject()
    // When appDriverId is null, a null is passed to the writer. Whether the name/null pair
    // actually appears in the output depends on the writer's serializeNulls setting.
    writer.name("appDriverId")
    nullableLongAdapter.toJson(writer, value_.appDriverId)
    writer.name("appDriverName")
    stringAdapter.toJson(writer, value_.appDriverName)
    writer.name("authorizedKilometersDriven")
    intAdapter.toJson(writer, value_.authorizedKilometersDriven)
    writer.name("authorizedMilesDriven")
    intAdapter.toJson(writer, value_.authorizedMilesDriven)
    writer.name("averageIdleDuration")
    intAdapter.toJson(writer, value_.averageIdleDuration)
    writer.name("averageStopDuration")
    intAdapter.toJson(writer, value_.averageStopDuration)
    writer.name("deviceReportType")
    stringAdapter.toJson(writer, value_.deviceReportType)
    writer.name("deviceReportTypeCode")
    stringAdapter.toJson(writer, value_.deviceReportTypeCode)
    writer.name("driveTime")
    intAdapter.toJson(writer, value_.driveTime)
    writer.name("driverId")
    // driverId, fleetId and originalDriverId are written through the primitive long adapter.
    longAdapter.toJson(writer, value_.driverId)
    writer.name("driverName")
    stringAdapter.toJson(writer, value_.driverName)
    writer.name("fleetId")
    longAdapter.toJson(writer, value_.fleetId)
    writer.name("grade")
    stringAdapter.toJson(writer, value_.grade)
    writer.name("greatestSpeedOverLimit")
    intAdapter.toJson(writer, value_.greatestSpeedOverLimit)
    writer.name("greatestSpeedOverLimitKph")
    intAdapter.toJson(writer, value_.greatestSpeedOverLimitKph)
    writer.name("harshAccelerationEventCount")
    intAdapter.toJson(writer, value_.harshAccelerationEventCount)
    writer.name("harshBrakingEventCount")
    intAdapter.toJson(writer, value_.harshBrakingEventCount)
    writer.name("idleAlertCount")
    intAdapter.toJson(writer, value_.idleAlertCount)
    writer.name("idleEventCount")
    intAdapter.toJson(writer, value_.idleEventCount)
    writer.name("idleTime")
    intAdapter.toJson(writer, value_.idleTime)
    writer.name("kilometersDriven")
    intAdapter.toJson(writer, value_.kilometersDriven)
    writer.name("majorSpeedingEventCount")
    intAdapter.toJson(writer, value_.majorSpeedingEventCount)
    writer.name("milesDriven")
    intAdapter.toJson(writer, value_.milesDriven)
    writer.name("minorSpeedingEventCount")
    intAdapter.toJson(writer, value_.minorSpeedingEventCount)
    writer.name("originalAppDriverId")
    // This is the second nullable field; like appDriverId, whether its null is written depends on
    // the writer's serializeNulls setting.
    nullableLongAdapter.toJson(writer, value_.originalAppDriverId)
    writer.name("originalDriverId")
    longAdapter.toJson(writer, value_.originalDriverId)
    writer.name("originalDriverName")
    stringAdapter.toJson(writer, value_.originalDriverName)
    writer.name("safetyEventCount")
    intAdapter.toJson(writer, value_.safetyEventCount)
    writer.name("score")
    intAdapter.toJson(writer, value_.score)
    writer.name("speedingEventCount")
    intAdapter.toJson(writer, value_.speedingEventCount)
    writer.name("stopCount")
    intAdapter.toJson(writer, value_.stopCount)
    writer.name("stopTime")
    intAdapter.toJson(writer, value_.stopTime)
    writer.name("topSpeed")
    intAdapter.toJson(writer, value_.topSpeed)
    writer.name("topSpeedKph")
    intAdapter.toJson(writer, value_.topSpeedKph)
    writer.name("unauthorizedKilometersDriven")
    intAdapter.toJson(writer, value_.unauthorizedKilometersDriven)
    writer.name("unauthorizedMilesDriven")
    intAdapter.toJson(writer, value_.unauthorizedMilesDriven)
    // This closes the object opened by beginObject above; every field is written between these two
    // calls.
    writer.endObject()
  }
}
