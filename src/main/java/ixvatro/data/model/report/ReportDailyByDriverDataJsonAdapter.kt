/*
 * Converts between a JSON object and ReportDailyByDriverData in both directions, using Moshi.
 * Reading matches each key against a fixed table of thirty names, decodes its value with one of
 * five delegate adapters fetched once in the constructor, and keeps each result in a local
 * variable until the closing brace. Only then is the object built, so a required key that never
 * appeared is reported after the whole object has been read. Every property except appDriverId
 * must be present and non-null, and unknown keys are ignored. Writing emits all thirty keys in the
 * same table order through the same delegates.
 */
package ixvatro.data.model.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Holds no per-call state beyond the delegate adapters, which are fixed at construction, so one
 * instance can serve any number of reads and writes of ReportDailyByDriverData.
 */
class ReportDailyByDriverDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReportDailyByDriverData>() {

    /**
     * selectName returns a key's position in this list, and fromJson branches on that position, so
     * index 0 must stay appDriverId and index 29 unauthorizedMilesDriven; inserting or reordering
     * a name here without renumbering the branches would store values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "appDriverId", "authorizedKilometersDriven", "authorizedMilesDriven",
        "averageIdleDuration", "averageStopDuration", "driveTime", "driverId",
        "endDate", "grade", "greatestSpeedOverLimit", "greatestSpeedOverLimitKph",
        "harshAccelerationEventCount", "harshBrakingEventCount", "id", "idleAlertCount",
        "idleEventCount", "idleTime", "kilometersDriven", "majorSpeedingEventCount",
        "milesDriven", "minorSpeedingEventCount", "score", "speedingEventCount",
        "startDate", "stopCount", "stopTime", "topSpeed", "topSpeedKph",
        "unauthorizedKilometersDriven", "unauthorizedMilesDriven"
    )

    /**
     * Uses the boxed Long type so a JSON null can be read as null; appDriverId is the only
     * property decoded through this adapter and the only one allowed to be null or absent.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "appDriverId"
    )

    /**
     * Shared by every Int property; the name passed in only labels the lookup, it does not tie the
     * adapter to that one field. Moshi's int reading rejects values that are not whole numbers or
     * do not fit in an Int, so 3000000000 fails here even though the same number would pass
     * through longAdapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "authorizedKilometersDriven"
    )

    /**
     * Used for driveTime, driverId, id and stopCount, the four required properties wide enough to
     * need Long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(), "driveTime"
    )

    /**
     * Builds the List<Int> type at runtime because the element type is erased on the JVM;
     * startDate and endDate are both decoded through it.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(), "endDate"
    )

    /**
     * Only grade is read and written as a String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "grade"
    )

    /**
     * Fixed label for logs and error output; it carries no data from the instance.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ReportDailyByDriverData)"

    /**
     * Throws JsonDataException for a JSON null or a missing key on any required property; an
     * explicit null is caught while reading that key, a missing key only after the object ends.
     */
    override fun fromJson(reader: JsonReader): ReportDailyByDriverData {
        // The top-level value must be a JSON object; an array or a bare value makes this call
        // throw before any property is read.
        reader.beginObject()

        // Each variable starts as null to mean "not seen yet"; because the required ones can never
        // hold null after a successful read, a null left here at the end means the key was absent.
        var appDriverId: Long? = null
        var authorizedKilometersDriven: Int? = null
        var authorizedMilesDriven: Int? = null
        var averageIdleDuration: Int? = null
        var averageStopDuration: Int? = null
        var driveTime: Long? = null
        var driverId: Long? = null
        var endDate: List<Int>? = null
        var grade: String? = null
        var greatestSpeedOverLimit: Int? = null
        var greatestSpeedOverLimitKph: Int? = null
        var harshAccelerationEventCount: Int? = null
        var harshBrakingEventCount: Int? = null
        var id: Long? = null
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

        // Keys may arrive in any order, and if one repeats, the later value overwrites the earlier
        // one.
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                // A JSON null is accepted and stored as null, and a missing key leaves the
                // variable null too, so the two cases look the same in the result.
                0 -> appDriverId = nullableLongAdapter.fromJson(reader)
                // For every required key, a JSON null is rejected here with the JSON path of the
                // offending value rather than being stored and later misreported as missing.
                1 -> authorizedKilometersDriven = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "authorizedKilometersDriven",
                        "authorizedKilometersDriven",
                        reader
                    )

