/*
 * Reads and writes AssetReportsData as a JSON object holding the two lists totalByDriver and
 * totalByGroup. Each list goes to a Moshi adapter for its element type, which is created once when
 * this adapter is built. fromJson matches each key to an index in options and skips keys it does
 * not know. It rejects an explicit null at once, but it reports a key that never appears only
 * after the whole object has been read. toJson always writes both keys in a fixed order and
 * rejects a null value.
 */
package ixvatro.data.model.report.asset_tracker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class AssetReportsDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AssetReportsData>() {
  /**
   * selectName returns the position of a key in this list, so totalByDriver is 0 and totalByGroup
   * is 1, and the branches in fromJson depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("totalByDriver", "totalByGroup")

  private val listOfAssetTotalByDriverDataAdapter:
      JsonAdapter<List<AssetTotalByDriverData>> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, AssetTotalByDriverData::class.java),
          emptySet(),
          "totalByDriver",
      )

  private val listOfAssetTotalByGroupDataAdapter:
      JsonAdapter<List<AssetTotalByGroupData>> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, AssetTotalByGroupData::class.java),
          emptySet(),
          "totalByGroup",
      )

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AssetReportsData").append(')')
    }

  override fun fromJson(reader: JsonReader): AssetReportsData {
    var totalByDriver: List<AssetTotalByDriverData>? = null
    var totalByGroup: List<AssetTotalByGroupData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key outside options gives -1; for example {"x":1,"totalByGroup":[]} skips x and still
      // reads the list. If a key appears twice, its later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> totalByDriver = listOfAssetTotalByDriverDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("totalByDriver", "totalByDriver", reader)
        1 -> totalByGroup = listOfAssetTotalByGroupDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("totalByGroup", "totalByGroup", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key checks run only after endObject, so an object that lacks totalByGroup is
    // consumed in full before the error names that key.
    return AssetReportsData(
        totalByDriver = totalByDriver ?: throw Util.missingProperty("totalByDriver",
            "totalByDriver", reader),
        totalByGroup = totalByGroup ?: throw Util.missingProperty("totalByGroup", "totalByGroup",
            reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: AssetReportsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalByDriver")
    listOfAssetTotalByDriverDataAdapter.toJson(writer, value_.totalByDriver)
    writer.name("totalByGroup")
    listOfAssetTotalByGroupDataAdapter.toJson(writer, value_.totalByGroup)
    writer.endObject()
  }
}
