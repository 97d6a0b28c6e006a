/*
 * Converts MessagingThreadsResponse to and from JSON with Moshi. The constructor gets a String
 * adapter and a List<MessagingThreadData> adapter from the Moshi instance once, and every fromJson
 * and toJson call reuses them. fromJson walks the object's keys, matches each against options, and
 * builds the response only after the whole object is read. toJson writes the two fields in a fixed
 * order.
 */
package ixvatro.data.webservice.authorized.messaging.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ixvatro.data.model.messaging.MessagingThreadData

class MessagingThreadsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MessagingThreadsResponse>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches 0 and 1
   * depend on this order; reading the key "data" yields 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode",
      "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusCode")

  private val listOfMessagingThreadDataAdapter: JsonAdapter<List<MessagingThreadData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MessagingThreadData::class.java),
      emptySet(), "data")

  /**
   * Capacity 46 is the exact length of the text built here: 21 characters for the prefix, 24 for
   * the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("MessagingThreadsResponse").append(')') }

  override fun fromJson(reader: JsonReader): MessagingThreadsResponse {
    var statusCode: String? = null
    var data: List<MessagingThreadData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again, and its later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null fails here at once, while an absent key is caught only after
            // endObject.
            statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
                "statusCode", reader)
        }
        1 -> {
            data = listOfMessagingThreadDataAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader at the next key, so extra
          // fields do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MessagingThreadsResponse(
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode",
            reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MessagingThreadsResponse?) {
    // Writing null is left to a nullSafe wrapper, so a bare null value is rejected rather than
    // written.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statusCode")
    stringAdapter.toJson(writer, value.statusCode)
    writer.name("data")
    listOfMessagingThreadDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
