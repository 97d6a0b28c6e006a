/*
 * Reads and writes MessageReplyBody as a JSON object with the keys threadId and messageBody.
 * fromJson accepts the keys in any order and skips other keys. It throws if either value is null
 * or missing. toJson writes both keys in a fixed order.
 */
package ixvatro.data.webservice.authorized.messaging.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [MessageReplyBody].
 */
class MessageReplyBodyJsonAdapter(
	moshi: Moshi
) : JsonAdapter<MessageReplyBody>() {
	
	/**
	 * Index 0 is threadId and index 1 is messageBody in the selectName switch below.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("threadId",
		"messageBody")

private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
		emptySet(), "threadId")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
		emptySet(), "messageBody")

	override fun toString(): String {
		return StringBuilder(38)
			.append("GeneratedJsonAdapter(").append("MessageReplyBody")
			.append(')').toString()
	}

	override fun fromJson(reader: JsonReader): MessageReplyBody {
		// Both values start null, so a key absent from the JSON is caught by missingProperty when
		// the result is built.
		var threadId: Long? = null
		var messageBody: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
				// An explicit JSON null throws unexpectedNull here, which is a different error
				// from the missing-key one raised after the loop.
				0 -> threadId = longAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("threadId", "threadId",
						reader)
				1 -> messageBody = stringAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("messageBody", "messageBody",
						reader)
			}
		}
		reader.endObject()
		// Both checks run after endObject, so the whole object is consumed before a missing key is
		// reported.
		return MessageReplyBody(
			threadId = threadId ?: throw Util.missingProperty("threadId",
				"threadId", reader),
			messageBody = messageBody ?: throw Util.missingProperty("messageBody",
				"messageBody", reader)
		)
	}

	override fun toJson(writer: JsonWriter,
						value_: MessageReplyBody?) {
		// Null is rejected; wrap the adapter with nullSafe() to write a JSON null.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("threadId")
		longAdapter.toJson(writer, value_.threadId)
		writer.name("messageBody")
		stringAdapter.toJson(writer, value_.messageBody)
		writer.endObject()
	}
}
