/*
 * Converts MessageDetailsBody to and from a JSON object with the keys limit, filter, descending,
 * cutoff and threadIds, using one Moshi adapter per value type. fromJson reads the keys in any
 * order and skips unknown ones. It records which of the first four keys it saw in a bit mask. That
 * mask decides whether the object is built through its plain constructor or through a reflective
 * one that fills the absent values from their declared defaults. toJson always writes all five
 * keys in a fixed order.
 */
package ixvatro.data.webservice.authorized.messaging.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [MessageDetailsBody].
 */
class MessageDetailsBodyJsonAdapter(
	moshi: Moshi
) : JsonAdapter<MessageDetailsBody>() {
	
	/**
	 * Key order fixes the indexes that selectName returns below: limit is 0, filter 1, descending
	 * 2, cutoff 3 and threadIds 4.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"limit", "filter", "descending",
		"cutoff", "threadIds"
	)
	
	private val intAdapter: JsonAdapter<Int> = moshi.adapter(
		Int::class.java,
		emptySet(), "limit"
	)
	
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
		String::class.java,
		emptySet(), "filter"
	)
	
	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
		Boolean::class.java,
		emptySet(), "descending"
	)
	
	/**
	 * Shared by cutoff and threadIds, which are both Long.
	 */
	private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
		emptySet(), "cutoff")
	
	override fun toString(): String {
		return StringBuilder(40)
			.append("GeneratedJsonAdapter(").append("MessageDetailsBody")
			.append(')').toString()
	}
	
	@Volatile
	private var constructorRef: Constructor<MessageDetailsBody>? = null
	
	override fun fromJson(reader: JsonReader): MessageDetailsBody {
		// Each cleared bit marks a defaultable property that was present in the JSON.
		var mask0 = -1
		// These starting values are only placeholders when a key is absent, because its still-set
		// mask bit tells the constructor to use the declared default instead.
		var limit: Int? = 0
		var filter: String? = null
		var descending: Boolean? = false
		var cutoff: Long? = 0L
		// threadIds has no mask bit and no default, so if it stays null either branch below throws
		// missingProperty.
		var threadIds: Long? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					// A JSON null for any known key throws unexpectedNull rather than falling back
					// to a default.
					limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit",
						"limit", reader)
					mask0 = mask0 and 0x00000001.inv()
				}
				1 -> {
					filter = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filter",
						"filter", reader)
					mask0 = mask0 and 0x00000002.inv()
				}
				2 -> {
					descending = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("descending",
						"descending", reader)
					mask0 = mask0 and 0x00000004.inv()
				}
				3 -> {
					cutoff = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cutoff",
						"cutoff", reader)
					mask0 = mask0 and 0x00000008.inv()
				}
				4 -> {
					threadIds = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("threadIds",
						"threadIds", reader)
				}
			}
		}
		reader.endObject()
		// Clearing all four low bits of -1 leaves 0xfffffff0, which means every defaultable key
		// was present. Example: {"limit":5,"threadIds":9} leaves 0xfffffffe, so the else branch
		// runs with the bits for filter, descending and cutoff still set.
		return if (mask0 == 0xfffffff0.toInt()) {
			MessageDetailsBody(
			    limit = limit!!,
			    filter = filter!!,
			    descending = descending!!,
			    cutoff = cutoff!!,
			    threadIds = threadIds ?: throw Util.missingProperty("threadIds",
					    "threadIds", reader)
            )
		} else {
			// The parameter list is the five fields, then the Int mask and the marker type, which
			// matches Kotlin's synthetic constructor for default arguments. No !! is applied here
			// because absent values may still be null.
			val localConstructor = constructorRef ?: MessageDetailsBody::class.java.getDeclaredConstructor(
				Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType,
				Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
				this.constructorRef = it
				}
			localConstructor.newInstance(
				limit,
				filter,
				descending,
				cutoff,
				threadIds ?: throw Util.missingProperty("threadIds", "threadIds", reader),
				mask0,
				/* DefaultConstructorMarker */ null)
        }
	}
	
	override fun toJson(writer: JsonWriter,
	        value_: MessageDetailsBody?) {
		// Only non-null values are accepted; callers that need to write null must wrap this
		// adapter with nullSafe().
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("limit")
		intAdapter.toJson(writer, value_.limit)
		writer.name("filter")
		stringAdapter.toJson(writer, value_.filter)
		writer.name("descending")
		booleanAdapter.toJson(writer, value_.descending)
		writer.name("cutoff")
		longAdapter.toJson(writer, value_.cutoff)
		writer.name("threadIds")
		longAdapter.toJson(writer, value_.threadIds)
		writer.endObject()
	}
}
