/*
 * Converts a JSON object holding a "statusCode" string and a "data" array into a
 * GetDriverFobsResponse and back. A list adapter handles the array and delegates each element to
 * the adapter Moshi supplies for DriverFobData. fromJson gathers the members in any order and
 * skips unknown ones. It builds the response only after the closing brace, throwing if either
 * member is null or absent.
 */
package ixvatro.data.webservice.authorized.setup.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ixvatro.data.model.setup.DriverFobData

public class GetDriverFobsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetDriverFobsResponse>()
    {
    private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "statusCode")

    /**
     * Types.newParameterizedType builds the List<DriverFobData> type at runtime, since the List
     * class literal alone carries no element type.
     */
    private val listOfDriverFobDataAdapter: JsonAdapter<List<DriverFobData>> =
        moshi.adapter<List<DriverFobData>>(Types.newParameterizedType(List::class.java, DriverFobData::class.java), emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(GetDriverFobsResponse)"

    override fun fromJson(reader: JsonReader): GetDriverFobsResponse
        {
        reader.beginObject()

        var statusCode: String? = null
        var data_: List<DriverFobData>? = null
        while (reader.hasNext())
            {
            when (reader.selectName(options))
                {
                0 ->
                    {
                    statusCode =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode", "statusCode", reader)
                    }

                1 ->
                    {
                    // An empty array [] yields an empty list and passes; only a JSON null for
                    // "data" reaches the unexpectedNull branch.
                    data_ = listOfDriverFobDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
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
        // An input of {"statusCode":"A"} alone arrives here with no list, so building the response
        // throws missingProperty for the "data" key.
        return GetDriverFobsResponse(
            statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
        }

    override fun toJson(writer: JsonWriter, value_: GetDriverFobsResponse?)
        {
        if (value_ == null)
            {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
        // Members are written in a fixed order, statusCode then data, whatever order they were
        // read in.
        writer.beginObject()
        writer.name("statusCode")
        stringAdapter.toJson(writer, value_.statusCode)
        writer.name("data")
        listOfDriverFobDataAdapter.toJson(writer, value_.data)
        writer.endObject()
        }
    }
