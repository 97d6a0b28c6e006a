/*
 * Converts CustomerData to and from a JSON object through Moshi. Reading matches each key against
 * a fixed name list and passes the value to the adapter for that field's type. Results are kept in
 * nullable locals, and the object is built only after the JSON object is fully consumed.
 * customerId, name and groupName are required, while the other six fields may be absent or null.
 */
package ixvatro.data.model.customer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CustomerDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CustomerData>() {
  /**
   * selectName returns a key's position in this list, so this order must match the when branches 0
   * to 8 in fromJson; an unknown key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerId",
      "name", "emailAddress", "phoneNumber", "externalId", "groupName", "groupId",
      "notes", "locations")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "customerId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * This uses the same String type as stringAdapter; only the null checks in fromJson make name
   * and groupName required, while the four fields read through this adapter may stay null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "emailAddress")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "groupId")

  private val nullableListOfCustomerLocationDataAdapter:
      JsonAdapter<List<CustomerLocationData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CustomerLocationData::class.java), emptySet(), "locations")

  /**
   * The capacity 34 is the exact length of the text built: 21 characters of prefix, 12 for
   * CustomerData and one for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CustomerData").append(')')
      }

  override fun fromJson(reader: JsonReader): CustomerData {
    // Each local stays null until its key is seen, which lets the constructor call below tell a
    // missing key from a present one; a repeated key overwrites the earlier value.
    var customerId: Long? = null
    var name: String? = null
    var emailAddress: String? = null
    var phoneNumber: String? = null
    var externalId: String? = null
    var groupName: String? = null
    var groupId: Long? = null
    var notes: String? = null
    var locations: List<CustomerLocationData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          customerId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
              "customerId", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        2 -> {
          emailAddress = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          externalId = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          // groupName goes through the non-null string adapter, so a JSON null here throws at once
          // rather than leaving the field empty.
          groupName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupName",
              "groupName", reader)
        }
        6 -> {
          groupId = nullableLongAdapter.fromJson(reader)
        }
        7 -> {
          notes = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          locations = nullableListOfCustomerLocationDataAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the key and its whole value, including nested objects or arrays, are consumed so
          // the loop stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"customerId":5,"name":"A"} reaches this point with groupName still null and
    // throws missingProperty for groupName, while absent optional fields are passed on as null.
    return CustomerData(
        customerId = customerId ?: throw Util.missingProperty("customerId", "customerId", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        emailAddress = emailAddress,
        phoneNumber = phoneNumber,
        externalId = externalId,
        groupName = groupName ?: throw Util.missingProperty("groupName", "groupName", reader),
        groupId = groupId,
        notes = notes,
        locations = locations
    )
  }

  override fun toJson(writer: JsonWriter, value: CustomerData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in the same fixed order, whatever order they had when read.
    writer.beginObject()
    writer.name("customerId")
    longAdapter.toJson(writer, value.customerId)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("emailAddress")
    nullableStringAdapter.toJson(writer, value.emailAddress)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value.phoneNumber)
    writer.name("externalId")
    nullableStringAdapter.toJson(writer, value.externalId)
    writer.name("groupName")
    stringAdapter.toJson(writer, value.groupName)
    writer.name("groupId")
    nullableLongAdapter.toJson(writer, value.groupId)
    writer.name("notes")
    nullableStringAdapter.toJson(writer, value.notes)
    writer.name("locations")
    nullableListOfCustomerLocationDataAdapter.toJson(writer, value.locations)
    writer.endObject()
  }
}
