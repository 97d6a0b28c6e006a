/*
 * Converts RouteSegmentData to and from a JSON object with Moshi. fromJson walks the object's keys
 * once, matches each against a fixed list of key names and hands the value to one of a few shared
 * per-type adapters. It builds the object only after the loop, so required fields that never
 * appeared can be reported by name. toJson does the reverse and writes every property under the
 * same key names, in the same fixed order. The adapters are resolved from the Moshi instance once,
 * when the adapter is built, and are reused for every call.
 */
package ixvatro.data.model.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance must be able to supply adapters for RouteEventData and PathPointData, because
 * the list adapters below are looked up from it during construction.
 */
class RouteSegmentDataJsonAdapter(moshi: Moshi) : JsonAdapter<RouteSegmentData>() {

    /**
     * selectName returns a key's position in this list, or -1 for an unknown key, so this order
     * must match the numbered branches in fromJson; inserting a key in the middle shifts every
     * later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "startDateTime",
        "startLatitude",
        "startLongitude",
        "startAddress",
        "endDateTime",
        "endLatitude",
        "endLongitude",
        "endAddress",
        "distance",
        "travelDuration",
        "topSpeed",
        "majorSpeedingCount",
        "minorSpeedingCount",
        "brakeCount",
        "accelerationCount",
        "authorized",
        "events",
        "pathPoints",
        "speedingCount",
    )
    /**
     * Uses the boxed Long type, so a JSON null reads as null; it is shared by id and endDateTime.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    /**
     * Uses the primitive long type and is shared by startDateTime, distance, travelDuration,
     * topSpeed, speedingCount and the four other counts; fromJson turns any null it yields into an
     * error.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "startDateTime")
    /**
     * Shared by all four coordinates, each of which may be null or absent.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "startLatitude")
    /**
     * Shared by both address fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "startAddress")
    /**
     * Used only for authorized, which is required.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "authorized")
    /**
     * Each element is read by whatever adapter Moshi supplies for RouteEventData, and the list
     * itself may be null.
     */
    private val nullableListOfRouteEventDataAdapter: JsonAdapter<List<RouteEventData>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RouteEventData::class.java),
            emptySet(),
            "events"
        )
    /**
     * Works like the events adapter, but for PathPointData elements.
     */
    private val nullableListOfPathPointDataAdapter: JsonAdapter<List<PathPointData>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PathPointData::class.java),
            emptySet(),
            "pathPoints"
        )

    /**
     * This only affects how the adapter prints itself.
     */
    override fun toString(): String = "GeneratedJsonAdapter(RouteSegmentData)"

    /**
     * Each local starts as null, meaning "not yet seen". A required key that appears with a JSON
     * null fails at once with unexpectedNull, while a required key that never appears fails after
     * the loop with missingProperty. An optional key that is absent and one set to null both end
     * up as null. If a key repeats, the later value wins, because each branch simply overwrites
     * its local.
     */
    override fun fromJson(reader: JsonReader): RouteSegmentData {
        reader.beginObject()
        var id: Long? = null
        var startDateTime: Long? = null
        var startLatitude: Double? = null
        var startLongitude: Double? = null
        var startAddress: String? = null
        var endDateTime: Long? = null
        var endLatitude: Double? = null
        var endLongitude: Double? = null
        var endAddress: String? = null
        var distance: Long? = null
        var travelDuration: Long? = null
        var topSpeed: Long? = null
        var majorSpeedingCount: Long? = null
        var minorSpeedingCount: Long? = null
        var brakeCount: Long? = null
        var accelerationCount: Long? = null
        var authorized: Boolean? = null
        var events: List<RouteEventData>? = null
        var pathPoints: List<PathPointData>? = null
        var speedingCount: Long? = null
        while (reader.hasNext()) {
            // For example, "distance" sits at position 9 in options, so its value goes through
            // longAdapter into distance.
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> startDateTime = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startDateTime", "startDateTime", reader)
                2 -> startLatitude = nullableDoubleAdapter.fromJson(reader)
                3 -> startLongitude = nullableDoubleAdapter.fromJson(reader)
                4 -> startAddress = nullableStringAdapter.fromJson(reader)
                5 -> endDateTime = nullableLongAdapter.fromJson(reader)
                6 -> endLatitude = nullableDoubleAdapter.fromJson(reader)
                7 -> endLongitude = nullableDoubleAdapter.fromJson(reader)
                8 -> endAddress = nullableStringAdapter.fromJson(reader)
                9 -> distance = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("distance", "distance", reader)
                10 -> travelDuration = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("travelDuration", "travelDuration", reader)
                11 -> topSpeed = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("topSpeed", "topSpeed", reader)
                12 -> majorSpeedingCount = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("majorSpeedingCount", "majorSpeedingCount", reader)
                13 -> minorSpeedingCount = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("minorSpeedingCount", "minorSpeedingCount", reader)
                14 -> brakeCount = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("brakeCount", "brakeCount", reader)
                15 -> accelerationCount = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "accelerationCount",
                        "accelerationCount",
                        reader
                    )
                16 -> authorized = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("authorized", "authorized", reader)
                17 -> events = nullableListOfRouteEventDataAdapter.fromJson(reader)
                18 -> pathPoints = nullableListOfPathPointDataAdapter.fromJson(reader)
                19 -> speedingCount = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("speedingCount", "speedingCount", reader)
                -1 -> {
                    // On a miss, selectName leaves the name unread, so the name and then its value
                    // must both be skipped; otherwise the reader would stay on the same key and
                    // the loop would never advance.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This must come after the loop, closing the object that beginObject opened, before the
        // result is built.
        reader.endObject()
        // A required field that is still null here never appeared in the JSON, and missingProperty
        // reports the first such field in this argument order, so startDateTime is reported before
        // distance.
        return RouteSegmentData(
            id = id,
            startDateTime = startDateTime ?: throw Util.missingProperty(
                "startDateTime",
                "startDateTime",
                reader
            ),
            startLatitude = startLatitude,
            startLongitude = startLongitude,
            startAddress = startAddress,
            endDateTime = endDateTime,
            endLatitude = endLatitude,
            endLongitude = endLongitude,
            endAddress = endAddress,
            distance = distance ?: throw Util.missingProperty("distance", "distance", reader),
            travelDuration = travelDuration ?: throw Util.missingProperty(
                "travelDuration",
                "travelDuration",
                reader
            ),
            topSpeed = topSpeed ?: throw Util.missingProperty("topSpeed", "topSpeed", reader),
            majorSpeedingCount = majorSpeedingCount ?: throw Util.missingProperty(
                "majorSpeedingCount",
                "majorSpeedingCount",
                reader
            ),
            minorSpeedingCount = minorSpeedingCount ?: throw Util.missingProperty(
                "minorSpeedingCount",
                "minorSpeedingCount",
                reader
            ),
            brakeCount = brakeCount ?: throw Util.missingProperty(
                "brakeCount",
                "brakeCount",
                reader
            ),
            accelerationCount = accelerationCount ?: throw Util.missingProperty(
                "accelerationCount",
                "accelerationCount",
                reader
            ),
            authorized = authorized ?: throw Util.missingProperty(
                "authorized",
                "authorized",
                reader
            ),
            events = events,
            pathPoints = pathPoints,
            speedingCount = speedingCount ?: throw Util.missingProperty(
                "speedingCount",
                "speedingCount",
                reader
            ),
        )
    }

    /**
     * Writes all twenty keys in the same order as options, including the null values of optional
     * fields; whether those nulls appear in the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: RouteSegmentData?) {
        // A null segment is rejected rather than written as JSON null; a caller that needs null
        // support must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("startDateTime")
        longAdapter.toJson(writer, value.startDateTime)
        writer.name("startLatitude")
        nullableDoubleAdapter.toJson(writer, value.startLatitude)
        writer.name("startLongitude")
        nullableDoubleAdapter.toJson(writer, value.startLongitude)
        writer.name("startAddress")
        nullableStringAdapter.toJson(writer, value.startAddress)
        writer.name("endDateTime")
        nullableLongAdapter.toJson(writer, value.endDateTime)
        writer.name("endLatitude")
        nullableDoubleAdapter.toJson(writer, value.endLatitude)
        writer.name("endLongitude")
        nullableDoubleAdapter.toJson(writer, value.endLongitude)
        writer.name("endAddress")
        nullableStringAdapter.toJson(writer, value.endAddress)
        writer.name("distance")
        longAdapter.toJson(writer, value.distance)
        writer.name("travelDuration")
        longAdapter.toJson(writer, value.travelDuration)
        writer.name("topSpeed")
        longAdapter.toJson(writer, value.topSpeed)
        writer.name("majorSpeedingCount")
        longAdapter.toJson(writer, value.majorSpeedingCount)
        writer.name("minorSpeedingCount")
        longAdapter.toJson(writer, value.minorSpeedingCount)
        writer.name("brakeCount")
        longAdapter.toJson(writer, value.brakeCount)
        writer.name("accelerationCount")
        longAdapter.toJson(writer, value.accelerationCount)
        writer.name("authorized")
        booleanAdapter.toJson(writer, value.authorized)
        writer.name("events")
        // Each list element goes through the element adapter resolved in the constructor.
        nullableListOfRouteEventDataAdapter.toJson(writer, value.events)
        writer.name("pathPoints")
        nullableListOfPathPointDataAdapter.toJson(writer, value.pathPoints)
        writer.name("speedingCount")
        longAdapter.toJson(writer, value.speedingCount)
        writer.endObject()
    }
}
