/*
 * Converts RouteEventData to and from a flat JSON object of 26 named fields using Moshi. fromJson
 * reads the object once, matches each key against a fixed name table by index and keeps the
 * decoded value in a local variable. It builds the data object only after the closing brace, and
 * it skips keys that are not in the table. toJson writes the same 26 names in the same order. Both
 * directions go through three delegate adapters for Long, Double and String, which are fetched
 * from the Moshi instance when the adapter is constructed.
 */
package ixvatro.data.model.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RouteEventDataJsonAdapter(moshi: Moshi) : JsonAdapter<RouteEventData>() {
    /**
     * The position of each name here is the index that selectName returns, so the branches in
     * fromJson depend on this order. For example, "address" is at position 6 and is handled by
     * branch 6. Inserting or reordering a name means renumbering every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "startDateTime", "endDateTime", "latitude", "longitude", "duration", "address", "topSpeed", "majorSpeedingCount", "minorSpeedingCount", "brakeCount", "accelerationCount", "eventType", "dateTime", "editDateTime", "speed", "roadType", "direction", "heading", "alertId", "batchedPositions", "speedLimit", "speedLimitSource", "baseSpeedLimit", "speedingCount", "code")
    /**
     * Uses the boxed Long type, so JSON null decodes to a null field. This one adapter serves all
     * 17 Long fields, not only id.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    /**
     * Shared by the two Double fields, latitude and longitude.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")
    /**
     * Shared by all seven String fields, not only address.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "address")
    /**
     * Gives a fixed label for logs and debugging; 36 is only the initial buffer capacity.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RouteEventData").append(')') }
    /**
     * Every field starts as null, and a key missing from the JSON leaves it null, so missing keys
     * never cause a failure. A key that appears twice keeps the value read last. A value of the
     * wrong JSON type fails inside the delegate adapter and stops the whole read.
     */
    override fun fromJson(reader: JsonReader): RouteEventData {
        var id: Long? = null
        var startDateTime: Long? = null
        var endDateTime: Long? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var duration: Long? = null
        var address: String? = null
        var topSpeed: Long? = null
        var majorSpeedingCount: Long? = null
        var minorSpeedingCount: Long? = null
        var brakeCount: Long? = null
        var accelerationCount: Long? = null
        var eventType: String? = null
        var dateTime: Long? = null
        var editDateTime: Long? = null
        var speed: Long? = null
        var roadType: Long? = null
        var direction: Long? = null
        var heading: String? = null
        var alertId: Long? = null
        var batchedPositions: String? = null
        var speedLimit: Long? = null
        var speedLimitSource: String? = null
        var baseSpeedLimit: String? = null
        var speedingCount: Long? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's position in options, or -1 when the key is not in the table.
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> startDateTime = nullableLongAdapter.fromJson(reader)
                2 -> endDateTime = nullableLongAdapter.fromJson(reader)
                3 -> latitude = nullableDoubleAdapter.fromJson(reader)
                4 -> longitude = nullableDoubleAdapter.fromJson(reader)
                5 -> duration = nullableLongAdapter.fromJson(reader)
                6 -> address = nullableStringAdapter.fromJson(reader)
                7 -> topSpeed = nullableLongAdapter.fromJson(reader)
                8 -> majorSpeedingCount = nullableLongAdapter.fromJson(reader)
                9 -> minorSpeedingCount = nullableLongAdapter.fromJson(reader)
                10 -> brakeCount = nullableLongAdapter.fromJson(reader)
                11 -> accelerationCount = nullableLongAdapter.fromJson(reader)
                12 -> eventType = nullableStringAdapter.fromJson(reader)
                13 -> dateTime = nullableLongAdapter.fromJson(reader)
                14 -> editDateTime = nullableLongAdapter.fromJson(reader)
                15 -> speed = nullableLongAdapter.fromJson(reader)
                16 -> roadType = nullableLongAdapter.fromJson(reader)
                17 -> direction = nullableLongAdapter.fromJson(reader)
                18 -> heading = nullableStringAdapter.fromJson(reader)
                19 -> alertId = nullableLongAdapter.fromJson(reader)
                20 -> batchedPositions = nullableStringAdapter.fromJson(reader)
                21 -> speedLimit = nullableLongAdapter.fromJson(reader)
                22 -> speedLimitSource = nullableStringAdapter.fromJson(reader)
                23 -> baseSpeedLimit = nullableStringAdapter.fromJson(reader)
                24 -> speedingCount = nullableLongAdapter.fromJson(reader)
                25 -> code = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // A -1 result leaves the name unread. skipName consumes the name and skipValue
                    // discards the whole value, including nested objects or arrays, so unknown
                    // keys are ignored instead of being read as the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that an enclosing array or object can continue reading
        // after this element.
        reader.endObject()
        // Named arguments keep the mapping correct even if the constructor's parameter order
        // changes.
        return RouteEventData(
            id = id,
            startDateTime = startDateTime,
            endDateTime = endDateTime,
            latitude = latitude,
            longitude = longitude,
            duration = duration,
            address = address,
            topSpeed = topSpeed,
            majorSpeedingCount = majorSpeedingCount,
            minorSpeedingCount = minorSpeedingCount,
            brakeCount = brakeCount,
            accelerationCount = accelerationCount,
            eventType = eventType,
            dateTime = dateTime,
            editDateTime = editDateTime,
            speed = speed,
            roadType = roadType,
            direction = direction,
            heading = heading,
            alertId = alertId,
            batchedPositions = batchedPositions,
            speedLimit = speedLimit,
            speedLimitSource = speedLimitSource,
            baseSpeedLimit = baseSpeedLimit,
            speedingCount = speedingCount,
            code = code,
        )
    }
    /**
     * Only a null RouteEventData itself is rejected; null fields inside it are passed on to the
     * delegate adapters.
     */
    override fun toJson(writer: JsonWriter, value: RouteEventData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each null field value still has its name written before it. Whether that name/null pair
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("startDateTime")
        nullableLongAdapter.toJson(writer, value.startDateTime)
        writer.name("endDateTime")
        nullableLongAdapter.toJson(writer, value.endDateTime)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value.longitude)
        writer.name("duration")
        nullableLongAdapter.toJson(writer, value.duration)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("topSpeed")
        nullableLongAdapter.toJson(writer, value.topSpeed)
        writer.name("majorSpeedingCount")
        nullableLongAdapter.toJson(writer, value.majorSpeedingCount)
        writer.name("minorSpeedingCount")
        nullableLongAdapter.toJson(writer, value.minorSpeedingCount)
        writer.name("brakeCount")
        nullableLongAdapter.toJson(writer, value.brakeCount)
        writer.name("accelerationCount")
        nullableLongAdapter.toJson(writer, value.accelerationCount)
        writer.name("eventType")
        nullableStringAdapter.toJson(writer, value.eventType)
        writer.name("dateTime")
        nullableLongAdapter.toJson(writer, value.dateTime)
        writer.name("editDateTime")
        nullableLongAdapter.toJson(writer, value.editDateTime)
        writer.name("speed")
        nullableLongAdapter.toJson(writer, value.speed)
        writer.name("roadType")
        nullableLongAdapter.toJson(writer, value.roadType)
        writer.name("direction")
        nullableLongAdapter.toJson(writer, value.direction)
        writer.name("heading")
        nullableStringAdapter.toJson(writer, value.heading)
        writer.name("alertId")
        nullableLongAdapter.toJson(writer, value.alertId)
        writer.name("batchedPositions")
        nullableStringAdapter.toJson(writer, value.batchedPositions)
        writer.name("speedLimit")
        nullableLongAdapter.toJson(writer, value.speedLimit)
        writer.name("speedLimitSource")
        nullableStringAdapter.toJson(writer, value.speedLimitSource)
        writer.name("baseSpeedLimit")
        nullableStringAdapter.toJson(writer, value.baseSpeedLimit)
        writer.name("speedingCount")
        nullableLongAdapter.toJson(writer, value.speedingCount)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        // Closes the object that beginObject opened; without it the writer is left inside an
        // unfinished object.
        writer.endObject()
    }
}
