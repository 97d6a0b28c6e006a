/*
 * Converts CreateItemDriverTagResponse.Metadata to and from a one-key JSON object that holds the
 * showBleUpMsg flag. Its Boolean delegate comes from the supplied Moshi instance. Moshi uses this
 * adapter when the response adapter asks for the Metadata type, so it reads the nested metadata
 * object inside the reply.
 */
package ixvatro.data.webservice.authorized.item_tracking.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateItemDriverTagResponse_MetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateItemDriverTagResponse.Metadata>() {
    /**
     * Only index 0 is known; every other name maps to -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("showBleUpMsg")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "showBleUpMsg")

    override fun toString(): String = "GeneratedJsonAdapter(CreateItemDriverTagResponse.Metadata)"

    override fun fromJson(reader: JsonReader): CreateItemDriverTagResponse.Metadata {
        var showBleUpMsg: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is rejected because showBleUpMsg is a non-null Boolean.
                0 -> showBleUpMsg = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "showBleUpMsg",
                    "showBleUpMsg",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, the null local makes construction throw. So {} fails, while
        // {"showBleUpMsg":false,"x":1} yields false with x skipped.
        var result = CreateItemDriverTagResponse.Metadata(
                showBleUpMsg = showBleUpMsg
                        ?: throw Util.missingProperty("showBleUpMsg", "showBleUpMsg", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: CreateItemDriverTagResponse.Metadata?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The written form always has exactly the one key, so a round trip drops any unknown keys
        // that fromJson skipped.
        writer.beginObject()
        writer.name("showBleUpMsg")
        booleanAdapter.toJson(writer, value_.showBleUpMsg)
        writer.endObject()
    }
}
