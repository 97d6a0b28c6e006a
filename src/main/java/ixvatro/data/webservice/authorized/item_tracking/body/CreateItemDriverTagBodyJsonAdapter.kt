/*
 * Converts CreateItemDriverTagBody to and from a JSON object with one string key. fromJson matches
 * each key against the options table, skips unknown keys, and builds the body only once the object
 * ends; toJson writes the single key back.
 */
package ixvatro.data.webservice.authorized.item_tracking.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateItemDriverTagBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateItemDriverTagBody>() {
  /**
   * selectName returns 0 for serialNumber and -1 for any other key, which matches the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("serialNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "serialNumber")

  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("CreateItemDriverTagBody").append(')')
  }

  override fun fromJson(reader: JsonReader): CreateItemDriverTagBody {
    var serialNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null fails here with unexpectedNull, while an absent key only fails at
        // construction; a repeated key simply overwrites the earlier value.
        0 -> serialNumber =
            this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serialNumber",
                "serialNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader on the next name rather than inside
          // unread data.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateItemDriverTagBody(
        serialNumber = (serialNumber
            ?: throw Util.missingProperty("serialNumber", "serialNumber", reader))
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateItemDriverTagBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serialNumber")
    this.stringAdapter.toJson(writer, value_.serialNumber)
    writer.endObject()
  }
}
