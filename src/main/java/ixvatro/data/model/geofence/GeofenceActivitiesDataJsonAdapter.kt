/*
 * Reads and writes GeofenceActivitiesData as a single JSON object with Moshi's streaming reader
 * and writer. Four delegate adapters built once in the constructor serve both directions. Reading
 * matches each key to its index in a fixed names table, keeps values in local nullable variables,
 * and builds the object only after the closing brace, throwing if a required property was absent.
 * Writing emits all eighteen names in one fixed order, passing each value to the delegate that
 * matches its type and nullability.
 */
package ixvatro.data.model.geofence

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GeofenceActivitiesDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GeofenceActivitiesData>() {
    /**
     * selectName returns the position of a key in this list, for example 9 for "enterDateTime",
     * and the branches in fromJson are keyed by those positions, so inserting or reordering a name
     * means renumbering the branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "driverId", "driverName", "appDriverId", "appDriverName", "fenceUUID",
            "fenceId", "fenceName", "customerLocationId", "enterDateTime", "exitDateTime",
            "fenceGroup", "timeInFenceSelectedRange", "totalTimeInFence", "customerName",
            "imei", "deviceUUID", "deviceSerialNumber")

    /**
     * The last argument names a property only for error messages; this adapter is shared by both
     * non-null Long properties, id and enterDateTime.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    /**
     * javaObjectType asks for the boxed Long, so JSON null comes back as Kotlin null rather than
     * failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "driverId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "driverName")

    /**
     * Same String class as stringAdapter but typed nullable, so a null result is stored instead of
     * being rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "appDriverName")

    override fun toString(): String = "GeneratedJsonAdapter(GeofenceActivitiesData)"

    /**
     * Keys may come in any order; if a key repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): GeofenceActivitiesData {
        // Every local starts null so that, after the loop, null on a required property means its
        // key never appeared.
        var id: Long? = null
        var driverId: Long? = null
        var driverName: String? = null
        var appDriverId: Long? = null
        var appDriverName: String? = null
        var fenceUUID: String? = null
        var fenceId: Long? = null
        var fenceName: String? = null
        var customerLocationId: Long? = null
        var enterDateTime: Long? = null
        var exitDateTime: Long? = null
        var fenceGroup: String? = null
        var timeInFenceSelectedRange: Long? = null
        var totalTimeInFence: Long? = null
        var customerName: String? = null
        var imei: String? = null
        var deviceUUID: String? = null
        var deviceSerialNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required property read as null fails right away, naming both the Kotlin
                // property and the JSON key.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                // Optional properties keep null as is, whether the key held null or was never
                // seen.
                1 -> driverId = nullableLongAdapter.fromJson(reader)
                2 -> driverName = stringAdapter.fromJson(reader)
                     ?: throw Util.unexpectedNull("driverName", "driverName", reader)
                3 -> appDriverId = nullableLongAdapter.fromJson(reader)
                4 -> appDriverName = nullableStringAdapter.fromJson(reader)
                5 -> fenceUUID = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fenceUUID", "fenceUUID", reader)
                6 -> fenceId = nullableLongAdapter.fromJson(reader)
                7 -> fenceName = nullableStringAdapter.fromJson(reader)
                8 -> customerLocationId = nullableLongAdapter.fromJson(reader)
                9 -> enterDateTime = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enterDateTime", "enterDateTime", reader)
                10 -> exitDateTime = nullableLongAdapter.fromJson(reader)
                11 -> fenceGroup = nullableStringAdapter.fromJson(reader)
                12 -> timeInFenceSelectedRange = nullableLongAdapter.fromJson(reader)
                13 -> totalTimeInFence = nullableLongAdapter.fromJson(reader)
                14 -> customerName = nullableStringAdapter.fromJson(reader)
                15 -> imei = nullableStringAdapter.fromJson(reader)
                16 -> deviceUUID = nullableStringAdapter.fromJson(reader)
                17 -> deviceSerialNumber = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace before validation means a missing-property error is raised
        // only after the whole object has been read.
        reader.endObject()
        // A required key that never appeared throws missingProperty; for example, an object with
        // id, driverName and fenceUUID but no enterDateTime fails on enterDateTime, while absent
        // optional keys simply become null.
        return GeofenceActivitiesData(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                driverId = driverId,
                driverName = driverName ?: throw Util.missingProperty("driverName", "driverName", reader),
                appDriverId = appDriverId,
                appDriverName = appDriverName,
                fenceUUID = fenceUUID ?: throw Util.missingProperty("fenceUUID", "fenceUUID", reader),
                fenceId = fenceId,
                fenceName = fenceName,
                customerLocationId = customerLocationId,
                enterDateTime = enterDateTime ?: throw Util.missingProperty("enterDateTime", "enterDateTime", reader),
                exitDateTime = exitDateTime,
                fenceGroup = fenceGroup,
                timeInFenceSelectedRange = timeInFenceSelectedRange,
                totalTimeInFence = totalTimeInFence,
                customerName = customerName,
                imei = imei,
                deviceUUID = deviceUUID,
                deviceSerialNumber = deviceSerialNumber
        )
    }

    /**
     * A null value is rejected; callers that need to write null must wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: GeofenceActivitiesData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Non-null properties go through the non-null adapters, optional ones through the nullable
        // adapters, mirroring the reading side.
        longAdapter.toJson(writer, value_.id)
        writer.name("driverId")
        nullableLongAdapter.toJson(writer, value_.driverId)
        writer.name("driverName")
        stringAdapter.toJson(writer, value_.driverName)
        writer.name("appDriverId")
        nullableLongAdapter.toJson(writer, value_.appDriverId)
        writer.name("appDriverName")
        nullableStringAdapter.toJson(writer, value_.appDriverName)
        writer.name("fenceUUID")
        stringAdapter.toJson(writer, value_.fenceUUID)
        writer.name("fenceId")
        nullableLongAdapter.toJson(writer, value_.fenceId)
        writer.name("fenceName")
        nullableStringAdapter.toJson(writer, value_.fenceName)
        writer.name("customerLocationId")
        nullableLongAdapter.toJson(writer, value_.customerLocationId)
        writer.name("enterDateTime")
        longAdapter.toJson(writer, value_.enterDateTime)
        writer.name("exitDateTime")
        nullableLongAdapter.toJson(writer, value_.exitDateTime)
        writer.name("fenceGroup")
        nullableStringAdapter.toJson(writer, value_.fenceGroup)
        writer.name("timeInFenceSelectedRange")
        nullableLongAdapter.toJson(writer, value_.timeInFenceSelectedRange)
        writer.name("totalTimeInFence")
        nullableLongAdapter.toJson(writer, value_.totalTimeInFence)
        writer.name("customerName")
        nullableStringAdapter.toJson(writer, value_.customerName)
        writer.name("imei")
        nullableStringAdapter.toJson(writer, value_.imei)
        writer.name("deviceUUID")
        nullableStringAdapter.toJson(writer, value_.deviceUUID)
        writer.name("deviceSerialNumber")
        nullableStringAdapter.toJson(writer, value_.deviceSerialNumber)
        // Names are written in the same order as the options table, though reading does not depend
        // on that order.
        writer.endObject()
    }
}
