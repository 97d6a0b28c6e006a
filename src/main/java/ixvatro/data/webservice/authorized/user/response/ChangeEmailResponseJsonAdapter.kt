/*
 * Reads and writes ChangeEmailResponse as a JSON object with one optional "_data" key. fromJson
 * matches each name against a prebuilt option table, passes the value to a nullable string adapter
 * and skips other names. toJson writes the same single key back.
 */
package ixvatro.data.webservice.authorized.user.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChangeEmailResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChangeEmailResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "_data")

  override fun fromJson(reader: JsonReader): ChangeEmailResponse {
    // Stays null when "_data" is absent or JSON null, so both cases give a response whose _data is
    // null.
    var _data: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _data = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChangeEmailResponse(
        _data = _data
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChangeEmailResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_data")
    nullableStringAdapter.toJson(writer, value_._data)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ChangeEmailResponse").append(')')
    }
}
