/*
 * Serializes TroubleshootSendTicketResponse to and from a two-key JSON object, statusCode and
 * data, both read and written as strings through one shared String adapter. fromJson matches names
 * against the options table, fills nullable locals in whatever order the keys arrive and discards
 * anything else. It then rejects a missing key before constructing the response. toJson always
 * emits statusCode first, then data.
 */
package ixvatro.data.webservice.authorized.trackers.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TroubleshootSendTicketResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TroubleshootSendTicketResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "data")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "statusCode")

  override fun toString(): String = "GeneratedJsonAdapter(TroubleshootSendTicketResponse)"

  override fun fromJson(reader: JsonReader): TroubleshootSendTicketResponse {
    var statusCode: String? = null
    var data_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
            "statusCode", reader)
        1 -> data_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array under an unknown key, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TroubleshootSendTicketResponse(
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TroubleshootSendTicketResponse?) {
    // A null value throws here. Wrapping this adapter with nullSafe writes JSON null instead.
    if (value_ == null) {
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
