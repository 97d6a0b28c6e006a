/*
 * Converts a single Paths entry of the paths list to and from a JSON object with dateTime,
 * latitude and longitude. All three values are required non-null primitives. Like the parent
 * adapter, it reads into nullable locals while scanning keys, skips unknown keys, and checks the
 * required fields only after the object ends. TrackerRTTDataJsonAdapter reaches this adapter
 * through its list adapter for paths.
 */
package ixvatro.data.model.tracker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackerRTTData_PathsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TrackerRTTData.Paths>() {
  /**
   * The indices 0, 1 and 2 correspond to the cases in fromJson, so their order must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dateTime", "latitude", "longitude")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "dateTime")

  /**
   * A single double adapter serves both latitude and longitude.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType, emptySet(), "latitude")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("TrackerRTTData.Paths").append(')')
    }

  override fun fromJson(reader: JsonReader): TrackerRTTData.Paths {
    var dateTime: Long? = null
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the three keys fails immediately, naming the key.
        0 -> dateTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime", "dateTime", reader)
        1 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude", reader)
        2 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key is absent, for example an entry holding only dateTime and latitude, missingProperty
    // is thrown for longitude.
    return TrackerRTTData.Paths(
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "dateTime", reader),
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
    )
  }

  /**
   * A null entry throws here; it is not written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: TrackerRTTData.Paths?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dateTime")
    longAdapter.toJson(writer, value_.dateTime)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }
}
