/*
 * Maps a JSON object with the string members "statusCode" and "data" to a DeleteUserResponse and
 * back. One string adapter serves both members. fromJson collects them in any order and skips any
 * other names. Only after consuming the closing brace does it check that both were present.
 */
package ixvatro.data.webservice.authorized.setup.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DeleteUserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteUserResponse>()
    {
    private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "data")

    /**
     * Both members are plain strings, so this single adapter is reused for "statusCode" and "data"
     * when reading and when writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "statusCode")

    override fun toString(): String = "GeneratedJsonAdapter(DeleteUserResponse)"

    override fun fromJson(reader: JsonReader): DeleteUserResponse
        {
        reader.beginObject()

        var statusCode: String? = null
        var data_: String? = null
        while (reader.hasNext())
            {
            // For {"statusCode":"A","data":"B","extra":1}, branches 0 and 1 fill the slots, and
            // "extra" gets -1 and is skipped with its value, giving DeleteUserResponse("A", "B").
            when (reader.selectName(options))
                {
                0 ->
                    {
                    statusCode =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode", "statusCode", reader)
                    }

                1 ->
                    {
                    data_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                    }

                -1 ->
                    {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the value whatever its shape, including nested objects or arrays,
                    // so the loop resumes at the next name.
                    reader.skipValue()
                    }
                }
            }
        reader.endObject()
        return DeleteUserResponse(
            statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
        }

    override fun toJson(writer: JsonWriter, value_: DeleteUserResponse?)
        {
        if (value_ == null)
            {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
        writer.beginObject()
        writer.name("statusCode")
        stringAdapter.toJson(writer, value_.statusCode)
        writer.name("data")
        stringAdapter.toJson(writer, value_.data)
        writer.endObject()
        }
    }
