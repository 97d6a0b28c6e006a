/*
 * Moshi adapter that converts MessageDetailsResponse to and from a JSON object with statusCode and
 * data. fromJson collects both keys in any order, skips unknown ones, and builds the response only
 * when both appeared; toJson writes them in that fixed order. Elements of data go through whatever
 * adapter Moshi supplies for MessageDetailsData.
 */
package ixvatro.data.webservice.authorized.messaging.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ixvatro.data.model.messaging.MessageDetailsData

class MessageDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MessageDetailsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusCode")

  private val listOfMessageDetailsDataAdapter: JsonAdapter<List<MessageDetailsData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MessageDetailsData::class.java),
      emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(MessageDetailsResponse)"

  override fun fromJson(reader: JsonReader): MessageDetailsResponse {
    var statusCode: String? = null
    var data_: List<MessageDetailsData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> statusCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("statusCode", "statusCode", reader)
        // An explicit null throws JsonDataException, while an empty array is accepted and gives an
        // empty list; a repeated key keeps the last value.
        1 -> data_ = listOfMessageDetailsDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Neither property has a default, so a missing key throws JsonDataException naming that key
    // instead of building a partial response.
    return MessageDetailsResponse(
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode",
            reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MessageDetailsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statusCode")
    stringAdapter.toJson(writer, value_.statusCode)
    writer.name("data")
    listOfMessageDetailsDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
