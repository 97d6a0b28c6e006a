/*
 * Converts TrackerDetailsData.Address to and from a JSON object with five optional string fields.
 * fromJson matches each key against options, hands its value to the shared nullable string
 * adapter, and builds the Address once the object is closed. toJson writes the same five keys in a
 * fixed order. Both directions rely on the string adapter that the Moshi instance supplies at
 * construction.
 */
package ixvatro.data.model.tracker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrackerDetailsData_AddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrackerDetailsData.Address>() {
  /**
   * The positions in this list are the indexes that selectName returns, so adding or reordering a
   * name must be matched in the branches of fromJson. For example, the key "street" yields 0 and
   * "countryCode" yields 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("street", "city", "stateCode",
      "postalCode", "countryCode")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "street")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TrackerDetailsData.Address").append(')') }

  override fun fromJson(reader: JsonReader): TrackerDetailsData.Address {
    reader.beginObject()
    var street: String? = null
    var city: String? = null
    var stateCode: String? = null
    var postalCode: String? = null
    var countryCode: String? = null
    // A key that never appears leaves its variable null, and a key repeated in one object keeps
    // the last value read.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> street = nullableStringAdapter.fromJson(reader)
        1 -> city = nullableStringAdapter.fromJson(reader)
        2 -> stateCode = nullableStringAdapter.fromJson(reader)
        3 -> postalCode = nullableStringAdapter.fromJson(reader)
        4 -> countryCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TrackerDetailsData.Address(
        street = street,
        city = city,
        stateCode = stateCode,
        postalCode = postalCode,
        countryCode = countryCode,
    )
  }

  override fun toJson(writer: JsonWriter, value_: TrackerDetailsData.Address?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("street")
    nullableStringAdapter.toJson(writer, value_.street)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("stateCode")
    nullableStringAdapter.toJson(writer, value_.stateCode)
    writer.name("postalCode")
    nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.name("countryCode")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.endObject()
  }
}
