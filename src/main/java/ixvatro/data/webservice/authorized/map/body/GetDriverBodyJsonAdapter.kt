/*
 * Converts GetDriverBody to and from a JSON object with the keys platform and version. fromJson
 * notes each key it reads in a bit mask. If both keys are present it calls the plain constructor;
 * otherwise it uses a reflective constructor, cached after first use, that fills each absent field
 * with its class default. toJson always writes both keys.
 */
package ixvatro.data.webservice.authorized.map.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GetDriverBodyJsonAdapter(moshi: Moshi) : JsonAdapter<GetDriverBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("platform", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "platform")

  @Volatile
  private var constructorRef: Constructor<GetDriverBody>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(GetDriverBody)"

  public override fun fromJson(reader: JsonReader): GetDriverBody {
    var platform: String? = null
    var version: String? = null
    // Starts with every bit set; reading platform clears bit 0 and reading version clears bit 1,
    // so having both gives 0xfffffffc.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here rather than falling back to the default.
          platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
              "platform", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // E.g. a body with only platform leaves the mask at -2, so it takes the reflective branch and
    // version gets "1".
    if (mask0 == 0xfffffffc.toInt()) {
      return GetDriverBody(
          platform = platform!!,
          version = version!!
      )
    } else {
      // The @Volatile cache is only ever written with the same constructor, so racing threads at
      // most look it up twice.
      val localConstructor: Constructor<GetDriverBody> = this.constructorRef ?:
          GetDriverBody::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(
          platform,
          version,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GetDriverBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
