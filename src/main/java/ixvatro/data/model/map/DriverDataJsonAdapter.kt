/*
 * Converts DriverData to and from JSON with Moshi. Reading walks the object key by key, matches
 * each name against the options table and hands the value to a Long or String adapter taken from
 * Moshi at construction; unmatched keys are skipped. Writing emits all seven keys in a fixed order
 * through the same two adapters. Positions in options must stay aligned with the branches in
 * fromJson.
 */
package ixvatro.data.model.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DriverDataJsonAdapter(moshi: Moshi) : JsonAdapter<DriverData>() {

    /**
     * Index order here is what the when branches in fromJson rely on: driverId is 0 and
     * vehicleName is 6, so reordering without updating those branches puts values into the wrong
     * fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "driverId",
            "personId",
            "fleetId",
            "fleetName",
            "name",
            "vehicleDriverId",
            "vehicleName"
        )

    /**
     * One adapter serves all four Long fields, using the boxed type so null fits.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "driverId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fleetName")

    /**
     * Capacity 32 is exactly the length of GeneratedJsonAdapter(DriverData): 21 + 10 + 1
     * characters.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("DriverData").append(')')
    }

    override fun fromJson(reader: JsonReader): DriverData? {
        var driverId: Long? = null
        var personId: Long? = null
        var fleetId: Long? = null
        var fleetName: String? = null
        var name: String? = null
        var vehicleDriverId: Long? = null
        var vehicleName: String? = null

        reader.beginObject()
        // Example: {"fleetId":7,"x":1} sets fleetId to 7 via index 2, skips "x" through -1 and
        // leaves the other six fields null; a repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> driverId = nullableLongAdapter.fromJson(reader)
                1 -> personId = nullableLongAdapter.fromJson(reader)
                2 -> fleetId = nullableLongAdapter.fromJson(reader)
                3 -> fleetName = nullableStringAdapter.fromJson(reader)
                4 -> name = nullableStringAdapter.fromJson(reader)
                5 -> vehicleDriverId = nullableLongAdapter.fromJson(reader)
                6 -> vehicleName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DriverData(
            driverId = driverId,
            personId = personId,
            fleetId = fleetId,
            fleetName = fleetName,
            name = name,
            vehicleDriverId = vehicleDriverId,
            vehicleName = vehicleName
        )
    }

    override fun toJson(writer: JsonWriter, value: DriverData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("driverId")
        nullableLongAdapter.toJson(writer, value.driverId)
        writer.name("personId")
        nullableLongAdapter.toJson(writer, value.personId)
        writer.name("fleetId")
        nullableLongAdapter.toJson(writer, value.fleetId)
        writer.name("fleetName")
        nullableStringAdapter.toJson(writer, value.fleetName)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("vehicleDriverId")
        nullableLongAdapter.toJson(writer, value.vehicleDriverId)
        writer.name("vehicleName")
        nullableStringAdapter.toJson(writer, value.vehicleName)
        writer.endObject()
    }
}
