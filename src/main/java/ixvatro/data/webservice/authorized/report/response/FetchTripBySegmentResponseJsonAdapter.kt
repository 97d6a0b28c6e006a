/*
 * Reads and writes FetchTripBySegmentResponse as JSON through Moshi. fromJson reads the object's
 * keys in any order. It hands responseType to a String adapter and data to the Data adapter, and
 * skips unknown keys. The result is built only after endObject, once both fields are known. toJson
 * writes the two fields in a fixed order through the same delegate adapters.
 */
package ixvatro.data.webservice.authorized.report.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FetchTripBySegmentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FetchTripBySegmentResponse>() {
  /**
   * selectName returns 0 for responseType and 1 for data, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("responseType", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "responseType")

  private val dataAdapter: JsonAdapter<FetchTripBySegmentResponse.Data> =
      moshi.adapter(FetchTripBySegmentResponse.Data::class.java, emptySet(), "data")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(")
      append("FetchTripBySegmentResponse")
      append(')')
    }

  override fun fromJson(reader: JsonReader): FetchTripBySegmentResponse {
    var responseType: String? = null
    var data_: FetchTripBySegmentResponse.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          responseType = stringAdapter.fromJson(reader)
          // A key holding JSON null is rejected at once; a key that never appears fails only after
          // the loop.
          if (responseType == null) {
            throw Util.unexpectedNull("responseType", "responseType", reader)
          }
        }
        1 -> {
          data_ = dataAdapter.fromJson(reader)
          if (data_ == null) {
            throw Util.unexpectedNull("data_", "data", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key never appeared, e.g. {"data":{...}} alone, responseType is still null here and
    // missingProperty is thrown.
    return FetchTripBySegmentResponse(
        responseType = responseType ?: throw Util.missingProperty("responseType", "responseType",
            reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FetchTripBySegmentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("responseType")
    stringAdapter.toJson(writer, value_.responseType)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
