/*
 * Reads and writes OwlcamXirgoVideoResponse as a JSON object whose "statusCode" and "data" keys
 * are both required. A JSON null for either key throws as soon as it is read, through
 * Util.unexpectedNull. An absent key throws only after the object closes, through
 * Util.missingProperty. The "data" value is parsed by whatever adapter Moshi supplies for
 * OwlcamXirgoVideoData.
 */
package ixvatro.data.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OwlcamXirgoVideoResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OwlcamXirgoVideoResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "data")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "statusCode")

  private val owlcamXirgoVideoDataAdapter: JsonAdapter<OwlcamXirgoVideoData> =
      moshi.adapter(OwlcamXirgoVideoData::class.java, emptySet(), "data")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("OwlcamXirgoVideoResponse").append(')') }

  override fun fromJson(reader: JsonReader): OwlcamXirgoVideoResponse {
    var statusCode: String? = null
    var data: OwlcamXirgoVideoData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the delegate returns null for a JSON null, the elvis operator throws, and "data_" is
        // the property name reported for data.
        0 -> statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
            "statusCode", reader)
        1 -> data = owlcamXirgoVideoDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The missing-key checks run after endObject. For example, {"data":{}} reads through to the
    // end and then fails because statusCode is missing.
    reader.endObject()
    return OwlcamXirgoVideoResponse(
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OwlcamXirgoVideoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statusCode")
    stringAdapter.toJson(writer, value_.statusCode)
    writer.name("data")
    owlcamXirgoVideoDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
