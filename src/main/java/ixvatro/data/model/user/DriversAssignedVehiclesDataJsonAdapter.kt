/*
 * Converts DriversAssignedVehiclesData to and from a JSON object with Moshi. fromJson reads keys
 * in any order and sends each by its options index to one of four adapters, which are resolved
 * once from the given Moshi. It builds the object only after endObject. personId, driverId and
 * driverName are required, so trackerId and vehicleName alone may be null or absent. toJson writes
 * all five keys in a fixed order.
 */
package ixvatro.data.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DriversAssignedVehiclesDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DriversAssignedVehiclesData>() {
    /**
     * The key order fixes the selectName indices used in fromJson, from personId at 0 to
     * vehicleName at 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("personId", "driverId",
            "driverName", "trackerId", "vehicleName")

    /**
     * This is the primitive long adapter, shared by the required personId and driverId, so a JSON
     * null for either is rejected.
     */
    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.java, emptySet(), "personId")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "driverName")

    /**
     * The boxed Long type lets trackerId come back as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "trackerId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "vehicleName")

    /**
     * The capacity of 49 equals the result's length: 21 characters of prefix, 27 of class name and
     * 1 closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("DriversAssignedVehiclesData").append(')')
    }

    override fun fromJson(reader: JsonReader): DriversAssignedVehiclesData {
        var personId: Long? = null
        var driverId: Long? = null
        var driverName: String? = null
        var trackerId: Long? = null
        var vehicleName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 marks a key that is not in options. A repeated key keeps its last
            // value.
            when (reader.selectName(options)) {
                // A required key given an explicit null fails at once. An absent key fails only
                // after the loop, in missingProperty.
                0 -> personId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personId",
                        "personId", reader)
                1 -> driverId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("driverId",
                        "driverId", reader)
                2 -> driverName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("driverName",
                        "driverName", reader)
                3 -> trackerId = nullableLongAdapter.fromJson(reader)
                4 -> vehicleName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also skips a nested object or array whole, so unknown keys cannot
                    // throw off the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required fields are checked only here, so an object lacking personId, driverId or
        // driverName throws after it has been fully read.
        return DriversAssignedVehiclesData(
            personId = personId ?: throw Util.missingProperty("personId", "personId", reader),
            driverId = driverId ?: throw Util.missingProperty("driverId", "driverId", reader),
            driverName = driverName ?: throw Util.missingProperty("driverName", "driverName", reader),
            trackerId = trackerId,
            vehicleName = vehicleName
        )
    }

    override fun toJson(writer: JsonWriter, value: DriversAssignedVehiclesData?) {
        // A null value is rejected outright; nullable output needs the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are always written in options order, and trackerId and vehicleName go
        // through the nullable adapters even when null.
        writer.beginObject()
        writer.name("personId")
        longAdapter.toJson(writer, value.personId)
        writer.name("driverId")
        longAdapter.toJson(writer, value.driverId)
        writer.name("driverName")
        stringAdapter.toJson(writer, value.driverName)
        writer.name("trackerId")
        nullableLongAdapter.toJson(writer, value.trackerId)
        writer.name("vehicleName")
        nullableStringAdapter.toJson(writer, value.vehicleName)
        writer.endObject()
    }
}
