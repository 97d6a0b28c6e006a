/*
 * Converts CreateMessageBody to and from JSON without reflection. fromJson accepts fields in any
 * order by matching names against options and keeps each one in a nullable local. It builds the
 * object only after the closing brace, so a JSON null raises unexpectedNull and an absent key
 * raises missingProperty. toJson writes all five fields in a fixed order and rejects a null value
 * outright.
 */
package ixvatro.data.webservice.authorized.messaging.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused","ClassName")
/**
 * Generated Moshi `JsonAdapter` for [CreateMessageBody].
 */
class CreateMessageBodyJsonAdapter(moshi: Moshi): JsonAdapter<CreateMessageBody>() {
  /**
   * The positions 0 to 4 in this list are the branch numbers of the when in fromJson, so
   * reordering the names means reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subject", "body", "sendToAll",
      "messagePersonIds", "messageGroupIds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subject")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "sendToAll")

  /**
   * One adapter serves both id lists because they share the List<Long> type.
   */
  private val listOfLongAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(),
      "messagePersonIds")

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): CreateMessageBody {
    // These locals start as null so that fromJson can tell a key that never appeared from one that
    // was read.
    var subject: String? = null
    var body: String? = null
    var sendToAll: Boolean? = null
    var messagePersonIds: List<Long>? = null
    var messageGroupIds: List<Long>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position of a matching name in options, or -1 for any other key.
      when (reader.selectName(options)) {
        0 -> subject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject",
            "subject", reader)
        1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        2 -> sendToAll = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sendToAll",
            "sendToAll", reader)
        3 -> messagePersonIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "messagePersonIds", "messagePersonIds", reader)
        4 -> messageGroupIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "messageGroupIds", "messageGroupIds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"subject":"Hi","body":"x"} leaves sendToAll null, so construction fails with
    // missingProperty for sendToAll before the id lists are checked.
    return CreateMessageBody(
        subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        sendToAll = sendToAll ?: throw Util.missingProperty("sendToAll", "sendToAll", reader),
        messagePersonIds = messagePersonIds ?: throw Util.missingProperty("messagePersonIds",
            "messagePersonIds", reader),
        messageGroupIds = messageGroupIds ?: throw Util.missingProperty("messageGroupIds",
            "messageGroupIds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateMessageBody?) {
    // A caller that needs to write null must wrap this adapter with nullSafe(), which handles null
    // before this check is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subject")
    stringAdapter.toJson(writer, value_.subject)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("sendToAll")
    booleanAdapter.toJson(writer, value_.sendToAll)
    writer.name("messagePersonIds")
    listOfLongAdapter.toJson(writer, value_.messagePersonIds)
    writer.name("messageGroupIds")
    listOfLongAdapter.toJson(writer, value_.messageGroupIds)
    writer.endObject()
  }

  /**
   * The capacity of 39 is the exact length of the string built below, 21 plus 17 plus 1
   * characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CreateMessageBody").append(')')
    }
}
