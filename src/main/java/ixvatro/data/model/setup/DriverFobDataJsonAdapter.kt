/*
 * Converts DriverFobData to and from a JSON object with Moshi. The constructor takes one delegate
 * adapter per value type from the Moshi instance. fromJson walks the object's keys, matches each
 * against the options table by index and gathers values in local variables before building the
 * data class. toJson writes all twenty keys in a fixed order. The options list, the numbered
 * branches in fromJson and the names in toJson must stay aligned, and the delegates are the only
 * state kept between calls.
 */
package ixvatro.data.model.setup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DriverFobDataJsonAdapter(moshi: Moshi) : JsonAdapter<DriverFobData>() {
    /**
     * selectName returns a name's position in this list, or -1 for an unknown name, so reordering
     * or inserting keys means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("driverAccessoryId", "serialNumber", "appDriverId",
            "appDriverName", "itemId", "driverId", "itemName", "assetMakeModel",
            "assetSerialNumber", "markerInitials", "latitude", "longitude", "gpsTimestamp",
            "batteryPct", "isItemLinked", "homeBase", "toolTagItemStatusCd", "notes", "group",
            "trackerName")

    /**
     * This is the only non-nullable delegate, used just for driverAccessoryId. The last argument
     * of each of these moshi.adapter calls only names the field in error messages.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "driverAccessoryId")

    /**
     * One nullable String adapter is shared by all eleven String fields, even though it is
     * labelled serialNumber.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "serialNumber")

    /**
     * javaObjectType gives a boxed Long adapter that can hold null. It is shared by appDriverId,
     * itemId, driverId and gpsTimestamp.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "appDriverId")

    /**
     * Shared by latitude and longitude.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

    /**
     * The Int and Boolean adapters each serve a single field: batteryPct and isItemLinked.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "batteryPct")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isItemLinked")

    override fun toString(): String = "GeneratedJsonAdapter(DriverFobData)"

    /**
     * Keys may arrive in any order. A repeated key simply overwrites the earlier value, because
     * each branch only assigns.
     */
    override fun fromJson(reader: JsonReader): DriverFobData {
        // All locals start as null, so an optional key that is absent and one that is sent as
        // explicit JSON null both yield null.
        var driverAccessoryId: Long? = null
        var serialNumber: String? = null
        var appDriverId: Long? = null
        var appDriverName: String? = null
        var itemId: Long? = null
        var driverId: Long? = null
        var itemName: String? = null
        var assetMakeModel: String? = null
        var assetSerialNumber: String? = null
        var markerInitials: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var gpsTimestamp: Long? = null
        var batteryPct: Int? = null
        var isItemLinked: Boolean? = null
        var homeBase: String? = null
        var toolTagItemStatusCd: String? = null
        var notes: String? = null
        var group: String? = null
        var trackerName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for driverAccessoryId fails here, right away, with an
                // unexpectedNull error.
                0 -> driverAccessoryId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("driverAccessoryId", "driverAccessoryId",
                                reader)

                1 -> serialNumber = nullableStringAdapter.fromJson(reader)
                2 -> appDriverId = nullableLongAdapter.fromJson(reader)
                3 -> appDriverName = nullableStringAdapter.fromJson(reader)
                4 -> itemId = nullableLongAdapter.fromJson(reader)
                5 -> driverId = nullableLongAdapter.fromJson(reader)
                6 -> itemName = nullableStringAdapter.fromJson(reader)
                7 -> assetMakeModel = nullableStringAdapter.fromJson(reader)
                8 -> assetSerialNumber = nullableStringAdapter.fromJson(reader)
                9 -> markerInitials = nullableStringAdapter.fromJson(reader)
                10 -> latitude = nullableDoubleAdapter.fromJson(reader)
                11 -> longitude = nullableDoubleAdapter.fromJson(reader)
                12 -> gpsTimestamp = nullableLongAdapter.fromJson(reader)
                13 -> batteryPct = nullableIntAdapter.fromJson(reader)
                14 -> isItemLinked = nullableBooleanAdapter.fromJson(reader)
                15 -> homeBase = nullableStringAdapter.fromJson(reader)
                16 -> toolTagItemStatusCd = nullableStringAdapter.fromJson(reader)
                17 -> notes = nullableStringAdapter.fromJson(reader)
                18 -> group = nullableStringAdapter.fromJson(reader)
                19 -> trackerName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader positioned on the next
                    // key, so extra server fields are ignored instead of causing a failure.
                    reader.skipValue()
                }
            }
        }
        // The closing brace must be consumed before building the result, so the reader is left
        // after the object for any enclosing parse.
        reader.endObject()
        // An absent driverAccessoryId is caught only here, after the whole object has been read.
        // For example, {"serialNumber":"A1"} sets serialNumber, leaves driverAccessoryId null and
        // throws missingProperty.
        return DriverFobData(
                driverAccessoryId = driverAccessoryId ?: throw Util.missingProperty("driverAccessoryId", "driverAccessoryId", reader),
                serialNumber = serialNumber,
                appDriverId = appDriverId,
                appDriverName = appDriverName,
                itemId = itemId,
                driverId = driverId,
                itemName = itemName,
                assetMakeModel = assetMakeModel,
                assetSerialNumber = assetSerialNumber,
                markerInitials = markerInitials,
                latitude = latitude,
                longitude = longitude,
                gpsTimestamp = gpsTimestamp,
                batteryPct = batteryPct,
                isItemLinked = isItemLinked,
                homeBase = homeBase,
                toolTagItemStatusCd = toolTagItemStatusCd,
                notes = notes,
                group = group,
                trackerName = trackerName
        )
    }

    /**
     * Writes every property in the same order as the options list.
     */
    override fun toJson(writer: JsonWriter, value: DriverFobData?) {
        // A null top-level value is rejected; callers that need to write null should wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still passed to their adapters. Whether a "key": null pair appears
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("driverAccessoryId")
        // The non-null Long is written through the primitive delegate and so always produces a
        // number.
        longAdapter.toJson(writer, value.driverAccessoryId)
        writer.name("serialNumber")
        nullableStringAdapter.toJson(writer, value.serialNumber)
        writer.name("appDriverId")
        nullableLongAdapter.toJson(writer, value.appDriverId)
        writer.name("appDriverName")
        nullableStringAdapter.toJson(writer, value.appDriverName)
        writer.name("itemId")
        nullableLongAdapter.toJson(writer, value.itemId)
        writer.name("driverId")
        nullableLongAdapter.toJson(writer, value.driverId)
        writer.name("itemName")
        nullableStringAdapter.toJson(writer, value.itemName)
        writer.name("assetMakeModel")
        nullableStringAdapter.toJson(writer, value.assetMakeModel)
        writer.name("assetSerialNumber")
        nullableStringAdapter.toJson(writer, value.assetSerialNumber)
        writer.name("markerInitials")
        nullableStringAdapter.toJson(writer, value.markerInitials)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value.longitude)
        writer.name("gpsTimestamp")
        nullableLongAdapter.toJson(writer, value.gpsTimestamp)
        writer.name("batteryPct")
        nullableIntAdapter.toJson(writer, value.batteryPct)
        writer.name("isItemLinked")
        nullableBooleanAdapter.toJson(writer, value.isItemLinked)
        writer.name("homeBase")
        nullableStringAdapter.toJson(writer, value.homeBase)
        writer.name("toolTagItemStatusCd")
        nullableStringAdapter.toJson(writer, value.toolTagItemStatusCd)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value.notes)
        writer.name("group")
        nullableStringAdapter.toJson(writer, value.group)
        writer.name("trackerName")
        nullableStringAdapter.toJson(writer, value.trackerName)
        // Closes the object opened above. Every beginObject must be matched, or the writer is left
        // in an unfinished state.
        writer.endObject()
    }
}
