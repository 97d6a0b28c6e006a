/*
 * Reads and writes RefreshCookieResponse as JSON through Moshi, with one adapter each for the
 * string, boolean and nested RefreshCookieData fields. fromJson walks the object once, stores each
 * recognised key's value in a nullable local and skips any other key, then builds the response
 * only after endObject, so key order does not matter. All three fields are required: a JSON null
 * throws unexpectedNull and an absent key throws missingProperty. toJson writes the keys back in a
 * fixed order.
 */
package ixvatro.data.webservice.unauthorized.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ixvatro.data.model.auth.RefreshCookieData

class RefreshCookieResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RefreshCookieResponse>() {
    /**
     * The positions here (0 statusCode, 1 success, 2 data) are the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "success", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "statusCode")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "success")

    private val refreshCookieDataAdapter: JsonAdapter<RefreshCookieData> =
        moshi.adapter(RefreshCookieData::class.java, emptySet(), "data")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("RefreshCookieResponse").append(')') }

    override fun fromJson(reader: JsonReader): RefreshCookieResponse {
        var statusCode: String? = null
        // Held as Boolean? so an absent success key is told apart from false and reported instead
        // of defaulting.
        var success: Boolean? = null
        var data: RefreshCookieData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> statusCode = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("statusCode", "statusCode", reader)
                1 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                    "success", reader)
                2 -> data = refreshCookieDataAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"success":false,"statusCode":"200","data":{...}} the keys arrive out of order, yet
        // each fills its own local, so all three reach the constructor.
        return RefreshCookieResponse(
            statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode",
                reader),
            success = success ?: throw Util.missingProperty("success", "success", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RefreshCookieResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statusCode")
        stringAdapter.toJson(writer, value_.statusCode)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("data")
        refreshCookieDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
