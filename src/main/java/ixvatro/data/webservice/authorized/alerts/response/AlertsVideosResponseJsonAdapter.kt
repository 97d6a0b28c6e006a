/*
 * Converts between AlertsVideosResponse and JSON objects with "statusCode" and "data" keys.
 * Decoding accepts the keys in any order, sends "statusCode" to a String adapter and "data" to the
 * AlertsVideosResponseWrapper adapter, skips unknown keys, and builds the response only after the
 * closing brace. Encoding writes both keys in a fixed order through the same two adapters.
 */
package ixvatro.data.webservice.authorized.alerts.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlertsVideosResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AlertsVideosResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusCode")

  private val alertsVideosResponseWrapperAdapter: JsonAdapter<AlertsVideosResponseWrapper> =
      moshi.adapter(AlertsVideosResponseWrapper::class.java, emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(AlertsVideosResponse)"

  override fun fromJson(reader: JsonReader): AlertsVideosResponse {
    var statusCode: String? = null
    var data: AlertsVideosResponseWrapper? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The indexes follow the order in options, 0 for "statusCode" and 1 for "data"; a repeated
      // key overwrites the value read earlier.
      when (reader.selectName(options)) {
        0 -> statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
            "statusCode", reader)
        1 -> data = alertsVideosResponseWrapperAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so an object lacking both keys reports statusCode as
    // missing.
    return AlertsVideosResponse(
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AlertsVideosResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statusCode")
    stringAdapter.toJson(writer, value_.statusCode)
    writer.name("data")
    alertsVideosResponseWrapperAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
