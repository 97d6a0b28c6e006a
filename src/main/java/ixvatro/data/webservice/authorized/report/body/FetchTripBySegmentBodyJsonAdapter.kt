/*
 * Converts FetchTripBySegmentBody to and from JSON with Moshi, handing the one numeric field to a
 * primitive long adapter taken from the Moshi instance at construction. Reading walks the object
 * key by key and builds the body only after endObject, so a missing field is reported once the
 * whole object has been consumed.
 */
package ixvatro.data.webservice.authorized.report.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FetchTripBySegmentBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FetchTripBySegmentBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("travelSegmentId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "travelSegmentId")


  override fun toString(): String = "GeneratedJsonAdapter(FetchTripBySegmentBody)"

  override fun fromJson(reader: JsonReader): FetchTripBySegmentBody {
    var travelSegmentId: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for travelSegmentId and -1 for any other key; a repeated key overwrites
      // the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          travelSegmentId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("travelSegmentId",
              "travelSegmentId", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FetchTripBySegmentBody(
        travelSegmentId = travelSegmentId ?: throw Util.missingProperty("travelSegmentId",
            "travelSegmentId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FetchTripBySegmentBody?) {
    // Null is rejected here; nullable values need the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("travelSegmentId")
    longAdapter.toJson(writer, value_.travelSegmentId)
    writer.endObject()
  }
}
