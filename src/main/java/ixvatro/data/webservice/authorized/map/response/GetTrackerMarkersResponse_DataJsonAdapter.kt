/*
 * Maps the inner "data" object of the tracker markers response to GetTrackerMarkersResponse.Data,
 * reading and writing its single "positions" array through a list adapter built for
 * List<TrackerMarkerData>.
 */
package ixvatro.data.webservice.authorized.map.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import ixvatro.data.model.tracker.TrackerMarkerData

class GetTrackerMarkersResponse_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetTrackerMarkersResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("positions")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi resolves an adapter that converts
   * each array element to TrackerMarkerData.
   */
  private val listOfTrackerMarkerDataAdapter: JsonAdapter<List<TrackerMarkerData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TrackerMarkerData::class.java),
      emptySet(), "positions")

  override fun toString(): String = "GeneratedJsonAdapter(GetTrackerMarkersResponse.Data)"

  override fun fromJson(reader: JsonReader): GetTrackerMarkersResponse.Data {
    var positions: List<TrackerMarkerData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A "positions": null fails here at once; an empty array is accepted and yields an empty
        // list.
        0 -> positions = listOfTrackerMarkerDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("positions", "positions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If no "positions" key appeared, missingProperty reports it only after endObject has consumed
    // the whole object.
    return GetTrackerMarkersResponse.Data(
        positions = positions ?: throw Util.missingProperty("positions", "positions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetTrackerMarkersResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("positions")
    listOfTrackerMarkerDataAdapter.toJson(writer, value_.positions)
    writer.endObject()
  }
}
