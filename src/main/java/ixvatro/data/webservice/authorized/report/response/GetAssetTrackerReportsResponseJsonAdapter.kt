/*
 * Reads and writes GetAssetTrackerReportsResponse as JSON through Moshi. The constructor fetches a
 * String adapter for statusCode and the Data adapter for data. fromJson loops over the keys and
 * matches each one by index against the options table. It ignores unrecognised keys, and a
 * repeated key overwrites the earlier value. The response is built only after the closing brace is
 * consumed, so both keys must have appeared.
 */
package ixvatro.data.webservice.authorized.report.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetAssetTrackerReportsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetAssetTrackerReportsResponse>() {
  /**
   * Positions here fix the when branches below: statusCode is 0, data is 1, and -1 means no match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusCode")

  private val dataAdapter: JsonAdapter<GetAssetTrackerReportsResponse.Data> =
      moshi.adapter(GetAssetTrackerReportsResponse.Data::class.java, emptySet(), "data")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(")
      append("GetAssetTrackerReportsResponse")
      append(')')
    }

  override fun fromJson(reader: JsonReader): GetAssetTrackerReportsResponse {
    var statusCode: String? = null
    var data_: GetAssetTrackerReportsResponse.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          statusCode = stringAdapter.fromJson(reader)
          // A key that is present but null is reported here by its JSON name, separately from the
          // missing-key error raised at construction.
          if (statusCode == null) {
            throw Util.unexpectedNull("statusCode", "statusCode", reader)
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
    // For example, {"statusCode":"x"} with no data key fails here with missingProperty for data.
    return GetAssetTrackerReportsResponse(
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetAssetTrackerReportsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statusCode")
    stringAdapter.toJson(writer, value_.statusCode)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
