/*
 * Maps MessageThreadAsReadBody to and from a JSON object holding the single key threadId, and
 * ignores any other keys when reading.
 */
package ixvatro.data.webservice.authorized.messaging.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [MessageThreadAsReadBody].
 */
class MessageThreadAsReadBodyJsonAdapter(
	moshi: Moshi
) : JsonAdapter<MessageThreadAsReadBody>() {

	private val options: JsonReader.Options = JsonReader.Options.of("threadId")
	private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "threadId")

	override fun toString(): String {
		return StringBuilder(45)
			.append("GeneratedJsonAdapter(").append("MessageThreadAsReadBody")
			.append(')').toString()
	}

	override fun fromJson(reader: JsonReader): MessageThreadAsReadBody {
		// Stays null unless the key appears; if threadId appears twice, the later value overwrites
		// the earlier one.
		var threadId: Long? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
				// A JSON null for threadId throws unexpectedNull instead of being stored.
				0 -> threadId = longAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("threadId", "threadId",
						reader)
			}
		}
		reader.endObject()
		// A missing threadId throws missingProperty after the object has been read to its end.
		return MessageThreadAsReadBody(
			threadId = threadId ?: throw Util.missingProperty("threadId",
				"threadId", reader)
		)
	}

	override fun toJson(writer: JsonWriter,
						value_: MessageThreadAsReadBody?) {
		// Null values are rejected; callers wrap the adapter with nullSafe() to write one.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("threadId")
		longAdapter.toJson(writer, value_.threadId)
		writer.endObject()
	}
}
