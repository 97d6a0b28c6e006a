/*
 * Moshi adapter that converts MessagingThreadsBody to and from a JSON object with four keys.
 * fromJson reads keys in any order into locals and clears one bit of a mask for each key it sees,
 * so absent keys keep their bits set. When every key was present it calls the primary constructor.
 * Otherwise it calls the Kotlin synthetic defaults constructor, looked up once by reflection and
 * cached, so absent fields get their declared defaults. toJson always writes all four keys.
 */
package ixvatro.data.webservice.authorized.messaging.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MessagingThreadsBodyJsonAdapter(moshi: Moshi) : JsonAdapter<MessagingThreadsBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("limit", "filter", "descending",
      "cutoff")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "limit")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "filter")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "descending")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "cutoff")

  @Volatile
  private var constructorRef: Constructor<MessagingThreadsBody>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MessagingThreadsBody)"

  override fun fromJson(reader: JsonReader): MessagingThreadsBody {
    // Placeholder values; an absent key leaves its mask bit set, so the defaults constructor
    // ignores the placeholder and uses the declared default.
    var limit: Int? = 0
    var filter: String? = null
    var descending: Boolean? = false
    var cutoff: Long? = 0L
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)
          // Bit 0 is limit, and filter, descending and cutoff use bits 1 to 3; a repeated key
          // simply overwrites the local.
          mask = mask and 1.inv()
        }
        1 -> {
          filter = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filter", "filter",
              reader)
          mask = mask and 2.inv()
        }
        2 -> {
          descending = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("descending",
              "descending", reader)
          mask = mask and 4.inv()
        }
        3 -> {
          cutoff = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cutoff", "cutoff",
              reader)
          mask = mask and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: JSON with only limit gives mask -2 (0xfffffffe), so bits 1 to 3 stay set and
    // filter, descending and cutoff use their defaults, with cutoff taken from the clock at that
    // moment.
    return if (mask == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      MessagingThreadsBody(
          limit = limit!!,
          filter = filter!!,
          descending = descending!!,
          cutoff = cutoff!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          MessagingThreadsBody::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              String::class.java, Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      localConstructor.newInstance(
          limit,
          filter,
          descending,
          cutoff,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MessagingThreadsBody?) {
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
    writer.endObject()
  }
}
