/*
 * Converts between a JSON object with "statusCode" and "data" keys and GetRoutesResponse. It uses
 * String and RouteData adapters that are taken once from the constructor's Moshi and shared by
 * fromJson and toJson.
 */
package ixvatro.data.webservice.authorized.map.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import ixvatro.data.model.map.RouteData

class GetRoutesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetRoutesResponse>() {
  /**
   * The position of each name is the index selectName returns, so it must stay in step with the 0
   * and 1 branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusCode")

  private val routeDataAdapter: JsonAdapter<RouteData> = moshi.adapter(RouteData::class.java,
      emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(GetRoutesResponse)"

  override fun fromJson(reader: JsonReader): GetRoutesResponse {
    var statusCode: String? = null
    var data: RouteData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys come back as -1 without being consumed, hence the skipName before skipValue;
      // a repeated known key simply overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
            "statusCode", reader)
        1 -> data = routeDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key fails here, after the whole object is read; an explicit null already failed
    // inside the loop.
    return GetRoutesResponse(
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetRoutesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statusCode")
    stringAdapter.toJson(writer, value_.statusCode)
    writer.name("data")
    routeDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
