/*
 * Converts an UpdateTrackerSetupDetailsBody to and from a JSON object with Moshi, using three
 * delegate adapters taken from the given Moshi at construction. All six fields are nullable, so
 * reading never fails for a missing key. An absent key, a JSON null and an empty object all leave
 * fields null. Writing names the six keys in the order of the options list.
 */
package ixvatro.data.webservice.authorized.setup.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import ixvatro.data.model.setup.OdometerValueData

class UpdateTrackerSetupDetailsBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateTrackerSetupDetailsBody>() {
    /**
     * Positions 0 to 5 must match the branches in fromJson. Reordering one without the other sends
     * values into the wrong field, for example "vin" at position 4 into notes.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "trackerName",
            "groupId",
            "driverId",
            "notes",
            "vin",
            "odometer",
        )

    /**
     * Shared by trackerName, notes and vin.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "trackerName",
        )

    /**
     * Shared by groupId and driverId; the boxed Long type lets JSON null through as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "groupId",
        )

    private val nullableOdometerValueDataAdapter: JsonAdapter<OdometerValueData?> =
        moshi.adapter(
            OdometerValueData::class.java,
            emptySet(),
            "odometer",
        )

    /**
     * The capacity 51 is the exact result length: 21 for the prefix, 29 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(51) {
            append("GeneratedJsonAdapter(").append("UpdateTrackerSetupDetailsBody").append(')')
        }

    override fun fromJson(reader: JsonReader): UpdateTrackerSetupDetailsBody {
        var trackerName: String? = null
        var groupId: Long? = null
        var driverId: Long? = null
        var notes: String? = null
        var vin: String? = null
        var odometer: OdometerValueData? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value. An unknown key is skipped together with its
        // whole value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> trackerName = nullableStringAdapter.fromJson(reader)
                1 -> groupId = nullableLongAdapter.fromJson(reader)
                2 -> driverId = nullableLongAdapter.fromJson(reader)
                3 -> notes = nullableStringAdapter.fromJson(reader)
                4 -> vin = nullableStringAdapter.fromJson(reader)
                5 -> odometer = nullableOdometerValueDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so {} yields a body with all six fields null and no exception.
        return UpdateTrackerSetupDetailsBody(
            trackerName = trackerName,
            groupId = groupId,
            driverId = driverId,
            notes = notes,
            vin = vin,
            odometer = odometer,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UpdateTrackerSetupDetailsBody?,
    ) {
        // Null is refused; wrap the adapter with nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trackerName")
        nullableStringAdapter.toJson(writer, value_.trackerName)
        writer.name("groupId")
        nullableLongAdapter.toJson(writer, value_.groupId)
        writer.name("driverId")
        nullableLongAdapter.toJson(writer, value_.driverId)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value_.notes)
        writer.name("vin")
        nullableStringAdapter.toJson(writer, value_.vin)
        writer.name("odometer")
        // A null odometer writes JSON null, and the writer's serializeNulls setting decides
        // whether the key stays.
        nullableOdometerValueDataAdapter.toJson(writer, value_.odometer)
        writer.endObject()
    }
}
