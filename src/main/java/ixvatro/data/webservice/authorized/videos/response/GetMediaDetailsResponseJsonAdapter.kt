/*
 * Reads and writes GetMediaDetailsResponse as a JSON object with one recognised key, "data",
 * passing its value to Moshi's adapter for MediaDetailsData. fromJson fills a local variable while
 * walking the object's names and builds the response only after the object closes; toJson writes
 * that same single key back.
 */
package ixvatro.data.webservice.authorized.videos.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ixvatro.data.model.video.MediaDetailsData

class GetMediaDetailsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetMediaDetailsResponse>() {
    /**
     * selectName returns 0 for "data" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val mediaDetailsDataAdapter: JsonAdapter<MediaDetailsData> =
        moshi.adapter(
            MediaDetailsData::class.java,
            emptySet(),
            "data",
        )

    /**
     * Capacity 45 is 21 + 23 + 1 characters, the exact length of the result.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("GetMediaDetailsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): GetMediaDetailsResponse {
        var dataProperty: MediaDetailsData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null "data" value throws here; a repeated "data" key overwrites the earlier
                // value.
                0 -> dataProperty = mediaDetailsDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws when "data" never appeared, so an empty object {} is rejected.
        return GetMediaDetailsResponse(
            data = dataProperty ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GetMediaDetailsResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        mediaDetailsDataAdapter.toJson(
            writer,
            value_.data,
        )
        writer.endObject()
    }
}