                2 -> authorizedMilesDriven = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "authorizedMilesDriven",
                        "authorizedMilesDriven",
                        reader
                    )

                3 -> averageIdleDuration = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "averageIdleDuration",
                        "averageIdleDuration",
                        reader
                    )

                4 -> averageStopDuration = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "averageStopDuration",
                        "averageStopDuration",
                        reader
                    )

                // Reading drives in the Long adapter, so a large value such as 5000000000 is
                // accepted here where an Int property would reject it.
                5 -> driveTime = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("driveTime", "driveTime", reader)

                6 -> driverId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("driverId", "driverId", reader)

                // An empty array is valid and yields an empty list; only null or an absent key are
                // rejected.
                7 -> endDate = listOfIntAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("endDate", "endDate", reader)

                8 -> grade = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("grade", "grade", reader)

                9 -> greatestSpeedOverLimit = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "greatestSpeedOverLimit",
                        "greatestSpeedOverLimit",
                        reader
                    )

                10 -> greatestSpeedOverLimitKph = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "greatestSpeedOverLimitKph",
                        "greatestSpeedOverLimitKph",
                        reader
                    )

                11 -> harshAccelerationEventCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "harshAccelerationEventCount",
                        "harshAccelerationEventCount",
                        reader
                    )

                12 -> harshBrakingEventCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "harshBrakingEventCount",
                        "harshBrakingEventCount",
                        reader
                    )

                // id is required like the other Long properties, even though appDriverId beside it
                // may be null.
                13 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                14 -> idleAlertCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("idleAlertCount", "idleAlertCount", reader)

                15 -> idleEventCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("idleEventCount", "idleEventCount", reader)

                16 -> idleTime = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("idleTime", "idleTime", reader)

                17 -> kilometersDriven = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "kilometersDriven",
                        "kilometersDriven",
                        reader
                    )

                18 -> majorSpeedingEventCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "majorSpeedingEventCount",
                        "majorSpeedingEventCount",
                        reader
                    )

                19 -> milesDriven = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("milesDriven", "milesDriven", reader)

                20 -> minorSpeedingEventCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "minorSpeedingEventCount",
                        "minorSpeedingEventCount",
                        reader
                    )

                21 -> score = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("score", "score", reader)

                22 -> speedingEventCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "speedingEventCount",
                        "speedingEventCount",
                        reader
                    )

                23 -> startDate = listOfIntAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startDate", "startDate", reader)

                // stopCount is decoded as Long while stopTime next to it is an Int, so the two
                // accept different numeric ranges.
                24 -> stopCount = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("stopCount", "stopCount", reader)

                25 -> stopTime = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("stopTime", "stopTime", reader)

                26 -> topSpeed = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("topSpeed", "topSpeed", reader)

                27 -> topSpeedKph = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("topSpeedKph", "topSpeedKph", reader)

                28 -> unauthorizedKilometersDriven = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "unauthorizedKilometersDriven",
                        "unauthorizedKilometersDriven",
                        reader
                    )

                29 -> unauthorizedMilesDriven = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "unauthorizedMilesDriven",
                        "unauthorizedMilesDriven",
                        reader
                    )

                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // value must be skipped here or the next loop pass would read the value as a
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Must run after the loop and before the constructor call, so the reader sits past the
        // closing brace when the object is built or a missing-property error is thrown.
        reader.endObject()

        // Each required value is checked in argument order, so when several keys are missing the
        // error names the first one in this list, not all of them; with only score and grade
        // missing, grade is reported.
        return ReportDailyByDriverData(
            appDriverId = appDriverId,
            authorizedKilometersDriven = authorizedKilometersDriven
                ?: throw Util.missingProperty("authorizedKilometersDriven", "authorizedKilometersDriven", reader),
            authorizedMilesDriven = authorizedMilesDriven
                ?: throw Util.missingProperty("authorizedMilesDriven", "authorizedMilesDriven", reader),
            averageIdleDuration = averageIdleDuration
                ?: throw Util.missingProperty("averageIdleDuration", "averageIdleDuration", reader),
            averageStopDuration = averageStopDuration
                ?: throw Util.missingProperty("averageStopDuration", "averageStopDuration", reader),
            driveTime = driveTime
                ?: throw Util.missingProperty("driveTime", "driveTime", reader),
            driverId = driverId
                ?: throw Util.missingProperty("driverId", "driverId", reader),
            endDate = endDate
                ?: throw Util.missingProperty("endDate", "endDate", reader),
            grade = grade
                ?: throw Util.missingProperty("grade", "grade", reader),
            greatestSpeedOverLimit = greatestSpeedOverLimit
                ?: throw Util.missingProperty("greatestSpeedOverLimit", "greatestSpeedOverLimit", reader),
            greatestSpeedOverLimitKph = greatestSpeedOverLimitKph
                ?: throw Util.missingProperty("greatestSpeedOverLimitKph", "greatestSpeedOverLimitKph", reader),
            harshAccelerationEventCount = harshAccelerationEventCount
                ?: throw Util.missingProperty("harshAccelerationEventCount", "harshAccelerationEventCount", reader),
            harshBrakingEventCount = harshBrakingEventCount
                ?: throw Util.missingProperty("harshBrakingEventCount", "harshBrakingEventCount", reader),
            id = id
                ?: throw Util.missingProperty("id", "id", reader),
            idleAlertCount = idleAlertCount
                ?: throw Util.missingProperty("idleAlertCount", "idleAlertCount", reader),
            idleEventCount = idleEventCount
                ?: throw Util.missingProperty("idleEventCount", "idleEventCount", reader),
            idleTime = idleTime
                ?: throw Util.missingProperty("idleTime", "idleTime", reader),
            kilometersDriven = kilometersDriven
                ?: throw Util.missingProperty("kilometersDriven", "kilometersDriven", reader),
            majorSpeedingEventCount = majorSpeedingEventCount
                ?: throw Util.missingProperty("majorSpeedingEventCount", "majorSpeedingEventCount", reader),
            milesDriven = milesDriven
                ?: throw Util.missingProperty("milesDriven", "milesDriven", reader),
            minorSpeedingEventCount = minorSpeedingEventCount
                ?: throw Util.missingProperty("minorSpeedingEventCount", "minorSpeedingEventCount", reader),
            score = score
                ?: throw Util.missingProperty("score", "score", reader),
            speedingEventCount = speedingEventCount
                ?: throw Util.missingProperty("speedingEventCount", "speedingEventCount", reader),
            startDate = startDate
                ?: throw Util.missingProperty("startDate", "startDate", reader),
            stopCount = stopCount
                ?: throw Util.missingProperty("stopCount", "stopCount", reader),
            stopTime = stopTime
                ?: throw Util.missingProperty("stopTime", "stopTime", reader),
            topSpeed = topSpeed
                ?: throw Util.missingProperty("topSpeed", "topSpeed", reader),
            topSpeedKph = topSpeedKph
                ?: throw Util.missingProperty("topSpeedKph", "topSpeedKph", reader),
            unauthorizedKilometersDriven = unauthorizedKilometersDriven
                ?: throw Util.missingProperty("unauthorizedKilometersDriven", "unauthorizedKilometersDriven", reader),
            unauthorizedMilesDriven = unauthorizedMilesDriven
                ?: throw Util.missingProperty("unauthorizedMilesDriven", "unauthorizedMilesDriven", reader)
        )
    }

    /**
     * Writes every property in the same order as the options table, so output from this adapter
     * can be read back by fromJson as long as appDriverId is the only null.
     */
    override fun toJson(writer: JsonWriter, value: ReportDailyByDriverData?) {
        // The adapter handles only non-null values; a caller that may pass null has to use the
        // nullSafe wrapper, which writes JSON null before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all thirty keys unconditionally; there is no branch that omits a property holding
        // a default or zero value.
        writer.beginObject()
        // When appDriverId is null, the delegate writes a JSON null, and whether the key then
        // appears in the output depends on the writer's serializeNulls setting.
        writer.name("appDriverId")
        nullableLongAdapter.toJson(writer, value.appDriverId)
        writer.name("authorizedKilometersDriven")
        intAdapter.toJson(writer, value.authorizedKilometersDriven)
        writer.name("authorizedMilesDriven")
        intAdapter.toJson(writer, value.authorizedMilesDriven)
        writer.name("averageIdleDuration")
        intAdapter.toJson(writer, value.averageIdleDuration)
        writer.name("averageStopDuration")
        intAdapter.toJson(writer, value.averageStopDuration)
        writer.name("driveTime")
        longAdapter.toJson(writer, value.driveTime)
        writer.name("driverId")
        longAdapter.toJson(writer, value.driverId)
        writer.name("endDate")
        // Lists are written as JSON arrays in element order; an empty list becomes an empty array.
        listOfIntAdapter.toJson(writer, value.endDate)
        writer.name("grade")
        stringAdapter.toJson(writer, value.grade)
        writer.name("greatestSpeedOverLimit")
        intAdapter.toJson(writer, value.greatestSpeedOverLimit)
        writer.name("greatestSpeedOverLimitKph")
        intAdapter.toJson(writer, value.greatestSpeedOverLimitKph)
        writer.name("harshAccelerationEventCount")
        intAdapter.toJson(writer, value.harshAccelerationEventCount)
        writer.name("harshBrakingEventCount")
        intAdapter.toJson(writer, value.harshBrakingEventCount)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("idleAlertCount")
        intAdapter.toJson(writer, value.idleAlertCount)
        writer.name("idleEventCount")
        intAdapter.toJson(writer, value.idleEventCount)
        writer.name("idleTime")
        intAdapter.toJson(writer, value.idleTime)
        writer.name("kilometersDriven")
        intAdapter.toJson(writer, value.kilometersDriven)
        writer.name("majorSpeedingEventCount")
        intAdapter.toJson(writer, value.majorSpeedingEventCount)
        writer.name("milesDriven")
        intAdapter.toJson(writer, value.milesDriven)
        writer.name("minorSpeedingEventCount")
        intAdapter.toJson(writer, value.minorSpeedingEventCount)
        writer.name("score")
        intAdapter.toJson(writer, value.score)
        writer.name("speedingEventCount")
        intAdapter.toJson(writer, value.speedingEventCount)
        writer.name("startDate")
        listOfIntAdapter.toJson(writer, value.startDate)
        writer.name("stopCount")
        longAdapter.toJson(writer, value.stopCount)
        writer.name("stopTime")
        intAdapter.toJson(writer, value.stopTime)
        writer.name("topSpeed")
        intAdapter.toJson(writer, value.topSpeed)
        writer.name("topSpeedKph")
        intAdapter.toJson(writer, value.topSpeedKph)
        writer.name("unauthorizedKilometersDriven")
        intAdapter.toJson(writer, value.unauthorizedKilometersDriven)
        writer.name("unauthorizedMilesDriven")
        intAdapter.toJson(writer, value.unauthorizedMilesDriven)
        // Closes the object opened above; returning early between the two calls would leave the
        // writer in an unbalanced state.
        writer.endObject()
    }
}
