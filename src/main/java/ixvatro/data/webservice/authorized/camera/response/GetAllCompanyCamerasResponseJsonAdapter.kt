/*
 * Reads and writes GetAllCompanyCamerasResponse as JSON through Moshi's streaming API. fromJson
 * matches each key against a fixed options table and collects the string and the CameraData list
 * into nullable locals, so key order does not matter. It then checks that both are present and
 * builds the object. toJson writes the keys back in a fixed order.
 */
package ixvatro.data.webservice.authorized.camera.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ixvatro.data.model.camera.CameraData

class GetAllCompanyCamerasResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetAllCompanyCamerasResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "statusCode")

    /**
     * Built from a parameterized List<CameraData> type, so Moshi hands each element to whatever
     * adapter it has for CameraData.
     */
    private val listOfCameraDataAdapter: JsonAdapter<List<CameraData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CameraData::class.java),
        emptySet(), "data")

    override fun toString(): String {
        // 50 is the exact length: 21 prefix characters, 28 for the name and one parenthesis.
        return buildString(50) {
            append("GeneratedJsonAdapter(").append("GetAllCompanyCamerasResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GetAllCompanyCamerasResponse {
        reader.beginObject()
        var statusCode: String? = null
        var data_: List<CameraData>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
                        "statusCode", reader)
                }
                1 -> {
                    // A JSON null list throws here, while an empty array yields an empty list.
                    data_ = listOfCameraDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
                }
            }
        }
        reader.endObject()
        // A local that is still null means its key never appeared, so missingProperty is thrown
        // rather than a partial object being built.
        return GetAllCompanyCamerasResponse(
            statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetAllCompanyCamerasResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statusCode")
        stringAdapter.toJson(writer, value_.statusCode)
        writer.name("data")
        listOfCameraDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
