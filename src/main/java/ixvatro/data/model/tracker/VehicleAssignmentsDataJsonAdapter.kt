/*
 * Converts VehicleAssignmentsData to and from a JSON object with Moshi. fromJson reads the keys in
 * any order and matches each against options. It passes each value to one of four adapters, which
 * are resolved once from the Moshi instance given to the constructor. The values gather in locals,
 * and the object is built only after endObject. toJson writes the same keys back through the same
 * adapters.
 */
package ixvatro.data.model.tracker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VehicleAssignmentsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehicleAssignmentsData>() {
    /**
     * The key order here sets the indices that selectName returns in fromJson, from personId at 0
     * to vehicleName at 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("personId",
            "driverId", "driverName", "trackerId", "vehicleName")

    /**
     * The boxed Long type lets this adapter return null; personId and driverId both use it.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "personId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "driverName")

    /**
     * This is the primitive long adapter for the required trackerId, so a JSON null there ends in
     * an exception instead of a stored null.
     */
    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.java, emptySet(), "trackerId")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "vehicleName")

    /**
     * The capacity of 44 equals the result's length: 21 characters of prefix, 22 of class name and
     * 1 closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("VehicleAssignmentsData").append(')')
    }

    override fun fromJson(reader: JsonReader): VehicleAssignmentsData {
        var personId: Long? = null
        var driverId: Long? = null
        var driverName: String? = null
        var trackerId: Long? = null
        var vehicleName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options. A key that appears twice overwrites
            // its earlier value.
            when (reader.selectName(options)) {
                0 -> personId = nullableLongAdapter.fromJson(reader)
                1 -> driverId = nullableLongAdapter.fromJson(reader)
                2 -> driverName = nullableStringAdapter.fromJson(reader)
                // A required key that is present but null fails here, at once. A key that is
                // absent fails only after the loop.
                3 -> trackerId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackerId",
                        "trackerId", reader)
                4 -> vehicleName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleName",
                        "vehicleName", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If trackerId or vehicleName never appeared, missingProperty is thrown here; absent
        // nullable keys simply stay null.
        return VehicleAssignmentsData(
            personId = personId,
            driverId = driverId,
            driverName = driverName,
            trackerId = trackerId ?: throw Util.missingProperty("trackerId", "trackerId", reader),
            vehicleName = vehicleName ?: throw Util.missingProperty("vehicleName", "vehicleName",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VehicleAssignmentsData?) {
        // A null value is rejected outright; nullable output needs the nullSafe wrapper named in
        // the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written every time, in options order, including keys whose value is
        // null.
        writer.beginObject()
        writer.name("personId")
        nullableLongAdapter.toJson(writer, value.personId)
        writer.name("driverId")
        nullableLongAdapter.toJson(writer, value.driverId)
        writer.name("driverName")
        nullableStringAdapter.toJson(writer, value.driverName)
        writer.name("trackerId")
        longAdapter.toJson(writer, value.trackerId)
        writer.name("vehicleName")
        stringAdapter.toJson(writer, value.vehicleName)
        writer.endObject()
    }
}
