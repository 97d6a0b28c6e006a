/*
 * Converts between a JSON object with "statusCode", "data" and "metadata" members and a
 * CreateDriverTagResponse. Each member is handed to its own adapter, obtained once from the
 * supplied Moshi instance when this adapter is constructed. fromJson reads the members in any
 * order into local nullable slots and builds the response only after the closing brace, so either
 * a JSON null or an absent member ends in an exception. toJson writes the three members back in a
 * fixed order.
 */
package ixvatro.data.webservice.authorized.setup.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ixvatro.data.model.setup.DriverFobData

public class CreateDriverTagResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreateDriverTagResponse>()
    {
    /**
     * selectName returns the index of a matched name in this list, so the order here must stay in
     * step with the when branches 0, 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "data", "metadata")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "statusCode")

    private val driverFobDataAdapter: JsonAdapter<DriverFobData> =
        moshi.adapter<DriverFobData>(DriverFobData::class.java, emptySet(), "data")

    private val metadataAdapter: JsonAdapter<CreateDriverTagResponse.Metadata> =
        moshi.adapter<CreateDriverTagResponse.Metadata>(CreateDriverTagResponse.Metadata::class.java, emptySet(), "metadata")

    override fun toString(): String = "GeneratedJsonAdapter(CreateDriverTagResponse)"

    override fun fromJson(reader: JsonReader): CreateDriverTagResponse
        {
        reader.beginObject()

        var statusCode: String? = null
        var data_: DriverFobData? = null
        var metadata: CreateDriverTagResponse.Metadata? = null
        while (reader.hasNext())
            {
            // A repeated member overwrites its slot, so the last occurrence wins; two "statusCode"
            // entries "A" then "B" leave "B".
            when (reader.selectName(options))
                {
                0 ->
                    {
                    statusCode =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode", "statusCode", reader)
                    }

                1 ->
                    {
                    data_ = driverFobDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                    }

                2 ->
                    {
                    metadata = metadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata", "metadata", reader)
                    }

                -1 ->
                    {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    }
                }
            }
        reader.endObject()
        // The checks run only after endObject, so an object with "statusCode" and "data" but no
        // "metadata" throws missingProperty rather than returning a partial response.
        return CreateDriverTagResponse(
            statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
            metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader)
        )
        }

    override fun toJson(writer: JsonWriter, value_: CreateDriverTagResponse?)
        {
        // A null response is never written as JSON null here; callers that need that must wrap
        // this adapter with nullSafe().
        if (value_ == null)
            {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
        writer.beginObject()
        writer.name("statusCode")
        stringAdapter.toJson(writer, value_.statusCode)
        writer.name("data")
        driverFobDataAdapter.toJson(writer, value_.data)
        writer.name("metadata")
        metadataAdapter.toJson(writer, value_.metadata)
        writer.endObject()
        }
    }
