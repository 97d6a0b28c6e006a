/*
 * Reads and writes MessageDetailsData as a JSON object, handing each value to an adapter obtained
 * from the supplied Moshi instance. fromJson streams the object's names and matches each one by
 * index against a fixed option list. It stores the values in nullable locals and builds the data
 * class once the object ends. Required fields fail in two ways: an explicit JSON null fails at
 * once, while an absent key fails only after the whole object is read. toJson writes all nine keys
 * in declaration order.
 */
package ixvatro.data.model.messaging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MessageDetailsDataJsonAdapter(moshi: Moshi) : JsonAdapter<MessageDetailsData>() {
  /**
   * The order of these names fixes the branch numbers in fromJson: messageId is 0 and uuid is 8.
   * Reordering names without renumbering the branches would mix up fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("messageId", "createPersonId", "createPersonName",
      "subject", "body", "status", "date", "recipients", "uuid")

  /**
   * One non-null Long adapter serves both messageId and createPersonId; the trailing name argument
   * is used by Moshi for error reporting.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "messageId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createPersonName")

  /**
   * javaObjectType requests the boxed Long so that date can hold null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "date")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  override fun toString(): String = "GeneratedJsonAdapter(MessageDetailsData)"

  override fun fromJson(reader: JsonReader): MessageDetailsData {
    // Every local starts as null so that an absent key can still be detected after the loop, even
    // for required fields.
    var messageId: Long? = null
    var createPersonId: Long? = null
    var createPersonName: String? = null
    var subject: String? = null
    var body: String? = null
    var status: String? = null
    var date: Long? = null
    var recipients: String? = null
    var uuid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field throws here. A repeated key simply overwrites the
        // earlier value.
        0 -> messageId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageId",
            "messageId", reader)
        1 -> createPersonId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createPersonId",
            "createPersonId", reader)
        2 -> createPersonName = nullableStringAdapter.fromJson(reader)
        3 -> subject = nullableStringAdapter.fromJson(reader)
        4 -> body = nullableStringAdapter.fromJson(reader)
        5 -> status = nullableStringAdapter.fromJson(reader)
        6 -> date = nullableLongAdapter.fromJson(reader)
        7 -> recipients = nullableStringAdapter.fromJson(reader)
        8 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys outside the options list are consumed together with their values, so the reader
          // stays positioned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields never seen in the object throw missingProperty, and optional ones stay null.
    // For example, {"messageId":1,"uuid":"a"} throws because createPersonId is absent.
    return MessageDetailsData(
        messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader),
        createPersonId = createPersonId ?: throw Util.missingProperty("createPersonId",
            "createPersonId", reader),
        createPersonName = createPersonName,
        subject = subject,
        body = body,
        status = status,
        date = date,
        recipients = recipients,
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
    )
  }

  /**
   * A null message is rejected here rather than written as JSON null. Nullable fields go through
   * the nullable adapters, so a null subject or date is handled there.
   */
  override fun toJson(writer: JsonWriter, value: MessageDetailsData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messageId")
    longAdapter.toJson(writer, value.messageId)
    writer.name("createPersonId")
    longAdapter.toJson(writer, value.createPersonId)
    writer.name("createPersonName")
    nullableStringAdapter.toJson(writer, value.createPersonName)
    writer.name("subject")
    nullableStringAdapter.toJson(writer, value.subject)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value.body)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("date")
    nullableLongAdapter.toJson(writer, value.date)
    writer.name("recipients")
    nullableStringAdapter.toJson(writer, value.recipients)
    writer.name("uuid")
    stringAdapter.toJson(writer, value.uuid)
    writer.endObject()
  }
}
