/*
 * Reads and writes GetVideoMediaResponse as a JSON object with one recognised key, "data", whose
 * value goes through Moshi's adapter for VideoMediaData. fromJson fills a local variable while
 * walking names and builds the response only after the object closes; toJson writes that single
 * key.
 */
package ixvatro.data.webservice.authorized.videos.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ixvatro.data.model.video.VideoMediaData

class GetVideoMediaResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetVideoMediaResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val videoMediaDataAdapter: JsonAdapter<VideoMediaData> =
        moshi.adapter(
            VideoMediaData::class.java,
            emptySet(),
            "data",
        )

    /**
     * Capacity 43 is 21 + 21 + 1 characters, the exact length of the result.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GetVideoMediaResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): GetVideoMediaResponse {
        var dataProperty: VideoMediaData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null "data" value throws here; a repeated "data" key overwrites the earlier
                // one.
                0 -> dataProperty = videoMediaDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects included, so reading
                    // resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws when "data" never appeared.
        return GetVideoMediaResponse(
            data = dataProperty ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GetVideoMediaResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        videoMediaDataAdapter.toJson(
            writer,
            value_.data,
        )
        writer.endObject()
    }
}
