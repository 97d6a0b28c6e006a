/*
 * Reads and writes AssignedCameraData as a JSON object with Moshi. fromJson walks the keys,
 * decodes cameraId with a primitive Long adapter and the three strings with one shared String
 * adapter. It builds the object only after the loop confirms that every key was present. toJson
 * emits the keys in a fixed order.
 */
package ixvatro.data.model.setup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssignedCameraDataJsonAdapter(moshi: Moshi) : JsonAdapter<AssignedCameraData>() {
    /**
     * selectName returns a name's position in this list, so branches 0 to 3 in fromJson must
     * follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cameraId", "venderDeviceId",
        "cameraVendor", "cameraSerialNumber",)

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "cameraId")

    /**
     * This single adapter decodes and writes all three String fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "venderDeviceId")

    override fun toString(): String = "GeneratedJsonAdapter(AssignedCameraData)"

    override fun fromJson(reader: JsonReader): AssignedCameraData {
        var cameraId: Long? = null
        var venderDeviceId: String? = null
        var cameraVendor: String? = null
        var cameraSerialNumber: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values; a repeated key keeps
            // its last value.
            when (reader.selectName(options)) {
                // A JSON null for any field throws unexpectedNull at once, before the remaining
                // keys are read.
                0 -> cameraId = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("cameraId", "cameraId", reader)
                1 -> venderDeviceId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("venderDeviceId", "venderDeviceId", reader)
                2 -> cameraVendor = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("cameraVendor", "cameraVendor", reader)
                3 -> cameraSerialNumber = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("cameraSerialNumber", "cameraSerialNumber", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null, so missingProperty reports it here;
        // fields are checked in constructor order.
        return AssignedCameraData(
            cameraId = cameraId ?: throw
                    Util.missingProperty("cameraId", "cameraId", reader),
            venderDeviceId = venderDeviceId ?: throw
                    Util.missingProperty("venderDeviceId", "venderDeviceId", reader),
            cameraVendor = cameraVendor ?: throw
                    Util.missingProperty("cameraVendor", "cameraVendor", reader),
            cameraSerialNumber = cameraSerialNumber ?: throw
                    Util.missingProperty("cameraSerialNumber", "cameraSerialNumber", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AssignedCameraData?) {
        // A null value is rejected instead of being written as JSON null; callers that need nulls
        // use the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("cameraId")
        longAdapter.toJson(writer, value_.cameraId)
        writer.name("venderDeviceId")
        stringAdapter.toJson(writer, value_.venderDeviceId)
        writer.name("cameraVendor")
        stringAdapter.toJson(writer, value_.cameraVendor)
        writer.name("cameraSerialNumber")
        stringAdapter.toJson(writer, value_.cameraSerialNumber)
        writer.endObject()
    }
}
