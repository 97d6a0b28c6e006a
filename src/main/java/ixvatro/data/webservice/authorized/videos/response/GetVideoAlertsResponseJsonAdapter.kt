/*
 * Reads and writes GetVideoAlertsResponse as a JSON object with one recognised key, "data", whose
 * array is handled by Moshi's adapter for List<VideoAlertData>. fromJson collects that list into a
 * local variable while walking names and builds the response after the object closes; toJson
 * writes the list back under the same key.
 */
package ixvatro.data.webservice.authorized.videos.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ixvatro.data.model.video.VideoAlertData

class GetVideoAlertsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetVideoAlertsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The parameterized List type makes Moshi resolve a list adapter that applies VideoAlertData's
     * adapter to each element.
     */
    private val listOfVideoAlertDataAdapter: JsonAdapter<List<VideoAlertData>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                VideoAlertData::class.java,
            ),
            emptySet(),
            "data",
        )

    /**
     * Capacity 44 is 21 + 22 + 1 characters, the exact length of the result.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("GetVideoAlertsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): GetVideoAlertsResponse {
        var dataProperty: List<VideoAlertData>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array gives an empty list, but null throws here; a repeated "data" key
                // overwrites the earlier list.
                0 -> dataProperty = listOfVideoAlertDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws when "data" is absent.
        return GetVideoAlertsResponse(
            data = dataProperty ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GetVideoAlertsResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfVideoAlertDataAdapter.toJson(
            writer,
            value_.data,
        )
        writer.endObject()
    }
}
