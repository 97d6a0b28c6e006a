/*
 * Converts MOTDAppliedFiltersData to and from JSON with Moshi, using a List<String> adapter
 * obtained at construction. Reading accepts only the "brands" key at index 0 and skips others, so
 * a missing key or an empty object yields brands = null. Writing rejects a null value and always
 * emits the "brands" key, delegating its list or null to the same adapter.
 */
package ixvatro.data.model.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MOTDAppliedFiltersDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MOTDAppliedFiltersData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("brands")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "brands")

  /**
   * Capacity 44 equals the length of the produced text: 21 + 22 + 1 characters.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MOTDAppliedFiltersData").append(')') }

  override fun fromJson(reader: JsonReader): MOTDAppliedFiltersData {
      var brands: List<String>? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> brands = nullableListOfStringAdapter.fromJson(reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return MOTDAppliedFiltersData(
          brands = brands
      )


  }

  override fun toJson(writer: JsonWriter, value: MOTDAppliedFiltersData?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      writer.name("brands")
      nullableListOfStringAdapter.toJson(writer, value.brands)

      writer.endObject()
  }
}
