/*
 * Converts GetDriverFobsBody to and from a five-field JSON object. fromJson matches keys against
 * the options table, fills nullable locals in whatever order the keys arrive, and then requires
 * all five before it builds the object. toJson writes the fields in a fixed order. One int adapter
 * serves nextIndex and limit, and one string adapter serves the three text fields.
 */
package ixvatro.data.webservice.authorized.setup.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetDriverFobsBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetDriverFobsBody>() {
  /**
   * The order of these names fixes indices 0 to 4 in fromJson, so reordering them without changing
   * the when branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nextIndex", "limit",
      "sortField", "sortOrder", "searchTerm")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "nextIndex")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "sortField")

  override fun toString(): String = "GeneratedJsonAdapter(GetDriverFobsBody)"

  override fun fromJson(reader: JsonReader): GetDriverFobsBody {
    // A null local means the key has not been seen yet. Keys may come in any order, and a repeated
    // key overwrites the earlier value.
    var nextIndex: Int? = null
    var limit: Int? = null
    var sortField: String? = null
    var sortOrder: String? = null
    var searchTerm: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> nextIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextIndex",
            "nextIndex", reader)
        1 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit",
            reader)
        2 -> sortField = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortField",
            "sortField", reader)
        3 -> sortOrder = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortOrder",
            "sortOrder", reader)
        4 -> searchTerm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchTerm",
            "searchTerm", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in this order, so the first absent key is the one reported. For
    // example, an object that lacks both limit and searchTerm fails on limit.
    return GetDriverFobsBody(
        nextIndex = nextIndex ?: throw Util.missingProperty("nextIndex", "nextIndex", reader),
        limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
        sortField = sortField ?: throw Util.missingProperty("sortField", "sortField", reader),
        sortOrder = sortOrder ?: throw Util.missingProperty("sortOrder", "sortOrder", reader),
        searchTerm = searchTerm ?: throw Util.missingProperty("searchTerm", "searchTerm", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetDriverFobsBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output keys are always nextIndex, limit, sortField, sortOrder and searchTerm, in that
    // order, whatever order the input had.
    writer.beginObject()
    writer.name("nextIndex")
    intAdapter.toJson(writer, value_.nextIndex)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.name("sortField")
    stringAdapter.toJson(writer, value_.sortField)
    writer.name("sortOrder")
    stringAdapter.toJson(writer, value_.sortOrder)
    writer.name("searchTerm")
    stringAdapter.toJson(writer, value_.searchTerm)
    writer.endObject()
  }
}
