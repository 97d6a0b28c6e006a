/*
 * Converts CustomerFilterValueData to and from a two-key JSON object through Moshi. Reading
 * collects customerId and customerName into nullable locals, skips unknown keys, and builds the
 * object only after the JSON object ends. Both fields are required: an explicit null throws while
 * it is read, and an absent key throws after the loop.
 */
package ixvatro.data.model.customer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerFilterValueDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CustomerFilterValueData>() {
  /**
   * Index 0 is customerId and index 1 is customerName, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerId", "customerName")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "customerId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "customerName")

  /**
   * The capacity 45 is 21 prefix characters, 23 for CustomerFilterValueData and one for the
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CustomerFilterValueData").append(')')
      }

  override fun fromJson(reader: JsonReader): CustomerFilterValueData {
    var customerId: Long? = null
    var customerName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          customerId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
              "customerId", reader)
        }
        1 -> {
          customerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerName",
              "customerName", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"customerId":7} leaves customerName null here and throws missingProperty for
    // customerName; {"customerName":null} would already have thrown unexpectedNull inside the
    // loop.
    return CustomerFilterValueData(
        customerId = customerId ?: throw Util.missingProperty("customerId", "customerId", reader),
        customerName = customerName ?: throw Util.missingProperty("customerName", "customerName",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CustomerFilterValueData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerId")
    longAdapter.toJson(writer, value.customerId)
    writer.name("customerName")
    stringAdapter.toJson(writer, value.customerName)
    writer.endObject()
  }
}
