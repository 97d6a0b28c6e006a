/*
 * Converts CustomerGroupData to and from JSON through Moshi. Reading matches keys against groupId,
 * name and color, stores values in nullable locals and skips unknown keys. The object is built
 * once the JSON object closes. groupId and name must be present and non-null. color may be missing
 * or null. Writing always emits the three keys in that order.
 */
package ixvatro.data.model.customer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerGroupDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CustomerGroupData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("groupId", "name", "color")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "groupId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * This uses the same String type as stringAdapter; color is optional only because fromJson adds
   * no null check for it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "color")

  /**
   * The capacity 39 is 21 prefix characters, 17 for CustomerGroupData and one for the parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CustomerGroupData").append(')')
      }

  override fun fromJson(reader: JsonReader): CustomerGroupData {
    var groupId: Long? = null
    var name: String? = null
    var color: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          groupId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId", "groupId",
              reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        2 -> {
          // A JSON null or a missing color both leave color null, so the two cases cannot be told
          // apart afterwards.
          color = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"groupId":3,"name":"VIP"} yields a group with color null, while {"name":"VIP"}
    // throws missingProperty for groupId here.
    return CustomerGroupData(
        groupId = groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        color = color
    )
  }

  override fun toJson(writer: JsonWriter, value: CustomerGroupData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("groupId")
    longAdapter.toJson(writer, value.groupId)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value.color)
    writer.endObject()
  }
}
