/*
 * Converts CameraData to and from a JSON object. Field names are matched against a fixed option
 * list, and each value goes to one of four adapters that Moshi supplies at construction. fromJson
 * collects values into nullable locals, accepting keys in any order, and then builds the object.
 * It throws if a required key holds null or is absent. toJson writes all six keys in a fixed
 * order.
 */
package ixvatro.data.model.camera

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for CameraData.
 */
class CameraDataJsonAdapter(moshi: Moshi) : JsonAdapter<CameraData>() {
    /**
     * The index of each name here is the number matched in the when block of fromJson, so
     * reordering this list remaps fields; selectName returns -1 for any name not listed.
     */
    private val options =
        JsonReader.Options.of(
            "accessory",
            "deviceNumber",
            "serialNumber",
            "tracker",
            "trackerId",
            "vendorDeviceId",
        )

    // Type adapters
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "accessory")

    // Nullable String adapter
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "deviceNumber")

    // Non-null adapters
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "serialNumber")

    // Nullable Long adapter
    private val nullableLongAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "trackerId")

    /**
     * Identifies this adapter in Moshi error and debug output.
     */
    override fun toString() = "GeneratedJsonAdapter(CameraData)"

    override fun fromJson(reader: JsonReader): CameraData {
        // Every local starts as null, even for required fields, so a key missing from the JSON can
        // be detected after the loop.
        var accessory: Long? = null
        var deviceNumber: String? = null
        var serialNumber: String? = null
        var tracker: String? = null
        var trackerId: Long? = null
        var vendorDeviceId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null on a required key fails at once with unexpectedNull; if a key
                // appears twice, the later value overwrites the earlier one.
                0 -> accessory = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessory", "accessory", reader)
                1 -> deviceNumber = nullableStringAdapter.fromJson(reader)
                2 -> serialNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serialNumber", "serialNumber", reader)
                3 -> tracker = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tracker", "tracker", reader)
                4 -> trackerId = nullableLongAdapter.fromJson(reader)
                5 -> vendorDeviceId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so both the name and its
                    // value, including any nested object or array, must be skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required fields still null here were never present, so missingProperty is thrown; for
        // example, {"accessory":1,"serialNumber":"A"} fails on tracker.
        return CameraData(
            accessory = accessory ?: throw Util.missingProperty("accessory", "accessory", reader),
            deviceNumber = deviceNumber,
            serialNumber = serialNumber ?: throw Util.missingProperty("serialNumber", "serialNumber", reader),
            tracker = tracker ?: throw Util.missingProperty("tracker", "tracker", reader),
            trackerId = trackerId,
            vendorDeviceId = vendorDeviceId,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CameraData?,
    ) {
        // A null root value is rejected here; callers that need null must use the nullSafe()
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key order is fixed and does not depend on the order in which keys were read.
        writer.beginObject()
        writer.name("accessory")
        longAdapter.toJson(writer, value_.accessory)
        writer.name("deviceNumber")
        nullableStringAdapter.toJson(writer, value_.deviceNumber)
        writer.name("serialNumber")
        stringAdapter.toJson(writer, value_.serialNumber)
        writer.name("tracker")
        stringAdapter.toJson(writer, value_.tracker)
        writer.name("trackerId")
        nullableLongAdapter.toJson(writer, value_.trackerId)
        writer.name("vendorDeviceId")
        nullableStringAdapter.toJson(writer, value_.vendorDeviceId)
        writer.endObject()
    }
}
