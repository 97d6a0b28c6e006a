/*
 * Converts GetMOTDResponse to and from a JSON object with one optional key, data, whose value is
 * read and written through Moshi's MOTDData adapter. Unlike the driver responses, nothing here is
 * required: a missing data key and a JSON null both give a response whose data is null.
 */
package ixvatro.data.webservice.authorized.map.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import ixvatro.data.model.map.MOTDData

class GetMOTDResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetMOTDResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val nullableMOTDDataAdapter: JsonAdapter<MOTDData?> = moshi.adapter(MOTDData::class.java,
        emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(" + "GetMOTDResponse" + ")"

    override fun fromJson(reader: JsonReader): GetMOTDResponse {
        var data: MOTDData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If data appears more than once, only the last occurrence counts; any other key
                // is skipped without error.
                0 -> data = nullableMOTDDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetMOTDResponse(
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value: GetMOTDResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableMOTDDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
