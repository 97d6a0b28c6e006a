/*
 * Converts GetItemDriverFobsBody to and from JSON with two integer keys and one string key.
 * fromJson collects each field into a nullable local while it scans keys in any order, then checks
 * all three after the object closes. A null value therefore fails mid-scan, and a missing key
 * fails at construction.
 */
package ixvatro.data.webservice.authorized.item_tracking.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetItemDriverFobsBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetItemDriverFobsBody>() {
  /**
   * Positions 0, 1 and 2 here are the indices that selectName returns, so this order must match
   * the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nextIndex", "limit",
      "searchTerm")

  /**
   * One primitive Int adapter serves both nextIndex and limit.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "nextIndex")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "searchTerm")

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("GetItemDriverFobsBody").append(')')
  }

  override fun fromJson(reader: JsonReader): GetItemDriverFobsBody {
    var nextIndex: Int? = null
    var limit: Int? = null
    var searchTerm: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> nextIndex =
            this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextIndex", "nextIndex",
                reader)
        1 -> limit =
            this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)
        2 -> searchTerm = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "searchTerm", "searchTerm", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so {"limit":20,"searchTerm":"abc"} fails naming nextIndex,
    // and when several keys are absent only nextIndex is reported.
    return GetItemDriverFobsBody(
        nextIndex = (nextIndex ?: throw Util.missingProperty("nextIndex", "nextIndex", reader)),
        limit = (limit ?: throw Util.missingProperty("limit", "limit", reader)),
        searchTerm = (searchTerm ?: throw Util.missingProperty("searchTerm", "searchTerm", reader))
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetItemDriverFobsBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are always written in the order nextIndex, limit, searchTerm, whatever order they were
    // read in.
    writer.name("nextIndex")
    this.intAdapter.toJson(writer, value_.nextIndex)
    writer.name("limit")
    this.intAdapter.toJson(writer, value_.limit)
    writer.name("searchTerm")
    this.stringAdapter.toJson(writer, value_.searchTerm)
    writer.endObject()
  }
}
