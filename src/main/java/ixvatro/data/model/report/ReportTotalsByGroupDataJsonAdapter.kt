/*
 * Converts between JSON objects and ReportTotalsByGroupData through Moshi's streaming reader and
 * writer. The constructor asks the given Moshi for an Int, a Long and a String adapter, and both
 * directions hand every single value to one of these. fromJson matches each key against a fixed
 * name table, keeps each value in a nullable local, and builds the object only after the closing
 * brace, so key order in the input does not matter. A present key whose value is JSON null fails
 * at once, and a key that never appears fails at construction. toJson writes all 29 keys back in
 * the table's order.
 */
package ixvatro.data.model.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only in the field initializers below to look up the value adapters
 * and is not kept afterwards, so the adapters it returns are fixed for the life of this object.
 */
public class ReportTotalsByGroupDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<ReportTotalsByGroupData>() {
  /**
   * selectName returns the position of the matched name in this list, and the when branches in
   * fromJson are keyed by those positions (0 to 28). For example, "fleetId" is entry 6, so branch
   * 6 reads it with longAdapter. Adding or reordering a name shifts every later index, and the
   * branches must be renumbered to match or values land in the wrong locals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "authorizedKilometersDriven",
      "authorizedMilesDriven",
      "averageIdleDuration",
      "averageStopDuration",
      "driveTime",
      "driverCount",
      "fleetId",
      "fleetName",
      "grade",
      "greatestSpeedOverLimit",
      "greatestSpeedOverLimitKph",
      "harshAccelerationEventCount",
      "harshBrakingEventCount",
      "idleAlertCount",
      "idleEventCount",
      "idleTime",
      "kilometersDriven",
      "majorSpeedingEventCount",
      "milesDriven",
      "minorSpeedingEventCount",
      "safetyEventCount",
      "score",
      "speedingEventCount",
      "stopCount",
      "stopTime",
      "topSpeed",
      "topSpeedKph",
      "unauthorizedKilometersDriven",
      "unauthorizedMilesDriven"
  )


  /**
   * Handles 26 of the 29 fields, every field except fleetId, fleetName and grade. The empty
   * annotation set asks for the plain Int adapter. The last argument is a field name that Moshi
   * uses only when reporting errors.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter<Int>(Int::class.java, emptySet(), "authorizedKilometersDriven")
  /**
   * Used only for fleetId, so ids beyond the Int range still parse and write.
   */
  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter<Long>(Long::class.java, emptySet(), "fleetId")
  /**
   * Shared by fleetName and grade, the only two text fields.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "fleetName")

  /**
   * Each value is read once, in input order, into the local picked by the name table. A key that
   * appears twice keeps its last value. The result is built only after reader.endObject, so a
   * malformed or truncated object throws before any ReportTotalsByGroupData exists.
   */
  public override fun fromJson(reader: JsonReader): ReportTotalsByGroupData {
    // Null in these locals means "key not seen yet". Every value that is read is checked non-null
    // right away, so a null left after the loop can only mean the key was absent.
    var authorizedKilometersDriven: Int? = null
    var authorizedMilesDriven: Int? = null
    var averageIdleDuration: Int? = null
    var averageStopDuration: Int? = null
    var driveTime: Int? = null
    var driverCount: Int? = null
    var fleetId: Long? = null
    var fleetName: String? = null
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
    var safetyEventCount: Int? = null
    var score: Int? = null
    var speedingEventCount: Int? = null
    var stopCount: Int? = null
    var stopTime: Int? = null
    var topSpeed: Int? = null
    var topSpeedKph: Int? = null
    var unauthorizedKilometersDriven: Int? = null
    var unauthorizedMilesDriven: Int? = null
    // Throws if the next token is not the start of an object, so an array or a bare value is
    // rejected before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the index of the next name in options, or -1 if the name is not in the table. A
      // known name is consumed here, so the branch only has to read its value.
      when (reader.selectName(options)) {
        0 -> {
          // The same pattern repeats in every branch. An explicit JSON null, such as "score":
          // null, throws an exception that carries the property name, the JSON name and the
          // reader's path, rather than falling back to a default.
          authorizedKilometersDriven = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorizedKilometersDriven", "authorizedKilometersDriven", reader)
        }
        1 -> {
          authorizedMilesDriven = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorizedMilesDriven", "authorizedMilesDriven", reader)
        }
        2 -> {
          averageIdleDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("averageIdleDuration", "averageIdleDuration", reader)
        }
        3 -> {
          averageStopDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("averageStopDuration", "averageStopDuration", reader)
        }
        4 -> {
          driveTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("driveTime", "driveTime", reader)
        }
        5 -> {
          driverCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("driverCount", "driverCount", reader)
        }
        6 -> {
          // fleetId is read as a Long, unlike the Int fields around it.
          fleetId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fleetId", "fleetId", reader)
        }
        7 -> {
          // fleetName and grade go through the shared string adapter, so a non-string token here
          // fails inside that adapter rather than being coerced.
          fleetName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fleetName", "fleetName", reader)
        }
        8 -> {
          grade = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grade", "grade", reader)
        }
        9 -> {
          greatestSpeedOverLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("greatestSpeedOverLimit", "greatestSpeedOverLimit", reader)
        }
        10 -> {
          greatestSpeedOverLimitKph = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("greatestSpeedOverLimitKph", "greatestSpeedOverLimitKph", reader)
        }
        11 -> {
          harshAccelerationEventCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("harshAccelerationEventCount", "harshAccelerationEventCount", reader)
        }
        12 -> {
          harshBrakingEventCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("harshBrakingEventCount", "harshBrakingEventCount", reader)
        }
        13 -> {
          idleAlertCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idleAlertCount", "idleAlertCount", reader)
        }
        14 -> {
          idleEventCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idleEventCount", "idleEventCount", reader)
        }
        15 -> {
          idleTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idleTime", "idleTime", reader)
        }
        16 -> {
          kilometersDriven = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kilometersDriven", "kilometersDriven", reader)
        }
        17 -> {
          majorSpeedingEventCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("majorSpeedingEventCount", "majorSpeedingEventCount", reader)
        }
        18 -> {
          milesDriven = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("milesDriven", "milesDriven", reader)
        }
        19 -> {
          minorSpeedingEventCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minorSpeedingEventCount", "minorSpeedingEventCount", reader)
        }
        20 -> {
          safetyEventCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("safetyEventCount", "safetyEventCount", reader)
        }
        21 -> {
          score = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "score", reader)
        }
        22 -> {
          speedingEventCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("speedingEventCount", "speedingEventCount", reader)
        }
        23 -> {
          stopCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stopCount", "stopCount", reader)
        }
        24 -> {
          stopTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stopTime", "stopTime", reader)
        }
        25 -> {
          topSpeed = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topSpeed", "topSpeed", reader)
        }
        26 -> {
          topSpeedKph = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topSpeedKph", "topSpeedKph", reader)
        }
        27 -> {
          unauthorizedKilometersDriven = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unauthorizedKilometersDriven", "unauthorizedKilometersDriven", reader)
        }
        28 -> {
          unauthorizedMilesDriven = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unauthorizedMilesDriven", "unauthorizedMilesDriven", reader)
        }
        -1 -> {
          // An unknown key and its whole value are dropped without error. For example, "extra":
          // {"a": [1, 2]} is skipped including its nested contents, and the loop resumes at the
          // next key. The name must be skipped before the value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, which leaves the reader positioned after this object for
    // whatever called it.
    reader.endObject()
    // Checks run in constructor-argument order, so only the first absent key is reported. For
    // example, an object lacking both grade and score reports grade, because grade comes first.
    return ReportTotalsByGroupData(
        authorizedKilometersDriven = authorizedKilometersDriven ?: throw Util.missingProperty("authorizedKilometersDriven", "authorizedKilometersDriven", reader),
        authorizedMilesDriven = authorizedMilesDriven ?: throw Util.missingProperty("authorizedMilesDriven", "authorizedMilesDriven", reader),
        averageIdleDuration = averageIdleDuration ?: throw Util.missingProperty("averageIdleDuration", "averageIdleDuration", reader),
        averageStopDuration = averageStopDuration ?: throw Util.missingProperty("averageStopDuration", "averageStopDuration", reader),
        driveTime = driveTime ?: throw Util.missingProperty("driveTime", "driveTime", reader),
        driverCount = driverCount ?: throw Util.missingProperty("driverCount", "driverCount", reader),
        fleetId = fleetId ?: throw Util.missingProperty("fleetId", "fleetId", reader),
        fleetName = fleetName ?: throw Util.missingProperty("fleetName", "fleetName", reader),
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
   * Null values are refused here. Callers that need to write a JSON null must go through
   * nullSafe(), which writes null itself and never calls this method with null.
   */
  public override fun toJson(writer: JsonWriter, value_: ReportTotalsByGroupData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key in the name table is written unconditionally and in the same order, so output from
    // this method always carries all 29 keys and passes the missing-property checks in fromJson
    // when read back.
    writer.beginObject()
    writer.name("authorizedKilometersDriven")
    intAdapter.toJson(writer, value_.authorizedKilometersDriven)
    writer.name("authorizedMilesDriven")
    intAdapter.toJson(writer, value_.authorizedMilesDriven)
    writer.name("averageIdleDuration")
    intAdapter.toJson(writer, value_.averageIdleDuration)
    writer.name("averageStopDuration")
    intAdapter.toJson(writer, value_.averageStopDuration)
    writer.name("driveTime")
    intAdapter.toJson(writer, value_.driveTime)
    writer.name("driverCount")
    intAdapter.toJson(writer, value_.driverCount)
    writer.name("fleetId")
    // Written with the Long adapter to match how fromJson reads fleetId.
    longAdapter.toJson(writer, value_.fleetId)
    writer.name("fleetName")
    // Both text fields are written through the same string adapter that reads them.
    stringAdapter.toJson(writer, value_.fleetName)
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
    // Closes the object opened above. Each name call must be followed by exactly one value write
    // before this point, or the writer rejects the sequence.
    writer.endObject()
  }

  /**
   * The capacity of 45 equals the finished text: "GeneratedJsonAdapter(" is 21 characters, the
   * type name is 23, and ")" is 1, so the builder never needs to grow.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ReportTotalsByGroupData").append(')') }
}
