/*
 * Reads and writes GetTrackerMarkersResponse as a JSON object whose "statusCode" string and "data"
 * object go through a String adapter and the Data adapter, both resolved once from the
 * constructor's Moshi. fromJson fills nullable locals key by key, then checks they were all set
 * before building the response.
 */
package ixvatro.data.webservice.authorized.map.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetTrackerMarkersResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetTrackerMarkersResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusCode")

  private val dataAdapter: JsonAdapter<GetTrackerMarkersResponse.Data> =
      moshi.adapter(GetTrackerMarkersResponse.Data::class.java, emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(GetTrackerMarkersResponse)"

  override fun fromJson(reader: JsonReader): GetTrackerMarkersResponse {
    var statusCode: String? = null
    var data: GetTrackerMarkersResponse.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A -1 result means the key is outside options and still unread, so its name and value are
      // skipped; later duplicates of a known key replace earlier ones.
      when (reader.selectName(options)) {
        0 -> statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
            "statusCode", reader)
        1 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetTrackerMarkersResponse(
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  /**
   * Null input is rejected rather than written as JSON null; keys are always written in the order
   * statusCode, data.
   */
  override fun toJson(writer: JsonWriter, value_: GetTrackerMarkersResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statusCode")
    stringAdapter.toJson(writer, value_.statusCode)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
