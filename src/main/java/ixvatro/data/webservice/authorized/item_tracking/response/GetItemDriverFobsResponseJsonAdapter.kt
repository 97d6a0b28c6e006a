/*
 * Reads and writes GetItemDriverFobsResponse as a two-key JSON object. Its String delegate and its
 * List-of-ItemDriverFobData delegate come from the supplied Moshi instance at construction.
 * fromJson collects both values in any key order, skips unknown keys, and builds the response once
 * the object is closed. toJson emits statusCode and then data.
 */
package ixvatro.data.webservice.authorized.item_tracking.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ixvatro.data.model.item_tracking.ItemDriverFobData

class GetItemDriverFobsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetItemDriverFobsResponse>() {
    /**
     * Index 0 is statusCode and index 1 is data; the when branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("statusCode",
            "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "statusCode")

    /**
     * The element type is passed through Types.newParameterizedType, so Moshi supplies a list
     * adapter that reads and writes each element with the ItemDriverFobData adapter.
     */
    private val listOfItemDriverFobDataAdapter: JsonAdapter<List<ItemDriverFobData>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    ItemDriverFobData::class.java), emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(GetItemDriverFobsResponse)"

    /**
     * A repeated key overwrites the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): GetItemDriverFobsResponse {
        var statusCode: String? = null
        var data_: List<ItemDriverFobData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> statusCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("statusCode", "statusCode", reader)

                // An empty array is accepted and gives an empty list; only a JSON null for data
                // throws here.
                1 -> data_ = listOfItemDriverFobDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws after endObject. For example, {"data":[]} alone fails for
        // statusCode, while {"statusCode":"200","data":[]} yields a response with an empty list.
        var result = GetItemDriverFobsResponse(
                statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode",
                        reader),
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetItemDriverFobsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null value never reaches this point because of the check above; the two keys are
        // written in a fixed order.
        writer.beginObject()
        writer.name("statusCode")
        stringAdapter.toJson(writer, value_.statusCode)
        writer.name("data")
        listOfItemDriverFobDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
