/*
 * Converts StatusCodeResponse to and from a JSON object with one statusCode key. It uses Moshi's
 * String adapter for the value and skips every other key.
 */
package ixvatro.data.webservice.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StatusCodeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StatusCodeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusCode")

  override fun toString(): String = "GeneratedJsonAdapter(StatusCodeResponse)"

  override fun fromJson(reader: JsonReader): StatusCodeResponse {
    var statusCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once instead of being stored.
        0 -> statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
            "statusCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // statusCode has no default, so an object without the key throws missingProperty. If the key
    // appears twice, the last value wins.
    return StatusCodeResponse(
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader)
    )
  }

  /**
   * Refuses null, so callers that write nullable values must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: StatusCodeResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statusCode")
    stringAdapter.toJson(writer, value.statusCode)
    writer.endObject()
  }
}
