/*
 * Reads and writes SaveUserInfoResponse as a JSON object with one required statusCode string, and
 * hands the string itself to Moshi's String adapter.
 */
package ixvatro.data.webservice.authorized.setup.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SaveUserInfoResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SaveUserInfoResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusCode")

  override fun toString(): String = "GeneratedJsonAdapter(SaveUserInfoResponse)"

  /**
   * Loops until the object's keys run out: {"statusCode":"x","other":true} yields statusCode "x",
   * {} throws a missing-property error after endObject, and {"statusCode":null} throws an
   * unexpected-null error.
   */
  override fun fromJson(reader: JsonReader): SaveUserInfoResponse {
    reader.beginObject()
    var statusCode: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
            "statusCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SaveUserInfoResponse(
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SaveUserInfoResponse?) {
    // Only non-null values are accepted here; wrapping the adapter with nullSafe lets a null be
    // written as JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statusCode")
    stringAdapter.toJson(writer, value_.statusCode)
    writer.endObject()
  }
}
