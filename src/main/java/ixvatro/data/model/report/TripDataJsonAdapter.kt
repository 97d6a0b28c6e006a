/*
 * Converts TripData objects to and from JSON objects through Moshi, with one hand-written adapter
 * covering all 31 properties. The constructor asks Moshi for seven delegate adapters, one per
 * value type and nullability, and every property of that type reuses the matching delegate.
 * fromJson reads keys in any order into local variables, matching each key against the fixed
 * options table. It then checks that the five required properties were present and builds a
 * TripData. toJson writes every property back under the same key names, in the same order as the
 * options table.
 */
package ixvatro.data.model.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Keeps no per-call state: the options table and delegate adapters are built once in the
 * constructor, so fromJson and toJson only read them.
 */
class TripDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TripData>() {

    /**
     * The position of each name here is the number that selectName returns, and the when branches
     * in fromJson depend on it; for example, "harshBrakingCount" is index 12 and
     * "unauthorizedDistance" is index 30. Inserting, removing or reordering a name shifts every
     * later index, so the branch numbers must be changed with it.
     */
    private val options = JsonReader.Options.of(
        "appDriverName",
        "authorized",
        "authorizedDistance",
        "distance",
        "driveTime",
        "driverName",
        "endDateTime",
        "endLatitude",
        "endLocation",
        "endLongitude",
        "eventDescription",
        "grade",
        "harshBrakingCount",
        "hasIdleAlert",
        "idleTime",
        "miles",
        "rapidAccelerationCount",
        "rowLabel",
        "rowType",
        "score",
        "speedingCount",
        "startDateTime",
        "startLatitude",
        "startLocation",
        "startLongitude",
        "stopId",
        "stopTime",
        "stopTimeInDuration",
        "travelSegmentId",
        "travelTime",
        "unauthorizedDistance"
    )

