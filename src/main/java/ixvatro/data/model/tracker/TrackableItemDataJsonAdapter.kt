/*
 * Converts TrackableItemData to and from a JSON object with one key, appDriverId. fromJson matches
 * each name against the options table, hands the value to a nullable Long adapter and skips any
 * other key. toJson writes that key back from the value's field.
 */
package ixvatro.data.model.tracker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrackableItemDataJsonAdapter(moshi: Moshi) : JsonAdapter<TrackableItemData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("appDriverId")


  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "appDriverId")

  override fun toString(): String = "GeneratedJsonAdapter(TrackableItemData)"

  override fun fromJson(reader: JsonReader): TrackableItemData {
    reader.beginObject()
    var appDriverId: Long? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      // A missing key and an explicit JSON null both leave appDriverId null, so an empty object {}
      // yields TrackableItemData(null) rather than an error.
      0 -> appDriverId = nullableLongAdapter.fromJson(reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    return TrackableItemData(
        appDriverId = appDriverId)
  }

  override fun toJson(writer: JsonWriter, value: TrackableItemData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appDriverId")
    nullableLongAdapter.toJson(writer, value.appDriverId)
    writer.endObject()
  }
}
