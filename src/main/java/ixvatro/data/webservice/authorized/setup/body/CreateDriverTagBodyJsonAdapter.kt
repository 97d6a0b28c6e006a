/*
 * Converts CreateDriverTagBody to and from a JSON object with one serialNumber string through
 * Moshi's reader and writer. fromJson and toJson run independently and share only the options
 * table and string adapter built once in the constructor.
 */
package ixvatro.data.webservice.authorized.setup.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateDriverTagBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateDriverTagBody>() {
  /**
   * selectName returns index 0 for serialNumber and -1 for any other key, which the when branches
   * in fromJson rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("serialNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "serialNumber")

  override fun toString(): String = "GeneratedJsonAdapter(CreateDriverTagBody)"

  override fun fromJson(reader: JsonReader): CreateDriverTagBody {
    var serialNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once instead of being stored, so the check after endObject
        // only catches a key that never appeared.
        0 -> serialNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serialNumber", "serialNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateDriverTagBody(
        serialNumber = serialNumber ?: throw Util.missingProperty("serialNumber", "serialNumber", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateDriverTagBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serialNumber")
    stringAdapter.toJson(writer, value_.serialNumber)
    writer.endObject()
  }
}