    /**
     * Every String? property uses this one delegate, not just appDriverName; the property name
     * passed as the third argument only labels the Moshi lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "appDriverName"
        )

    /**
     * Boxed Boolean, so JSON null is accepted; used for both authorized and hasIdleAlert.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "authorized"
        )

    /**
     * Boxed Long, so JSON null is accepted; used for endDateTime, startDateTime, stopId and
     * travelSegmentId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "endDateTime"
        )

    /**
     * Boxed Double, so JSON null is accepted; used for the four latitude and longitude properties.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "endLatitude"
        )

    /**
     * Requested with the primitive int type and used only for the four required counters and
     * score, all of which get a null check after each read.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "harshBrakingCount"
        )

    /**
     * Boxed Int, unlike intAdapter, so that miles alone among the Int properties may be JSON null
     * or absent.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "miles"
        )

    /**
     * Non-null String delegate, used only for rowType, the one required string property.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "rowType"
        )

    /**
     * Only a label for logging and debugging; it has no effect on parsing or writing.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(TripData)"

    /**
     * Reads one JSON object and fails, rather than returning a partial result, when a required
     * property is null or absent.
     */
    override fun fromJson(
        reader: JsonReader
    ): TripData {

        // The reader must be positioned at the start of an object; any other token makes this call
        // fail before any property is read.
        reader.beginObject()

        // Each local stays null until its key is read. For optional properties, an absent key and
        // an explicit JSON null both end up as null in TripData. For the five required properties,
        // null after the loop can only mean the key never appeared.
        var appDriverName: String? = null
        var authorized: Boolean? = null
        var authorizedDistance: String? = null
        var distance: String? = null
        var driveTime: String? = null
        var driverName: String? = null
        var endDateTime: Long? = null
        var endLatitude: Double? = null
        var endLocation: String? = null
        var endLongitude: Double? = null
        var eventDescription: String? = null
        var grade: String? = null
        var harshBrakingCount: Int? = null
        var hasIdleAlert: Boolean? = null
        var idleTime: String? = null
        var miles: Int? = null
        var rapidAccelerationCount: Int? = null
        var rowLabel: String? = null
        var rowType: String? = null
        var score: Int? = null
        var speedingCount: Int? = null
        var startDateTime: Long? = null
        var startLatitude: Double? = null
        var startLocation: String? = null
        var startLongitude: Double? = null
        var stopId: Long? = null
        var stopTime: String? = null
        var stopTimeInDuration: String? = null
        var travelSegmentId: Long? = null
        var travelTime: String? = null
        var unauthorizedDistance: String? = null

        // Keys are handled in whatever order they arrive. If a key appears twice, the later value
        // overwrites the earlier one.
        while (reader.hasNext()) {

            // selectName returns the matching index into options, or -1 for any name not in the
            // table.
            when (reader.selectName(options)) {

                0 ->
                    appDriverName =
                        nullableStringAdapter.fromJson(reader)

                1 ->
                    authorized =
                        nullableBooleanAdapter.fromJson(reader)

                2 ->
                    authorizedDistance =
                        nullableStringAdapter.fromJson(reader)

                3 ->
                    distance =
                        nullableStringAdapter.fromJson(reader)

                4 ->
                    driveTime =
                        nullableStringAdapter.fromJson(reader)

                5 ->
                    driverName =
                        nullableStringAdapter.fromJson(reader)

                6 ->
                    endDateTime =
                        nullableLongAdapter.fromJson(reader)

                7 ->
                    endLatitude =
                        nullableDoubleAdapter.fromJson(reader)

                8 ->
                    endLocation =
                        nullableStringAdapter.fromJson(reader)

                9 ->
                    endLongitude =
                        nullableDoubleAdapter.fromJson(reader)

                10 ->
                    eventDescription =
                        nullableStringAdapter.fromJson(reader)

                11 ->
                    grade =
                        nullableStringAdapter.fromJson(reader)

                // A required count that is present but read back as null fails at once, with an
                // error that names the property and the reader's position. This is separate from
                // the missing-key check after the loop.
                12 -> {

                    harshBrakingCount =
                        intAdapter.fromJson(reader)

                    if (harshBrakingCount == null) {
                        throw Util.unexpectedNull(
                            "harshBrakingCount",
                            "harshBrakingCount",
                            reader
                        )
                    }
                }

                13 ->
                    hasIdleAlert =
                        nullableBooleanAdapter.fromJson(reader)

                14 ->
                    idleTime =
                        nullableStringAdapter.fromJson(reader)

                15 ->
                    miles =
                        nullableIntAdapter.fromJson(reader)

                // Same present-but-null rule as harshBrakingCount.
                16 -> {

                    rapidAccelerationCount =
                        intAdapter.fromJson(reader)

                    if (rapidAccelerationCount == null) {
                        throw Util.unexpectedNull(
                            "rapidAccelerationCount",
                            "rapidAccelerationCount",
                            reader
                        )
                    }
                }

                17 ->
                    rowLabel =
                        nullableStringAdapter.fromJson(reader)

                // rowType is the only String property that may not be null; for example,
                // {"rowType": null} fails here, while {"rowLabel": null} is accepted.
                18 -> {

                    rowType =
                        stringAdapter.fromJson(reader)

                    if (rowType == null) {
                        throw Util.unexpectedNull(
                            "rowType",
                            "rowType",
                            reader
                        )
                    }
                }

                // score is required like the three counters. miles, although also an Int, is not.
                19 -> {

                    score =
                        intAdapter.fromJson(reader)

                    if (score == null) {
                        throw Util.unexpectedNull(
                            "score",
                            "score",
                            reader
                        )
                    }
                }

                // Last of the four required Int properties, handled the same way as
                // harshBrakingCount.
                20 -> {

                    speedingCount =
                        intAdapter.fromJson(reader)

                    if (speedingCount == null) {
                        throw Util.unexpectedNull(
                            "speedingCount",
                            "speedingCount",
                            reader
                        )
                    }
                }

                21 ->
                    startDateTime =
                        nullableLongAdapter.fromJson(reader)

                22 ->
                    startLatitude =
                        nullableDoubleAdapter.fromJson(reader)

                23 ->
                    startLocation =
                        nullableStringAdapter.fromJson(reader)

                24 ->
                    startLongitude =
                        nullableDoubleAdapter.fromJson(reader)

                25 ->
                    stopId =
                        nullableLongAdapter.fromJson(reader)

                26 ->
                    stopTime =
                        nullableStringAdapter.fromJson(reader)

                27 ->
                    stopTimeInDuration =
                        nullableStringAdapter.fromJson(reader)

                28 ->
                    travelSegmentId =
                        nullableLongAdapter.fromJson(reader)

                29 ->
                    travelTime =
                        nullableStringAdapter.fromJson(reader)

                30 ->
                    unauthorizedDistance =
                        nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // An unknown key is ignored, together with its whole value, even a nested
                    // object or array, so the reader stays in step for the next key. For example,
                    // {"foo": [1, 2], "score": 3, ...} reads only score.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace. This must happen before returning, so the caller's reader is
        // left just past this object.
        reader.endObject()

        // These checks catch required keys that never appeared. For example, an object containing
        // every key except "score" passes the loop but fails at the score check with
        // missingProperty. The checks run in a fixed order, so only the first absent property is
        // reported.
        if (harshBrakingCount == null) {
            throw Util.missingProperty(
                "harshBrakingCount",
                "harshBrakingCount",
                reader
            )
        }

        if (rapidAccelerationCount == null) {
            throw Util.missingProperty(
                "rapidAccelerationCount",
                "rapidAccelerationCount",
                reader
            )
        }

        if (rowType == null) {
            throw Util.missingProperty(
                "rowType",
                "rowType",
                reader
            )
        }

        if (score == null) {
            throw Util.missingProperty(
                "score",
                "score",
                reader
            )
        }

        if (speedingCount == null) {
            throw Util.missingProperty(
                "speedingCount",
                "speedingCount",
                reader
            )
        }

        // By this point the five required locals are known to be non-null, so Kotlin smart-casts
        // them to their non-null types for the constructor. Every other property is passed through
        // as read, possibly null.
        return TripData(
            appDriverName = appDriverName,
            authorized = authorized,
            authorizedDistance = authorizedDistance,
            distance = distance,
            driveTime = driveTime,
            driverName = driverName,
            endDateTime = endDateTime,
            endLatitude = endLatitude,
            endLocation = endLocation,
            endLongitude = endLongitude,
            eventDescription = eventDescription,
            grade = grade,
            harshBrakingCount = harshBrakingCount,
            hasIdleAlert = hasIdleAlert,
            idleTime = idleTime,
            miles = miles,
            rapidAccelerationCount =
                rapidAccelerationCount,
            rowLabel = rowLabel,
            rowType = rowType,
            score = score,
            speedingCount = speedingCount,
            startDateTime = startDateTime,
            startLatitude = startLatitude,
            startLocation = startLocation,
            startLongitude = startLongitude,
            stopId = stopId,
            stopTime = stopTime,
            stopTimeInDuration =
                stopTimeInDuration,
            travelSegmentId = travelSegmentId,
            travelTime = travelTime,
            unauthorizedDistance =
                unauthorizedDistance
        )
    }

    /**
     * Writes value_ as a single JSON object containing all 31 keys.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: TripData?
    ) {

        // This adapter does not accept a null TripData itself; a caller that may hold null must
        // use the nullSafe() wrapper, as the message says.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in " +
                        ".nullSafe() to write " +
                        "nullable values."
            )
        }

        // Keys are written in the same order as the options table, so output can be read back by
        // fromJson and compared field by field. Whether properties holding null appear as JSON
        // null or are left out depends on the writer's serializeNulls setting.
        writer.beginObject()

        writer.name("appDriverName")
        nullableStringAdapter.toJson(
            writer,
            value_.appDriverName
        )

        writer.name("authorized")
        nullableBooleanAdapter.toJson(
            writer,
            value_.authorized
        )

        writer.name("authorizedDistance")
        nullableStringAdapter.toJson(
            writer,
            value_.authorizedDistance
        )

        writer.name("distance")
        nullableStringAdapter.toJson(
            writer,
            value_.distance
        )

        writer.name("driveTime")
        nullableStringAdapter.toJson(
            writer,
            value_.driveTime
        )

        writer.name("driverName")
        nullableStringAdapter.toJson(
            writer,
            value_.driverName
        )

        writer.name("endDateTime")
        nullableLongAdapter.toJson(
            writer,
            value_.endDateTime
        )

        writer.name("endLatitude")
        nullableDoubleAdapter.toJson(
            writer,
            value_.endLatitude
        )

        writer.name("endLocation")
        nullableStringAdapter.toJson(
            writer,
            value_.endLocation
        )

        writer.name("endLongitude")
        nullableDoubleAdapter.toJson(
            writer,
            value_.endLongitude
        )

        writer.name("eventDescription")
        nullableStringAdapter.toJson(
            writer,
            value_.eventDescription
        )

        writer.name("grade")
        nullableStringAdapter.toJson(
            writer,
            value_.grade
        )

        // Required Int properties go through the primitive intAdapter, so they are always written
        // as numbers.
        writer.name("harshBrakingCount")
        intAdapter.toJson(
            writer,
            value_.harshBrakingCount
        )

        writer.name("hasIdleAlert")
        nullableBooleanAdapter.toJson(
            writer,
            value_.hasIdleAlert
        )

        writer.name("idleTime")
        nullableStringAdapter.toJson(
            writer,
            value_.idleTime
        )

        // miles uses the boxed adapter, matching fromJson, where miles is the only Int allowed to
        // be null.
        writer.name("miles")
        nullableIntAdapter.toJson(
            writer,
            value_.miles
        )

        writer.name("rapidAccelerationCount")
        intAdapter.toJson(
            writer,
            value_.rapidAccelerationCount
        )

        writer.name("rowLabel")
        nullableStringAdapter.toJson(
            writer,
            value_.rowLabel
        )

        // rowType is written through the non-null stringAdapter, matching the required rowType
        // check in fromJson.
        writer.name("rowType")
        stringAdapter.toJson(
            writer,
            value_.rowType
        )

        writer.name("score")
        intAdapter.toJson(
            writer,
            value_.score
        )

        writer.name("speedingCount")
        intAdapter.toJson(
            writer,
            value_.speedingCount
        )

        writer.name("startDateTime")
        nullableLongAdapter.toJson(
            writer,
            value_.startDateTime
        )

        writer.name("startLatitude")
        nullableDoubleAdapter.toJson(
            writer,
            value_.startLatitude
        )

        writer.name("startLocation")
        nullableStringAdapter.toJson(
            writer,
            value_.startLocation
        )

        writer.name("startLongitude")
        nullableDoubleAdapter.toJson(
            writer,
            value_.startLongitude
        )

        writer.name("stopId")
        nullableLongAdapter.toJson(
            writer,
            value_.stopId
        )

        writer.name("stopTime")
        nullableStringAdapter.toJson(
            writer,
            value_.stopTime
        )

        writer.name("stopTimeInDuration")
        nullableStringAdapter.toJson(
            writer,
            value_.stopTimeInDuration
        )

        writer.name("travelSegmentId")
        nullableLongAdapter.toJson(
            writer,
            value_.travelSegmentId
        )

        writer.name("travelTime")
        nullableStringAdapter.toJson(
            writer,
            value_.travelTime
        )

        writer.name("unauthorizedDistance")
        nullableStringAdapter.toJson(
            writer,
            value_.unauthorizedDistance
        )

        // Closes the object; every beginObject must be paired with this call, or the writer is
        // left inside an unfinished object.
        writer.endObject()
    }
}
