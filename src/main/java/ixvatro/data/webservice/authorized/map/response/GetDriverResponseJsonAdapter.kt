/*
 * Converts GetDriverResponse to and from a JSON object that carries a responseType string and a
 * data object, and both are required. Reading nests: the data value goes to the AppDriverResponse
 * adapter from Moshi, which in turn reads the appDrivers list. A failure anywhere inside that
 * nested read passes out of this fromJson. Writing mirrors the same path, emitting responseType
 * first and then handing data to the delegate.
 */
package ixvatro.data.webservice.authorized.map.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetDriverResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetDriverResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("responseType", "data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "responseType")
    private val appDriverResponseAdapter: JsonAdapter<AppDriverResponse> =
        moshi.adapter(AppDriverResponse::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(" + "GetDriverResponse" + ")"

    override fun fromJson(reader: JsonReader): GetDriverResponse {
        var responseType: String? = null
        // The error reports below name this property data_ while the JSON key is data, so messages
        // show both spellings.
        var data_: AppDriverResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> responseType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("responseType", "responseType", reader)
                1 -> data_ = appDriverResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Constructor arguments are evaluated in order, so each property is checked on its own. A
        // body missing responseType fails on that key before data is checked, even if data is also
        // absent.
        return GetDriverResponse(
            responseType = responseType ?: throw Util.missingProperty("responseType",
                "responseType", reader),
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GetDriverResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("responseType")
        stringAdapter.toJson(writer, value.responseType)
        writer.name("data")
        appDriverResponseAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
