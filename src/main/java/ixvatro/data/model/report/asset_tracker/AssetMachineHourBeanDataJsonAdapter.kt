/*
 * Converts AssetMachineHourBeanData to and from a JSON object with Moshi. The constructor builds
 * one delegate adapter for each value kind and nullability. Reading walks the object's names,
 * matches each one by index against a fixed name table and keeps the decoded value in a local.
 * Once the object closes, a required field that never appeared raises an error, while optional
 * fields pass through as null. Writing emits all 25 names in the table's order, each one through
 * the delegate that matches its nullability.
 */
package ixvatro.data.model.report.asset_tracker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssetMachineHourBeanDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AssetMachineHourBeanData>() {

    /**
     * selectName returns the position in this list, and the branches in fromJson match on that
     * position. Inserting or reordering a name shifts every later branch. For example, "distance"
     * is 4 and is read as a nullable Double.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("customerName", "deviceNbr", "deviceSerialNumber", "deviceUUID",
            "distance", "driverId", "driverName", "durationMinutes", "endAddress", "endDateTime",
            "endGeofenceName", "endLatitude", "endLongitude", "firstName", "fleetId", "imei",
            "lastName", "machineHourSegmentType", "minutesToNextSegment", "segmentId", "startAddress",
            "startDateTime", "startGeofenceName", "startLatitude", "startLongitude")

    /**
     * This one delegate serves every optional text field. The field name passed last only labels
     * the field in Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "customerName")

    /**
     * This delegate is used for required text fields. fromJson treats a null result from it as an
     * error through unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "deviceNbr")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "distance")

    /**
     * javaPrimitiveType selects the primitive long adapter. It is used for required values:
     * driverId, fleetId, segmentId and startDateTime.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "driverId")

    /**
     * The boxed Long type lets JSON null decode to null, for durationMinutes, endDateTime and
     * minutesToNextSegment.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "durationMinutes")

    /**
     * In Kotlin, Double::class.java is the primitive double type, so this adapter is for the
     * required startLatitude and startLongitude.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "startLatitude")

    override fun toString(): String = "GeneratedJsonAdapter(AssetMachineHourBeanData)"

    /**
     * Reads one JSON object. It fails if a required field is null or absent, and it ignores names
     * that are not in options.
     */
    override fun fromJson(reader: JsonReader): AssetMachineHourBeanData {
        // Every local starts as null. After the loop, null in a required field means its name
        // never appeared. In an optional field it means the name was absent or held JSON null.
        var customerName: String? = null
        var deviceNbr: String? = null
        var deviceSerialNumber: String? = null
        var deviceUUID: String? = null
        var distance: Double? = null
        var driverId: Long? = null
        var driverName: String? = null
        var durationMinutes: Long? = null
        var endAddress: String? = null
        var endDateTime: Long? = null
        var endGeofenceName: String? = null
        var endLatitude: Double? = null
        var endLongitude: Double? = null
        var firstName: String? = null
        var fleetId: Long? = null
        var imei: String? = null
        var lastName: String? = null
        var machineHourSegmentType: String? = null
        var minutesToNextSegment: Long? = null
        var segmentId: Long? = null
        var startAddress: String? = null
        var startDateTime: Long? = null
        var startGeofenceName: String? = null
        var startLatitude: Double? = null
        var startLongitude: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A name not found in options yields -1. Names that repeat overwrite the earlier
            // value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> customerName = nullableStringAdapter.fromJson(reader)
                // An explicit null on a required field fails here at once. The error names the
                // field and the reader's current path.
                1 -> deviceNbr = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("deviceNbr", "deviceNbr", reader)
                2 -> deviceSerialNumber = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("deviceSerialNumber", "deviceSerialNumber", reader)
                3 -> deviceUUID = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("deviceUUID", "deviceUUID", reader)
                // Optional fields keep whatever the delegate returns, including null.
                4 -> distance = nullableDoubleAdapter.fromJson(reader)
                5 -> driverId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("driverId",
                    "driverId", reader)
                6 -> driverName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("driverName",
                    "driverName", reader)
                7 -> durationMinutes = nullableLongAdapter.fromJson(reader)
                8 -> endAddress = nullableStringAdapter.fromJson(reader)
                9 -> endDateTime = nullableLongAdapter.fromJson(reader)
                10 -> endGeofenceName = nullableStringAdapter.fromJson(reader)
                11 -> endLatitude = nullableDoubleAdapter.fromJson(reader)
                12 -> endLongitude = nullableDoubleAdapter.fromJson(reader)
                13 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
                    "firstName", reader)
                14 -> fleetId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fleetId",
                    "fleetId", reader)
                15 -> imei = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imei",
                    "imei", reader)
                16 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
                    "lastName", reader)
                17 -> machineHourSegmentType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("machineHourSegmentType", "machineHourSegmentType", reader)
                18 -> minutesToNextSegment = nullableLongAdapter.fromJson(reader)
                19 -> segmentId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("segmentId",
                    "segmentId", reader)
                20 -> startAddress = nullableStringAdapter.fromJson(reader)
                21 -> startDateTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDateTime",
                    "startDateTime", reader)
                22 -> startGeofenceName = nullableStringAdapter.fromJson(reader)
                23 -> startLatitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startLatitude",
                    "startLatitude", reader)
                24 -> startLongitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startLongitude",
                    "startLongitude", reader)
                -1 -> {
                    // Both calls are needed for an unknown name such as "speed": 12. skipName
                    // consumes the name and skipValue discards the value, even a nested object or
                    // array. Without them the next hasNext/selectName would land on the value
                    // instead of a name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This is only reached after hasNext reports no more names. It closes the object so the
        // reader is left positioned after it.
        reader.endObject()
        // The arguments are evaluated in order, so the first missing required field is the one
        // reported. For example, an object holding only "customerName" fails with missingProperty
        // on deviceNbr.
        return AssetMachineHourBeanData(customerName = customerName, deviceNbr = deviceNbr ?: throw
        Util.missingProperty("deviceNbr", "deviceNbr", reader), deviceSerialNumber =
            deviceSerialNumber ?: throw Util.missingProperty("deviceSerialNumber",
            "deviceSerialNumber", reader), deviceUUID = deviceUUID ?: throw
        Util.missingProperty("deviceUUID", "deviceUUID", reader), distance = distance, driverId =
            driverId ?: throw Util.missingProperty("driverId", "driverId", reader), driverName =
            driverName ?: throw Util.missingProperty("driverName", "driverName", reader),
            durationMinutes = durationMinutes, endAddress = endAddress, endDateTime = endDateTime,
            endGeofenceName = endGeofenceName, endLatitude = endLatitude, endLongitude = endLongitude,
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            fleetId = fleetId ?: throw Util.missingProperty("fleetId", "fleetId", reader), imei =
                imei ?: throw Util.missingProperty("imei", "imei", reader), lastName = lastName ?:
        throw Util.missingProperty("lastName", "lastName", reader), machineHourSegmentType =
            machineHourSegmentType ?: throw Util.missingProperty("machineHourSegmentType",
            "machineHourSegmentType", reader), minutesToNextSegment = minutesToNextSegment,
            segmentId = segmentId ?: throw Util.missingProperty("segmentId", "segmentId", reader),
            startAddress = startAddress, startDateTime = startDateTime ?: throw
            Util.missingProperty("startDateTime", "startDateTime", reader), startGeofenceName =
            startGeofenceName, startLatitude = startLatitude ?: throw Util.missingProperty("startLatitude",
                "startLatitude", reader), startLongitude = startLongitude ?: throw
            Util.missingProperty("startLongitude", "startLongitude", reader))
    }

    /**
     * Writes every property of value_ as one JSON object. Non-null fields always produce a name
     * and a value.
     */
    override fun toJson(writer: JsonWriter, value_: AssetMachineHourBeanData?) {
        // A null value is rejected here. Callers that need to write null must use the nullSafe()
        // wrapper, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether an optional field set to null comes out as JSON null or is left out depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("customerName")
        nullableStringAdapter.toJson(writer, value_.customerName)
        writer.name("deviceNbr")
        stringAdapter.toJson(writer, value_.deviceNbr)
        writer.name("deviceSerialNumber")
        stringAdapter.toJson(writer, value_.deviceSerialNumber)
        writer.name("deviceUUID")
        stringAdapter.toJson(writer, value_.deviceUUID)
        writer.name("distance")
        nullableDoubleAdapter.toJson(writer, value_.distance)
        writer.name("driverId")
        // A Long property is written through the primitive long adapter, so a non-null value is
        // always required here.
        longAdapter.toJson(writer, value_.driverId)
        writer.name("driverName")
        stringAdapter.toJson(writer, value_.driverName)
        writer.name("durationMinutes")
        nullableLongAdapter.toJson(writer, value_.durationMinutes)
        writer.name("endAddress")
        nullableStringAdapter.toJson(writer, value_.endAddress)
        writer.name("endDateTime")
        nullableLongAdapter.toJson(writer, value_.endDateTime)
        writer.name("endGeofenceName")
        nullableStringAdapter.toJson(writer, value_.endGeofenceName)
        writer.name("endLatitude")
        nullableDoubleAdapter.toJson(writer, value_.endLatitude)
        writer.name("endLongitude")
        nullableDoubleAdapter.toJson(writer, value_.endLongitude)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("fleetId")
        longAdapter.toJson(writer, value_.fleetId)
        writer.name("imei")
        stringAdapter.toJson(writer, value_.imei)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("machineHourSegmentType")
        stringAdapter.toJson(writer, value_.machineHourSegmentType)
        writer.name("minutesToNextSegment")
        nullableLongAdapter.toJson(writer, value_.minutesToNextSegment)
        writer.name("segmentId")
        longAdapter.toJson(writer, value_.segmentId)
        writer.name("startAddress")
        nullableStringAdapter.toJson(writer, value_.startAddress)
        writer.name("startDateTime")
        // startDateTime is required when reading, so it is written through the non-null long
        // adapter. endDateTime above is written through the nullable one.
        longAdapter.toJson(writer, value_.startDateTime)
        writer.name("startGeofenceName")
        nullableStringAdapter.toJson(writer, value_.startGeofenceName)
        writer.name("startLatitude")
        // Both start coordinates are written through the non-null double adapter, and the end
        // coordinates through the nullable one.
        doubleAdapter.toJson(writer, value_.startLatitude)
        writer.name("startLongitude")
        doubleAdapter.toJson(writer, value_.startLongitude)
        writer.endObject()
    }
}
