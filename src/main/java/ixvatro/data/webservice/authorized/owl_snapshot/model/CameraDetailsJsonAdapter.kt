/*
 * Converts CameraDetails to and from a JSON object with Moshi. fromJson matches each key against a
 * fixed option list, sends the string keys through one nullable String adapter and the two date
 * keys through a boxed Long adapter, then builds the data class. toJson writes the keys back in
 * that same order. Both inner adapters are fetched once at construction and reused on every call.
 */
package ixvatro.data.webservice.authorized.owl_snapshot.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CameraDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CameraDetails>() {
    /**
     * Order is the contract with fromJson: selectName returns the position in this list, so 0 is
     * cameraId and 5 is dateLastInactivated; reordering requires renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cameraId",
        "cameraSerialNumber",
        "partnerPoolId",
        "cameraState",
        "dateLastActivated",
        "dateLastInactivated"
    )

    /**
     * One adapter serves all four string fields, though it is requested under the cameraId field
     * name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "cameraId"
    )

    // Boxed type so that JSON nulls are accepted
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(), "dateLastActivated"
    )

    override fun fromJson(reader: JsonReader): CameraDetails {
        // Every local starts null, so a key absent from the object leaves its property null
        // instead of failing.
        var cameraId: String? = null
        var cameraSerialNumber: String? = null
        var partnerPoolId: String? = null
        var cameraState: String? = null
        var dateLastActivated: Long? = null
        var dateLastInactivated: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> cameraId = nullableStringAdapter.fromJson(reader)
                1 -> cameraSerialNumber = nullableStringAdapter.fromJson(reader)
                2 -> partnerPoolId = nullableStringAdapter.fromJson(reader)
                3 -> cameraState = nullableStringAdapter.fromJson(reader)
                4 -> dateLastActivated = nullableLongAdapter.fromJson(reader)
                5 -> dateLastInactivated = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognized keys are consumed, name and value, which keeps the reader
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CameraDetails(
            cameraId = cameraId,
            cameraSerialNumber = cameraSerialNumber,
            partnerPoolId = partnerPoolId,
            cameraState = cameraState,
            dateLastActivated = dateLastActivated,
            dateLastInactivated = dateLastInactivated
        )
    }

    override fun toJson(writer: JsonWriter, value_: CameraDetails?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Names are emitted in the options-list order whatever the input order was; null fields
        // are handed to the inner adapters as null.
        writer.beginObject()
        writer.name("cameraId")
        nullableStringAdapter.toJson(writer, value_.cameraId)
        writer.name("cameraSerialNumber")
        nullableStringAdapter.toJson(writer, value_.cameraSerialNumber)
        writer.name("partnerPoolId")
        nullableStringAdapter.toJson(writer, value_.partnerPoolId)
        writer.name("cameraState")
        nullableStringAdapter.toJson(writer, value_.cameraState)
        writer.name("dateLastActivated")
        nullableLongAdapter.toJson(writer, value_.dateLastActivated)
        writer.name("dateLastInactivated")
        nullableLongAdapter.toJson(writer, value_.dateLastInactivated)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 35 is exact: "GeneratedJsonAdapter(" is 21 chars, "CameraDetails" 13, and ")"
        // 1.
        return buildString(35) {
            append("GeneratedJsonAdapter(")
            append("CameraDetails")
            append(')')
        }
    }
}
