/*
 * Converts ViewableGroupData to and from a JSON object of three required keys, using two Moshi
 * adapters built once when the adapter is constructed. fromJson collects values into nullable
 * locals, skips unknown keys, and rejects any key that is null or absent. toJson writes the keys
 * in the order personId, fleetId, fleetName.
 */
package ixvatro.data.model.setup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ViewableGroupDataJsonAdapter(
      moshi: Moshi,
) : JsonAdapter<ViewableGroupData>() {
  /**
   * selectName returns 0, 1 or 2 by position in this list, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("personId", "fleetId", "fleetName")

  /**
   * Serves both personId and fleetId.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "personId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fleetName")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ViewableGroupData").append(')') }

  override fun fromJson(reader: JsonReader): ViewableGroupData {
    var personId: Long? = null
    var fleetId: Long? = null
    var fleetName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> personId = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personId",
            "personId", reader)
        1 -> fleetId = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fleetId",
            "fleetId", reader)
        2 -> fleetName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fleetName",
            "fleetName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed because selectName does not consume a name it fails to match.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"personId": 1, "fleetId": 2}, the loop finishes normally and missingProperty is thrown
    // here for fleetName.
    return ViewableGroupData(
        personId = personId ?: throw Util.missingProperty("personId", "personId", reader),
        fleetId = fleetId ?: throw Util.missingProperty("fleetId", "fleetId", reader),
        fleetName = fleetName ?: throw Util.missingProperty("fleetName", "fleetName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ViewableGroupData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("personId")
    this.longAdapter.toJson(writer, value_.personId)
    writer.name("fleetId")
    this.longAdapter.toJson(writer, value_.fleetId)
    writer.name("fleetName")
    this.stringAdapter.toJson(writer, value_.fleetName)
    writer.endObject()
  }
}
