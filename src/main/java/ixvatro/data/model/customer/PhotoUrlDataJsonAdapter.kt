/*
 * Reads and writes PhotoUrlData as a JSON object with the single key photoUrl. It uses the same
 * read loop as the visit adapter: unknown keys are skipped, and a null or absent photoUrl throws.
 */
package ixvatro.data.model.customer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import kotlin.collections.emptySet

class PhotoUrlDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PhotoUrlData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("photoUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "photoUrl")

  override fun toString(): String = "GeneratedJsonAdapter(PhotoUrlData)"

  override fun fromJson(reader: JsonReader): PhotoUrlData {
    var photoUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
            // A later duplicate photoUrl overwrites an earlier one.
            photoUrl = stringAdapter.fromJson(reader)
            if (photoUrl == null) {
              throw Util.unexpectedNull("photoUrl", "photoUrl", reader)
            }
        }
        -1 -> {
                    // Any key other than photoUrl is dropped together with its value.
                    reader.skipName()
                    reader.skipValue()
        }
      }
    }

    reader.endObject()
    // For example, {"url":"x"} gets here with photoUrl still null and fails with missingProperty.
    if (photoUrl == null) {
        throw Util.missingProperty("photoUrl", "photoUrl", reader)
    } else {
        return PhotoUrlData(
        photoUrl = photoUrl
    )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PhotoUrlData?) {
    // Null input throws; wrap with nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
        writer.beginObject()
        writer.name("photoUrl")
        stringAdapter.toJson(writer, value_.photoUrl)
        writer.endObject()
    }
  }
}
