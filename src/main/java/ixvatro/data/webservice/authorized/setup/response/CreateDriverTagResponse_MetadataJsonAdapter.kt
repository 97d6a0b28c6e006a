/*
 * Reads and writes the metadata object of a CreateDriverTagResponse, which carries the single
 * boolean "showBleUpMsg". fromJson accepts the member among any others, skips unknown names, and
 * requires the flag to be present and non-null; toJson writes exactly that one member.
 */
package ixvatro.data.webservice.authorized.setup.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateDriverTagResponse_MetadataJsonAdapter(moshi: Moshi) : JsonAdapter<CreateDriverTagResponse.Metadata>()
    {
    private val options: JsonReader.Options = JsonReader.Options.of("showBleUpMsg")

    /**
     * Asking for the primitive boolean type yields Moshi's built-in boolean adapter, which is not
     * null-safe, so a JSON null fails inside that adapter before the elvis check is reached.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "showBleUpMsg")

    override fun toString(): String = "GeneratedJsonAdapter(CreateDriverTagResponse.Metadata)"

    override fun fromJson(reader: JsonReader): CreateDriverTagResponse.Metadata
    {
        reader.beginObject()

        var showBleUpMsg: Boolean? = null
        while (reader.hasNext())
            {
            when (reader.selectName(options))
                {
                0 ->
                    {
                    showBleUpMsg =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showBleUpMsg", "showBleUpMsg", reader)
                    }

                -1 ->
                    {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    }
                }
            }
        // An empty object {} leaves the loop with the slot still null, so construction throws
        // missingProperty; false is never assumed as a default.
        reader.endObject()
        return CreateDriverTagResponse.Metadata(
            showBleUpMsg = showBleUpMsg ?: throw Util.missingProperty("showBleUpMsg", "showBleUpMsg", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateDriverTagResponse.Metadata?)
    {
        if (value_ == null)
            {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
        writer.beginObject()
        writer.name("showBleUpMsg")
        booleanAdapter.toJson(writer, value_.showBleUpMsg)
        writer.endObject()
    }
}
