/*
 * Parses and writes VisiontrackLinxcamVideoResponse with Moshi, handing the nested data object to
 * the adapter Moshi supplies for VisiontrackLinxcamVideoData. Both properties are non-null, so
 * fromJson gathers them into nullable locals while scanning and checks that they are present once
 * the object closes. An explicit null value fails at once, and an absent key fails afterwards.
 * toJson writes statusCode and then data.
 */
package ixvatro.data.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VisiontrackLinxcamVideoResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<VisiontrackLinxcamVideoResponse>() {

    /**
     * selectName returns 0 for statusCode, 1 for data and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "data")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "statusCode")

    private val visiontrackLinxcamVideoDataAdapter: JsonAdapter<VisiontrackLinxcamVideoData> =
        moshi.adapter(VisiontrackLinxcamVideoData::class.java, emptySet(), "data")

    override fun toString(): String = StringBuilder(53)
        .append("GeneratedJsonAdapter(VisiontrackLinxcamVideoResponse)")
        .toString()

    override fun fromJson(reader: JsonReader): VisiontrackLinxcamVideoResponse {
        // These start as null, so a null after the loop means the key never appeared.
        var statusCode: String? = null
        var data: VisiontrackLinxcamVideoData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    statusCode = stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null value is reported as an unexpected
                    // null, giving the property name, the JSON name and the reader's path.
                    if (statusCode == null) {
                        throw Util.unexpectedNull(
                            "statusCode",
                            "statusCode",
                            reader
                        )
                    }
                }
                1 -> {
                    data = visiontrackLinxcamVideoDataAdapter.fromJson(reader)
                    if (data == null) {
                        throw Util.unexpectedNull(
                            "data_",
                            "data",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Unrecognised keys are skipped with their values, so
                    // {"statusCode":"OK","extra":1,"data":{}} still parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This is reached only when a key never appeared; for example, {"data":{}} fails here with
        // a missing-property error for statusCode.
        if (statusCode == null) {
            throw Util.missingProperty(
                "statusCode",
                "statusCode",
                reader
            )
        }
        if (data == null) {
            throw Util.missingProperty(
                "data_",
                "data",
                reader
            )
        }

        return VisiontrackLinxcamVideoResponse(
            statusCode = statusCode,
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value: VisiontrackLinxcamVideoResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("statusCode")
        stringAdapter.toJson(writer, value.statusCode)

        writer.name("data")
        visiontrackLinxcamVideoDataAdapter.toJson(writer, value.data)

        writer.endObject()
    }
}
