/*
 * Converts TrackerDetailsData to and from JSON objects using Moshi's streaming reader and writer.
 * The constructor asks Moshi once for one delegate adapter per field type; both directions then
 * reuse those adapters for every field of that type, including the nested objects. Reading
 * collects every field into a nullable local, matches keys through a precomputed options table,
 * and ignores unknown keys. The object is built only after the closing brace, so required fields
 * can be checked at that point. Writing emits all 31 keys in a fixed order, the same order as the
 * options table.
 */
package ixvatro.data.model.tracker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Hand-written in the style of a Moshi generated adapter. The Moshi instance is used only in the
 * property initializers and is not kept, so delegate lookups happen once per adapter instance
 * rather than once per parse.
 */
class TrackerDetailsDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TrackerDetailsData>() {
    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * in fromJson depend on those indices. For example, "checkedIn" is at position 11 and is
     * handled by branch 11. Inserting or reordering a name without renumbering every later branch
     * would send values to the wrong variables.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "deviceId",
            "trackerId",
            "deviceTypeCode",
            "deviceTypeDescription",
            "trackerName",
            "deviceNbr",
            "statusIconKey",
            "statusDescription",
            "stopStartDateTime",
            "idleStartDateTime",
            "positionDateTime",
            "checkedIn",
            "speed",
            "heading",
            "battery",
            "batteryData",
            "fuelLevel",
            "address",
            "coordinates",
            "assignedDriver",
            "assignedCamera",
            "group",
            "vin",
            "make",
            "model",
            "year",
            "engineHours",
            "odometer",
            "notes",
            "hasVideoHistory",
            "sensor",
        )

    /**
     * Uses the primitive long type, so it is only used for fields that must be present. It serves
     * both deviceId and trackerId, even though its label names only the first of them.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "deviceId")

    /**
     * Non-null string delegate shared by deviceTypeCode, trackerName, deviceNbr, statusIconKey and
     * statusDescription. In fromJson each use is followed by an explicit null check.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "deviceTypeCode")

    /**
     * Looked up from the same String class as stringAdapter. Only the declared Kotlin type and the
     * missing null check in fromJson make its fields optional.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "deviceTypeDescription")

    /**
     * javaObjectType requests boxed java.lang.Long, which can represent JSON null. The primitive
     * longAdapter is used only where null is rejected anyway.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "stopStartDateTime")

    private val checkedInAdapter: JsonAdapter<TrackerDetailsData.CheckedIn> =
        moshi.adapter(TrackerDetailsData.CheckedIn::class.java, emptySet(), "checkedIn")

    private val nullableBatteryDataAdapter: JsonAdapter<TrackerDetailsData.BatteryData?> =
        moshi.adapter(TrackerDetailsData.BatteryData::class.java, emptySet(), "batteryData")

    private val addressAdapter: JsonAdapter<TrackerDetailsData.Address> =
        moshi.adapter(TrackerDetailsData.Address::class.java, emptySet(), "address")

    private val coordinatesAdapter: JsonAdapter<TrackerDetailsData.Coordinates> =
        moshi.adapter(TrackerDetailsData.Coordinates::class.java, emptySet(), "coordinates")

    private val assignedDriverAdapter: JsonAdapter<TrackerDetailsData.AssignedDriver> =
        moshi.adapter(TrackerDetailsData.AssignedDriver::class.java, emptySet(), "assignedDriver")

    private val assignedCameraAdapter: JsonAdapter<TrackerDetailsData.AssignedCamera> =
        moshi.adapter(TrackerDetailsData.AssignedCamera::class.java, emptySet(), "assignedCamera")

    private val groupAdapter: JsonAdapter<TrackerDetailsData.Group> =
        moshi.adapter(TrackerDetailsData.Group::class.java, emptySet(), "group")

    /**
     * Boxed Double, so engineHours and odometer may be null or absent without raising an error.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "engineHours")

    /**
     * Primitive boolean. hasVideoHistory is required, so both a null value and a missing key are
     * rejected.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "hasVideoHistory")

    private val nullableSensorAdapter: JsonAdapter<TrackerDetailsData.Sensor?> =
        moshi.adapter(TrackerDetailsData.Sensor::class.java, emptySet(), "sensor")

    override fun toString(): String = "GeneratedJsonAdapter(TrackerDetailsData)"

    /**
     * Every field starts as null, so after the loop null means either "key absent" or "explicit
     * JSON null" for optional fields. For required fields, null can only mean absent, because an
     * explicit null already threw inside the loop. If a key appears twice, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): TrackerDetailsData {
        var deviceId: Long? = null
        var trackerId: Long? = null
        var deviceTypeCode: String? = null
        var deviceTypeDescription: String? = null
        var trackerName: String? = null
        var deviceNbr: String? = null
        var statusIconKey: String? = null
        var statusDescription: String? = null
        var stopStartDateTime: Long? = null
        var idleStartDateTime: Long? = null
        var positionDateTime: Long? = null
        var checkedIn: TrackerDetailsData.CheckedIn? = null
        var speed: Long? = null
        var heading: String? = null
        var battery: String? = null
        var batteryData: TrackerDetailsData.BatteryData? = null
        var fuelLevel: String? = null
        var address: TrackerDetailsData.Address? = null
        var coordinates: TrackerDetailsData.Coordinates? = null
        var assignedDriver: TrackerDetailsData.AssignedDriver? = null
        var assignedCamera: TrackerDetailsData.AssignedCamera? = null
        var group: TrackerDetailsData.Group? = null
        var vin: String? = null
        var make: String? = null
        var model: String? = null
        var year: String? = null
        var engineHours: Double? = null
        var odometer: Double? = null
        var notes: String? = null
        var hasVideoHistory: Boolean? = null
        var sensor: TrackerDetailsData.Sensor? = null

        // The reader must be positioned at the start of an object. The reader itself rejects
        // arrays or scalars here.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the key when it matches an entry in options and returns that
            // entry's index. It returns -1 without consuming the key when the name is not in the
            // table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Because the unmatched name was not consumed, skipName must come before
                    // skipValue. Skipping both keeps the reader aligned on the next key. Unknown
                    // fields are therefore dropped silently rather than causing a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                // For required fields, a literal null throws unexpectedNull right away, naming the
                // field and the reader's path. This is a different error from the missingProperty
                // thrown later for an absent key.
                0 -> deviceId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deviceId",
                    "deviceId",
                    reader,
                )
                1 -> trackerId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "trackerId",
                    "trackerId",
                    reader,
                )
                2 -> deviceTypeCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deviceTypeCode",
                    "deviceTypeCode",
                    reader,
                )
                // Optional field: a JSON null is stored as null, the same result as an absent key.
                3 -> deviceTypeDescription = nullableStringAdapter.fromJson(reader)
                4 -> trackerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "trackerName",
                    "trackerName",
                    reader,
                )
                5 -> deviceNbr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deviceNbr",
                    "deviceNbr",
                    reader,
                )
                6 -> statusIconKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "statusIconKey",
                    "statusIconKey",
                    reader,
                )
                7 -> statusDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "statusDescription",
                    "statusDescription",
                    reader,
                )
                // The three timestamp-like fields accept null. Their numeric meaning is left to
                // the consumers of TrackerDetailsData.
                8 -> stopStartDateTime = nullableLongAdapter.fromJson(reader)
                9 -> idleStartDateTime = nullableLongAdapter.fromJson(reader)
                10 -> positionDateTime = nullableLongAdapter.fromJson(reader)
                // Nested objects are decoded entirely by the delegate adapter, which consumes the
                // whole sub-object before control returns to this loop.
                11 -> checkedIn = checkedInAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "checkedIn",
                    "checkedIn",
                    reader,
                )
                // speed is nullable and read as a whole number. How a fractional JSON value is
                // handled is up to the Long delegate.
                12 -> speed = nullableLongAdapter.fromJson(reader)
                13 -> heading = nullableStringAdapter.fromJson(reader)
                14 -> battery = nullableStringAdapter.fromJson(reader)
                15 -> batteryData = nullableBatteryDataAdapter.fromJson(reader)
                16 -> fuelLevel = nullableStringAdapter.fromJson(reader)
                17 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "address",
                    "address",
                    reader,
                )
                18 -> coordinates = coordinatesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "coordinates",
                    "coordinates",
                    reader,
                )
                19 -> assignedDriver = assignedDriverAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "assignedDriver",
                    "assignedDriver",
                    reader,
                )
                20 -> assignedCamera = assignedCameraAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "assignedCamera",
                    "assignedCamera",
                    reader,
                )
                21 -> group = groupAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "group",
                    "group",
                    reader,
                )
                22 -> vin = nullableStringAdapter.fromJson(reader)
                23 -> make = nullableStringAdapter.fromJson(reader)
                24 -> model = nullableStringAdapter.fromJson(reader)
                25 -> year = nullableStringAdapter.fromJson(reader)
                26 -> engineHours = nullableDoubleAdapter.fromJson(reader)
                27 -> odometer = nullableDoubleAdapter.fromJson(reader)
                28 -> notes = nullableStringAdapter.fromJson(reader)
                // Required boolean: {"hasVideoHistory": null} fails here, while omitting the key
                // fails after endObject.
                29 -> hasVideoHistory = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hasVideoHistory",
                    "hasVideoHistory",
                    reader,
                )
                // The last index, 30, matches the 31st name in options. A new field needs both a
                // new name at the end of options and a new branch here.
                30 -> sensor = nullableSensorAdapter.fromJson(reader)
            }
        }
        // Confirms that the object closed before construction. After this call, error paths passed
        // to missingProperty refer to the finished object.
        reader.endObject()
        // Every required variable is checked with the elvis operator. For example, a payload
        // without "group" gets through the loop and then throws missingProperty for group.
        // Optional fields are passed explicitly, including null, so any constructor defaults in
        // TrackerDetailsData never apply when parsing through this adapter.
        return TrackerDetailsData(
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
            trackerId = trackerId ?: throw Util.missingProperty("trackerId", "trackerId", reader),
            deviceTypeCode = deviceTypeCode ?: throw Util.missingProperty("deviceTypeCode", "deviceTypeCode", reader),
            deviceTypeDescription = deviceTypeDescription,
            trackerName = trackerName ?: throw Util.missingProperty("trackerName", "trackerName", reader),
            deviceNbr = deviceNbr ?: throw Util.missingProperty("deviceNbr", "deviceNbr", reader),
            statusIconKey = statusIconKey ?: throw Util.missingProperty("statusIconKey", "statusIconKey", reader),
            statusDescription = statusDescription ?: throw Util.missingProperty("statusDescription", "statusDescription", reader),
            stopStartDateTime = stopStartDateTime,
            idleStartDateTime = idleStartDateTime,
            positionDateTime = positionDateTime,
            checkedIn = checkedIn ?: throw Util.missingProperty("checkedIn", "checkedIn", reader),
            speed = speed,
            heading = heading,
            battery = battery,
            batteryData = batteryData,
            fuelLevel = fuelLevel,
            address = address ?: throw Util.missingProperty("address", "address", reader),
            coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinates", reader),
            assignedDriver = assignedDriver ?: throw Util.missingProperty("assignedDriver", "assignedDriver", reader),
            assignedCamera = assignedCamera ?: throw Util.missingProperty("assignedCamera", "assignedCamera", reader),
            group = group ?: throw Util.missingProperty("group", "group", reader),
            vin = vin,
            make = make,
            model = model,
            year = year,
            engineHours = engineHours,
            odometer = odometer,
            notes = notes,
            hasVideoHistory = hasVideoHistory ?: throw Util.missingProperty("hasVideoHistory", "hasVideoHistory", reader),
            sensor = sensor,
        )
    }

    /**
     * Writes one JSON object per value. The key order matches options, so output read back by
     * fromJson lands in the same branches.
     */
    override fun toJson(
        writer: JsonWriter,
        value: TrackerDetailsData?,
    ) {
        // A null top-level value is rejected instead of being written as JSON null. Callers that
        // need null support must wrap the adapter with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every name is written, even for null optional fields. Whether the nullable delegates'
        // null values actually appear in the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("deviceId")
        longAdapter.toJson(writer, value.deviceId)
        writer.name("trackerId")
        longAdapter.toJson(writer, value.trackerId)
        writer.name("deviceTypeCode")
        stringAdapter.toJson(writer, value.deviceTypeCode)
        writer.name("deviceTypeDescription")
        nullableStringAdapter.toJson(writer, value.deviceTypeDescription)
        writer.name("trackerName")
        stringAdapter.toJson(writer, value.trackerName)
        writer.name("deviceNbr")
        stringAdapter.toJson(writer, value.deviceNbr)
        writer.name("statusIconKey")
        stringAdapter.toJson(writer, value.statusIconKey)
        writer.name("statusDescription")
        stringAdapter.toJson(writer, value.statusDescription)
        writer.name("stopStartDateTime")
        nullableLongAdapter.toJson(writer, value.stopStartDateTime)
        writer.name("idleStartDateTime")
        nullableLongAdapter.toJson(writer, value.idleStartDateTime)
        writer.name("positionDateTime")
        nullableLongAdapter.toJson(writer, value.positionDateTime)
        writer.name("checkedIn")
        // Required nested values are handed to their delegates unchecked. Because the properties
        // read from value are non-null, there is no null branch here.
        checkedInAdapter.toJson(writer, value.checkedIn)
        writer.name("speed")
        nullableLongAdapter.toJson(writer, value.speed)
        writer.name("heading")
        nullableStringAdapter.toJson(writer, value.heading)
        writer.name("battery")
        nullableStringAdapter.toJson(writer, value.battery)
        writer.name("batteryData")
        nullableBatteryDataAdapter.toJson(writer, value.batteryData)
        writer.name("fuelLevel")
        nullableStringAdapter.toJson(writer, value.fuelLevel)
        writer.name("address")
        addressAdapter.toJson(writer, value.address)
        writer.name("coordinates")
        coordinatesAdapter.toJson(writer, value.coordinates)
        writer.name("assignedDriver")
        assignedDriverAdapter.toJson(writer, value.assignedDriver)
        writer.name("assignedCamera")
        assignedCameraAdapter.toJson(writer, value.assignedCamera)
        writer.name("group")
        groupAdapter.toJson(writer, value.group)
        writer.name("vin")
        nullableStringAdapter.toJson(writer, value.vin)
        writer.name("make")
        nullableStringAdapter.toJson(writer, value.make)
        writer.name("model")
        nullableStringAdapter.toJson(writer, value.model)
        writer.name("year")
        nullableStringAdapter.toJson(writer, value.year)
        writer.name("engineHours")
        // engineHours and odometer are written through the boxed Double delegate, so a null
        // property becomes a JSON null rather than 0.0.
        nullableDoubleAdapter.toJson(writer, value.engineHours)
        writer.name("odometer")
        nullableDoubleAdapter.toJson(writer, value.odometer)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value.notes)
        writer.name("hasVideoHistory")
        booleanAdapter.toJson(writer, value.hasVideoHistory)
        writer.name("sensor")
        nullableSensorAdapter.toJson(writer, value.sensor)
        // Closes the object that beginObject opened. Leaving it out would make the writer's later
        // close or flush report an unclosed scope.
        writer.endObject()
    }
}
