/*
 * Reads and writes VisiontrackLinxcamVideoData as a JSON object with Moshi. fromJson walks the
 * object's keys, matches them against a fixed option list and hands each value to one shared
 * nullable string adapter. toJson writes both keys back, always in the same order.
 */
package ixvatro.data.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VisiontrackLinxcamVideoDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<VisiontrackLinxcamVideoData>() {

    /**
     * The order here sets what selectName returns: 0 for videoInside, 1 for videoOutside.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("videoInside", "videoOutside")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "videoInside")

    override fun toString(): String = StringBuilder(49)
        .append("GeneratedJsonAdapter(VisiontrackLinxcamVideoData)")
        .toString()

    override fun fromJson(reader: JsonReader): VisiontrackLinxcamVideoData {
        // Missing keys leave these null, so an empty object gives both videos as null.
        var videoInside: String? = null
        var videoOutside: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> videoInside = nullableStringAdapter.fromJson(reader)
                1 -> videoOutside = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return VisiontrackLinxcamVideoData(
            videoInside = videoInside,
            videoOutside = videoOutside
        )
    }

    override fun toJson(writer: JsonWriter, value: VisiontrackLinxcamVideoData?) {
        // A null value is refused here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("videoInside")
        nullableStringAdapter.toJson(writer, value.videoInside)

        writer.name("videoOutside")
        nullableStringAdapter.toJson(writer, value.videoOutside)

        writer.endObject()
    }
}
