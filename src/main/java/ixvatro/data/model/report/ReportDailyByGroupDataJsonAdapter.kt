/*
 * Converts ReportDailyByGroupData to and from JSON objects with Moshi, using a fixed table of 28
 * JSON names and four delegate adapters looked up from the Moshi instance. Reading walks the
 * object once and matches each name to its index in the table. It decodes the value with the
 * delegate for that property's type into a nullable local. After the object closes, it requires
 * that all 28 values were seen before calling the constructor. Writing emits the same 28 names in
 * the table's order through the same delegates. The only state is the option table and delegates
 * built at construction, so reads and writes do not affect each other.
 */
package ixvatro.data.model.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is only used by the property initializers below to look up delegate adapters;
 * it is not stored as a field.
 */
class ReportDailyByGroupDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReportDailyByGroupData>() {
    /**
     * Each name's position in this list is the index selectName returns in fromJson:
     * "authorizedKilometersDriven" is 0, "endDate" is 5 and "unauthorizedMilesDriven" is 27.
     * Inserting or reordering a name shifts every later index, so the when branches in fromJson
     * must be changed to match. Names are matched exactly as written, including case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authorizedKilometersDriven",
            "authorizedMilesDriven", "averageIdleDuration", "averageStopDuration", "driveTime",
            "endDate", "fleetId", "grade", "greatestSpeedOverLimit", "greatestSpeedOverLimitKph",
            "harshAccelerationEventCount", "harshBrakingEventCount", "idleAlertCount",
            "idleEventCount", "idleTime", "kilometersDriven", "majorSpeedingEventCount",
            "milesDriven", "minorSpeedingEventCount", "score", "speedingEventCount", "startDate",
            "stopCount", "stopTime", "topSpeed", "topSpeedKph", "unauthorizedKilometersDriven",
            "unauthorizedMilesDriven")

    /**
     * Looked up with the primitive int type and shared by 23 of the 28 properties. Every property
     * except the two date lists, the two longs and grade goes through it, in both directions.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "authorizedKilometersDriven")

    /**
     * The element type is the boxed Integer because a generic List cannot hold primitives. endDate
     * and startDate both use this adapter and are carried as JSON arrays of numbers.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "endDate")

    /**
     * Used only for fleetId and stopCount, the two properties the constructor takes as Long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "fleetId")

    /**
     * Used only for grade. A JSON null for grade is turned into an exception in fromJson, not
     * stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "grade")

    /**
     * The capacity is exact: 21 characters for "GeneratedJsonAdapter(", 22 for the type name and 1
     * for the closing parenthesis make 44, so the builder never grows. The label only names the
     * target type for logs and debugging.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("ReportDailyByGroupData").append(')') }

    /**
     * Reads one JSON object and returns a fully populated ReportDailyByGroupData, or throws. Field
     * order in the JSON does not matter, because each value is routed by name rather than by
     * position.
     */
    override fun fromJson(reader: JsonReader): ReportDailyByGroupData {
        // Every local starts as null to mean "not seen yet". Explicit JSON nulls are rejected as
        // each field is read, so a null left at the end can only mean the name was absent.
        var authorizedKilometersDriven: Int? = null
        var authorizedMilesDriven: Int? = null
        var averageIdleDuration: Int? = null
        var averageStopDuration: Int? = null
        var driveTime: Int? = null
        var endDate: List<Int>? = null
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
        var score: Int? = null
        var speedingEventCount: Int? = null
        var startDate: List<Int>? = null
        var stopCount: Long? = null
        var stopTime: Int? = null
        var topSpeed: Int? = null
        var topSpeedKph: Int? = null
        var unauthorizedKilometersDriven: Int? = null
        var unauthorizedMilesDriven: Int? = null
        // Fails if the next token is not the start of an object, for example when the payload is a
        // top-level array.
        reader.beginObject()
        // A name that appears twice is decoded twice, and the later value overwrites the earlier
        // one.
        while (reader.hasNext()) {
            // selectName consumes a matched name and returns its table index. For a name not in
            // the table it returns -1 and leaves the name unread, which the -1 branch handles.
            when (reader.selectName(options)) {
                // Each branch uses the same pattern: decode with the delegate for the property's
                // type, and turn an explicit JSON null into an unexpectedNull exception that names
                // the property and the reader's current path.
                0 -> authorizedKilometersDriven = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorizedKilometersDriven",
                        "authorizedKilometersDriven", reader)
                1 -> authorizedMilesDriven = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorizedMilesDriven",
                        "authorizedMilesDriven", reader)
                2 -> averageIdleDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("averageIdleDuration",
                        "averageIdleDuration", reader)
                3 -> averageStopDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("averageStopDuration",
                        "averageStopDuration", reader)
                4 -> driveTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("driveTime",
                        "driveTime", reader)
                // The whole array is decoded by listOfIntAdapter and stored as one value; only a
                // null for the array itself is rejected here.
                5 -> endDate = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
                        "endDate", reader)
                6 -> fleetId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fleetId",
                        "fleetId", reader)
                7 -> grade = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grade",
                        "grade", reader)
                8 -> greatestSpeedOverLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("greatestSpeedOverLimit",
                        "greatestSpeedOverLimit", reader)
                9 -> greatestSpeedOverLimitKph = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("greatestSpeedOverLimitKph",
                        "greatestSpeedOverLimitKph", reader)
                10 -> harshAccelerationEventCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("harshAccelerationEventCount",
                        "harshAccelerationEventCount", reader)
                11 -> harshBrakingEventCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("harshBrakingEventCount",
                        "harshBrakingEventCount", reader)
                12 -> idleAlertCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idleAlertCount",
                        "idleAlertCount", reader)
                13 -> idleEventCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idleEventCount",
                        "idleEventCount", reader)
                14 -> idleTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idleTime",
                        "idleTime", reader)
                15 -> kilometersDriven = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kilometersDriven",
                        "kilometersDriven", reader)
                16 -> majorSpeedingEventCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("majorSpeedingEventCount",
                        "majorSpeedingEventCount", reader)
                17 -> milesDriven = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("milesDriven",
                        "milesDriven", reader)
                18 -> minorSpeedingEventCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minorSpeedingEventCount",
                        "minorSpeedingEventCount", reader)
                19 -> score = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score",
                        "score", reader)
                20 -> speedingEventCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("speedingEventCount",
                        "speedingEventCount", reader)
                21 -> startDate = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
                        "startDate", reader)
                // stopCount is read as Long, unlike the other counts here, which are Int, because
                // its constructor parameter is Long.
                22 -> stopCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stopCount",
                        "stopCount", reader)
                23 -> stopTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stopTime",
                        "stopTime", reader)
                24 -> topSpeed = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topSpeed",
                        "topSpeed", reader)
                25 -> topSpeedKph = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topSpeedKph",
                        "topSpeedKph", reader)
                26 -> unauthorizedKilometersDriven = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unauthorizedKilometersDriven",
                        "unauthorizedKilometersDriven", reader)
                27 -> unauthorizedMilesDriven = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unauthorizedMilesDriven",
                        "unauthorizedMilesDriven", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come first, because -1 leaves the unknown name unconsumed.
                    // skipValue then discards the entire value, including nested objects or
                    // arrays, so extra fields of any shape are ignored.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader is positioned after this object. A
        // truncated object fails here, before any constructor checks run.
        reader.endObject()
        // Missing names are checked in argument order and the first one throws. An object lacking
        // both "grade" and "score" therefore reports grade, and an empty object {} reports
        // authorizedKilometersDriven. No property has a default value, so all 28 names are
        // required.
        return ReportDailyByGroupData(
            authorizedKilometersDriven = authorizedKilometersDriven ?: throw Util.missingProperty("authorizedKilometersDriven", "authorizedKilometersDriven", reader),
            authorizedMilesDriven = authorizedMilesDriven ?: throw Util.missingProperty("authorizedMilesDriven", "authorizedMilesDriven", reader),
            averageIdleDuration = averageIdleDuration ?: throw Util.missingProperty("averageIdleDuration", "averageIdleDuration", reader),
            averageStopDuration = averageStopDuration ?: throw Util.missingProperty("averageStopDuration", "averageStopDuration", reader),
            driveTime = driveTime ?: throw Util.missingProperty("driveTime", "driveTime", reader),
            endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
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
            score = score ?: throw Util.missingProperty("score", "score", reader),
            speedingEventCount = speedingEventCount ?: throw Util.missingProperty("speedingEventCount", "speedingEventCount", reader),
            startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
            stopCount = stopCount ?: throw Util.missingProperty("stopCount", "stopCount", reader),
            stopTime = stopTime ?: throw Util.missingProperty("stopTime", "stopTime", reader),
            topSpeed = topSpeed ?: throw Util.missingProperty("topSpeed", "topSpeed", reader),
            topSpeedKph = topSpeedKph ?: throw Util.missingProperty("topSpeedKph", "topSpeedKph", reader),
            unauthorizedKilometersDriven = unauthorizedKilometersDriven
                    ?: throw Util.missingProperty("unauthorizedKilometersDriven", "unauthorizedKilometersDriven", reader),
            unauthorizedMilesDriven = unauthorizedMilesDriven ?: throw Util.missingProperty("unauthorizedMilesDriven", "unauthorizedMilesDriven", reader)
        )
    }

    /**
     * Writes every property as one JSON object. The method does not accept a null value itself;
     * callers that need to write null must use the nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: ReportDailyByGroupData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 28 names are written unconditionally, in the same order as the options table.
        // Because no property can be null, no field is omitted, and the output contains every name
        // fromJson requires.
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
        writer.name("endDate")
        // endDate is written as a JSON array of numbers, matching the shape listOfIntAdapter
        // expects when reading it back.
        listOfIntAdapter.toJson(writer, value_.endDate)
        writer.name("fleetId")
        // fleetId and stopCount go through the Long delegate, keeping them symmetric with how
        // fromJson reads them.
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
        writer.name("score")
        intAdapter.toJson(writer, value_.score)
        writer.name("speedingEventCount")
        intAdapter.toJson(writer, value_.speedingEventCount)
        writer.name("startDate")
        // startDate uses the same list delegate as endDate, so both date fields share one
        // representation in both directions.
        listOfIntAdapter.toJson(writer, value_.startDate)
        writer.name("stopCount")
        longAdapter.toJson(writer, value_.stopCount)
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
        // Closes the object opened at the start. If a delegate throws partway through, the writer
        // is left inside an unfinished object.
        writer.endObject()
    }
}
