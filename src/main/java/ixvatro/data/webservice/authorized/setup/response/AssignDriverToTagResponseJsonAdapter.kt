/*
 * Converts AssignDriverToTagResponse to and from a JSON object with the keys statusCode and data,
 * passing the data object to whatever DriverFobData adapter the Moshi instance supplies. fromJson
 * collects both values before it builds the response. Both are required: a JSON null or an absent
 * key throws.
 */
package ixvatro.data.webservice.authorized.setup.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ixvatro.data.model.setup.DriverFobData

internal class AssignDriverToTagResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AssignDriverToTagResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "data")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "statusCode")

    private val driverFobDataAdapter: JsonAdapter<DriverFobData> =
        moshi.adapter(DriverFobData::class.java, emptySet(), "data")

    /**
     * 47 is the exact length of the result: a 21-character prefix, the 25-character class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("AssignDriverToTagResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AssignDriverToTagResponse {
        var statusCode: String? = null
        var data_: DriverFobData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is statusCode and index 1 is data, matching the order in options. -1 marks
            // an unread unknown key, which is skipped by name and then by value.
            when (reader.selectName(options)) {
                0 -> statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
                    "statusCode", reader)
                1 -> data_ = driverFobDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only here, after the whole object has been read, so
        // {"statusCode":"OK"} fails on the missing data instead of partway through parsing.
        return AssignDriverToTagResponse(
            statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AssignDriverToTagResponse?) {
        // Writing a null response throws instead of emitting a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statusCode")
        stringAdapter.toJson(writer, value_.statusCode)
        writer.name("data")
        driverFobDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
