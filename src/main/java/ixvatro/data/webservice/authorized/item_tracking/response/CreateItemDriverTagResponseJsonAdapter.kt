/*
 * Reads and writes CreateItemDriverTagResponse as a JSON object through Moshi's streaming
 * JsonReader and JsonWriter. The constructor fetches one delegate adapter per property type from
 * the given Moshi instance. fromJson walks the object's names, hands each known value to its
 * delegate, and builds the response only after the object is closed. toJson writes the three keys
 * in a fixed order through the same delegates.
 */
package ixvatro.data.webservice.authorized.item_tracking.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ixvatro.data.model.item_tracking.ItemDriverFobData

class CreateItemDriverTagResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateItemDriverTagResponse>() {
    /**
     * The order of these names fixes the indexes selectName returns: 0 is statusCode, 1 is data
     * and 2 is metadata, and the when branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("statusCode",
            "data", "metadata")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "statusCode")

    private val itemDriverFobDataAdapter: JsonAdapter<ItemDriverFobData> =
            moshi.adapter(ItemDriverFobData::class.java, emptySet(), "data")

    private val metadataAdapter: JsonAdapter<CreateItemDriverTagResponse.Metadata> =
            moshi.adapter(CreateItemDriverTagResponse.Metadata::class.java, emptySet(), "metadata")

    override fun toString(): String = "GeneratedJsonAdapter(CreateItemDriverTagResponse)"

    /**
     * Keys may arrive in any order. A repeated key overwrites the earlier value, so the last one
     * wins, and names outside options are skipped along with their values.
     */
    override fun fromJson(reader: JsonReader): CreateItemDriverTagResponse {
        var statusCode: String? = null
        var data_: ItemDriverFobData? = null
        var metadata: CreateItemDriverTagResponse.Metadata? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with an explicit JSON null fails at once, because none of
                // the three properties is nullable.
                0 -> statusCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("statusCode", "statusCode", reader)

                1 -> data_ = itemDriverFobDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)

                2 -> {
                    metadata = metadataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("metadata", "metadata", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so construction throws and names the
        // missing property; for example, an object with statusCode and data but no metadata fails
        // here, after endObject.
        var result = CreateItemDriverTagResponse(
                statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode",
                        reader),
                data = data_ ?: throw Util.missingProperty("data_", "data", reader),
                metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: CreateItemDriverTagResponse?) {
        if (value_ == null) {
            // Null is refused rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in options order, whatever order they were read in.
        writer.beginObject()
        writer.name("statusCode")
        stringAdapter.toJson(writer, value_.statusCode)
        writer.name("data")
        itemDriverFobDataAdapter.toJson(writer, value_.data)
        writer.name("metadata")
        metadataAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }
}
