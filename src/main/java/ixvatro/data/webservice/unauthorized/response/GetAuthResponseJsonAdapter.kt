/*
 * Converts GetAuthResponse to and from JSON with Moshi. fromJson gathers statusCode and data into
 * nullable locals while walking the keys, passing the nested data object to the AuthData adapter
 * taken from the same Moshi instance, then checks both once the object is closed. An explicit null
 * raises unexpectedNull at that key; an absent key raises missingProperty at the end.
 */
package ixvatro.data.webservice.unauthorized.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ixvatro.data.model.auth.AuthData

class GetAuthResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetAuthResponse>() {
    /**
     * Index 0 is statusCode and 1 is data, matching the when cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "statusCode")

    private val authDataAdapter: JsonAdapter<AuthData> = moshi.adapter(AuthData::class.java,
        emptySet(), "data")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("GetAuthResponse").append(')') }

    override fun fromJson(reader: JsonReader): GetAuthResponse {
        var statusCode: String? = null
        var data: AuthData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> statusCode = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("statusCode", "statusCode", reader)
                1 -> data = authDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                    "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"statusCode":"200"} the loop ends with data still null, so missingProperty is
        // thrown here.
        return GetAuthResponse(
            statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode",
                reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetAuthResponse?) {
        // A null top-level value is refused; wrap this adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statusCode")
        stringAdapter.toJson(writer, value_.statusCode)
        writer.name("data")
        authDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
