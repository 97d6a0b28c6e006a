/*
 * Converts MessagingThreadData to and from a JSON object with Moshi. fromJson reads keys in any
 * order into nullable locals and builds the data class only after the object closes, requiring
 * messageId and threadId. toJson writes the ten keys in a fixed order. Three delegate adapters,
 * taken from the Moshi instance at construction, read and write the individual values.
 */
package ixvatro.data.model.messaging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MessagingThreadDataJsonAdapter(moshi: Moshi) : JsonAdapter<MessagingThreadData>() {
  /**
   * The position of each name here is the index matched in fromJson's when branches, so changing
   * this order without changing those branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("messageId", "createPersonId",
      "createPersonName", "subject", "body", "status", "threadId", "date", "recipients", "uuid")

  /**
   * Non-null adapter, used only for messageId and threadId, so a JSON null for either throws
   * instead of being stored.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "messageId")

  /**
   * javaObjectType asks for the boxed Long, which lets this adapter carry null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "createPersonId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createPersonName")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MessagingThreadData").append(')') }

  override fun fromJson(reader: JsonReader): MessagingThreadData {
    // Each local starts null, so after the loop null means the key never appeared; a repeated key
    // simply overwrites the earlier value.
    var messageId: Long? = null
    var createPersonId: Long? = null
    var createPersonName: String? = null
    var subject: String? = null
    var body: String? = null
    var status: String? = null
    var threadId: Long? = null
    var date: Long? = null
    var recipients: String? = null
    var uuid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"messageId": null} throws unexpectedNull here, while an object with no
        // messageId key fails later with missingProperty.
        0 -> messageId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageId",
            "messageId", reader)

        1 -> createPersonId = nullableLongAdapter.fromJson(reader)
        2 -> createPersonName = nullableStringAdapter.fromJson(reader)
        3 -> subject = nullableStringAdapter.fromJson(reader)
        4 -> body = nullableStringAdapter.fromJson(reader)
        5 -> status = nullableStringAdapter.fromJson(reader)
        6 -> threadId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("threadId",
            "threadId", reader)

        7 -> date = nullableLongAdapter.fromJson(reader)
        8 -> recipients = nullableStringAdapter.fromJson(reader)
        9 -> uuid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only here, once the whole object has been read.
    return MessagingThreadData(
        messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader),
        createPersonId = createPersonId,
        createPersonName = createPersonName,
        subject = subject,
        body = body,
        status = status,
        threadId = threadId ?: throw Util.missingProperty("threadId", "threadId", reader),
        date = date,
        recipients = recipients,
        uuid = uuid,
    )
  }

  override fun toJson(writer: JsonWriter, value_: MessagingThreadData?) {
    // Nullable values must be handled by a nullSafe wrapper around this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messageId")
    longAdapter.toJson(writer, value_.messageId)
    writer.name("createPersonId")
    // A null here becomes a JSON null, or, under Moshi's usual rules, the pending name is dropped
    // when the writer does not serialize nulls.
    nullableLongAdapter.toJson(writer, value_.createPersonId)
    writer.name("createPersonName")
    nullableStringAdapter.toJson(writer, value_.createPersonName)
    writer.name("subject")
    nullableStringAdapter.toJson(writer, value_.subject)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value_.body)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("threadId")
    longAdapter.toJson(writer, value_.threadId)
    writer.name("date")
    nullableLongAdapter.toJson(writer, value_.date)
    writer.name("recipients")
    nullableStringAdapter.toJson(writer, value_.recipients)
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.endObject()
  }
}
