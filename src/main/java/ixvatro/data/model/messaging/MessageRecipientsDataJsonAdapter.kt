/*
 * Reads and writes MessageRecipientsData as a JSON object using adapters from the supplied Moshi
 * instance. fromJson matches names to indices in the options list, collects the values into
 * nullable locals and constructs the data class after the object closes. toJson emits the four
 * keys in a fixed order.
 */
package ixvatro.data.model.messaging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MessageRecipientsDataJsonAdapter(moshi: Moshi) : JsonAdapter<MessageRecipientsData>() {
  /**
   * Positions here are the branch numbers below: id is 0, name 1, type 2 and fleetId 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "fleetId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "fleetId")

  override fun toString(): String = "GeneratedJsonAdapter(MessageRecipientsData)"

  override fun fromJson(reader: JsonReader): MessageRecipientsData {
    var id: Long? = null
    var name: String? = null
    var type: String? = null
    var fleetId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null id throws immediately, whereas a missing id is caught after the loop.
        // name and type share one nullable adapter.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
        3 -> fleetId = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys and their values are skipped, so extra fields do not make parsing
          // fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"name":"A"} throws missingProperty for id, while {"id":5} yields id 5 with
    // every other field null.
    return MessageRecipientsData(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        type = type,
        fleetId = fleetId
    )
  }

  override fun toJson(writer: JsonWriter, value: MessageRecipientsData?) {
    // A null recipient is refused here instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("fleetId")
    nullableLongAdapter.toJson(writer, value.fleetId)
    writer.endObject()
  }
}
