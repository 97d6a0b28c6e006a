/*
 * Reads and writes ResponseTypeResponse JSON through Moshi, matching the one responseType key and
 * passing its value to a String adapter. fromJson records in a bit mask whether the key appeared.
 * When the key is absent, it builds the object through Kotlin's default-argument constructor so
 * that the declared default applies. That constructor is looked up by reflection only once and
 * then kept.
 */
package ixvatro.data.webservice.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseTypeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseTypeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("responseType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "responseType")

  @Volatile
  private var constructorRef: Constructor<ResponseTypeResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ResponseTypeResponse)"

  override fun fromJson(reader: JsonReader): ResponseTypeResponse {
    var responseType: String? = null
    // All bits start set, and a set bit 0 means responseType still needs its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          responseType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("responseType",
              "responseType", reader)
          // Clearing bit 0 records that the value came from the JSON, turning -1 into 0x1.inv()
          // (-2).
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals this only when responseType was read, which is why the !! below holds.
    return if (mask0 == 0x1.inv()) {
      ResponseTypeResponse(
          responseType = responseType!!
      )
    } else {
      // This constructor takes the value, the int mask and a marker. With bit 0 still set it
      // ignores the null value and uses "".
      val localConstructor = constructorRef ?:
          ResponseTypeResponse::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          responseType,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ResponseTypeResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("responseType")
    stringAdapter.toJson(writer, value.responseType)
    writer.endObject()
  }
}
