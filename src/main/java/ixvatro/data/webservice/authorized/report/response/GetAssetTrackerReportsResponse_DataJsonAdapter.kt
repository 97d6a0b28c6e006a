/*
 * Reads and writes GetAssetTrackerReportsResponse.Data, whose one field, reports, is handed to the
 * AssetReportsData adapter supplied by Moshi. fromJson consumes a whole object and matches only
 * the reports key. It skips any other name together with its value, so extra fields do not break
 * parsing. toJson emits an object with reports as its only key.
 */
package ixvatro.data.webservice.authorized.report.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import ixvatro.data.model.report.asset_tracker.AssetReportsData

class GetAssetTrackerReportsResponse_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetAssetTrackerReportsResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reports")

  private val assetReportsDataAdapter: JsonAdapter<AssetReportsData> =
      moshi.adapter(AssetReportsData::class.java, emptySet(), "reports")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(")
      append("GetAssetTrackerReportsResponse.Data")
      append(')')
    }

  override fun fromJson(reader: JsonReader): GetAssetTrackerReportsResponse.Data {
    var reports: AssetReportsData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          reports = assetReportsDataAdapter.fromJson(reader)
          // A reports key holding JSON null is rejected here rather than left to the missing-key
          // check.
          if (reports == null) {
            throw Util.unexpectedNull("reports", "reports", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes any nested object or array that belongs to the unknown key,
          // keeping the reader positioned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Given {}, reports is still null here and missingProperty is thrown.
    return GetAssetTrackerReportsResponse.Data(
        reports = reports ?: throw Util.missingProperty("reports", "reports", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetAssetTrackerReportsResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reports")
    assetReportsDataAdapter.toJson(writer, value_.reports)
    writer.endObject()
  }
}
