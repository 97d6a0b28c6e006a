/*
 * Serializes MessageRecipientsResponse as a JSON object holding statusCode and a data array, and
 * parses it back. Parsing accepts the two keys in any order, discards unrecognized keys with their
 * values, and constructs the response after the object closes; writing emits statusCode then data.
 * Each recipient entry is handled by the adapter Moshi resolves for MessageRecipientsData through
 * the parameterized List type.
 */
package ixvatro.data.webservice.authorized.messaging.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ixvatro.data.model.messaging.MessageRecipientsData

class MessageRecipientsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MessageRecipientsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusCode")

  private val listOfMessageRecipientsDataAdapter:
      JsonAdapter<List<MessageRecipientsData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MessageRecipientsData::class.java),
      emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(MessageRecipientsResponse)"

  override fun fromJson(reader: JsonReader): MessageRecipientsResponse {
    var statusCode: String? = null
    var data_: List<MessageRecipientsData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> statusCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("statusCode", "statusCode", reader)
        // A JSON null for data fails here with JsonDataException; an empty array passes and yields
        // an empty list.
        1 -> data_ = listOfMessageRecipientsDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both constructor parameters are required, so an object lacking either key throws
    // JsonDataException rather than returning a response.
    return MessageRecipientsResponse(
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode",
            reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MessageRecipientsResponse?) {
    // Null input is rejected instead of writing a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statusCode")
    stringAdapter.toJson(writer, value_.statusCode)
    writer.name("data")
    listOfMessageRecipientsDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
