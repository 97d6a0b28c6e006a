/*
 * Reads and writes FetchTripBySegmentResponse.Data as JSON. Its single route field is handed to
 * the RouteData adapter obtained from the Moshi instance. fromJson walks the object and keeps the
 * last route value seen. It discards any other key with its value, and requires route to be
 * present and non-null. toJson writes an object holding only route.
 */
package ixvatro.data.webservice.authorized.report.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import ixvatro.data.model.map.RouteData

class FetchTripBySegmentResponse_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FetchTripBySegmentResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("route")

  private val routeDataAdapter: JsonAdapter<RouteData> = moshi.adapter(RouteData::class.java,
      emptySet(), "route")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(")
      append("FetchTripBySegmentResponse.Data")
      append(')')
    }

  override fun fromJson(reader: JsonReader): FetchTripBySegmentResponse.Data {
    var route: RouteData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          route = routeDataAdapter.fromJson(reader)
          // A route key whose value is JSON null fails here, before the loop can finish.
          if (route == null) {
            throw Util.unexpectedNull("route", "route", reader)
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
    // An object with no route key, such as {}, reaches this point with route still null and
    // throws.
    return FetchTripBySegmentResponse.Data(
        route = route ?: throw Util.missingProperty("route", "route", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FetchTripBySegmentResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("route")
    routeDataAdapter.toJson(writer, value_.route)
    writer.endObject()
  }
}
