/*
 * Converts CreateCustomerBody to and from JSON with Moshi, which locates this class by its name
 * because the body is annotated @JsonClass(generateAdapter = true). Reading matches each key
 * against a fixed option table, hands each value to a per-type adapter taken from the Moshi
 * instance, and builds the body only after the object closes. Writing emits all seven keys in
 * declaration order. Name is the one property that must be present and non-null.
 */
package ixvatro.data.webservice.authorized.customers.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateCustomerBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateCustomerBody>() {
  /**
   * The key order fixes the indexes matched by the when branches in fromJson, so adding or
   * reordering a key means changing both places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "emailAddress",
      "phoneNumber", "externalId", "groupId", "notes", "locations")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "emailAddress")

  /**
   * javaObjectType asks for the boxed Long, so a JSON null decodes to null instead of failing as a
   * primitive.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "groupId")

  /**
   * The List type is built with Types because the element type is lost to erasure. The nested
   * location and geofence objects are handled by the adapters Moshi supplies for them.
   */
  private val nullableListOfCustomerLocationAdapter:
      JsonAdapter<List<CreateCustomerBody.CustomerLocation>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CreateCustomerBody.CustomerLocation::class.java), emptySet(), "locations")

  override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("CreateCustomerBody").append(')') }

  override fun fromJson(reader: JsonReader): CreateCustomerBody {
    var name: String? = null
    var emailAddress: String? = null
    var phoneNumber: String? = null
    var externalId: String? = null
    var groupId: Long? = null
    var notes: String? = null
    var locations: List<CreateCustomerBody.CustomerLocation>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A name that is present but null fails here with unexpectedNull. A name missing from the
        // object is caught after the loop by missingProperty.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> emailAddress = nullableStringAdapter.fromJson(reader)
        2 -> phoneNumber = nullableStringAdapter.fromJson(reader)
        3 -> externalId = nullableStringAdapter.fromJson(reader)
        4 -> groupId = nullableLongAdapter.fromJson(reader)
        5 -> notes = nullableStringAdapter.fromJson(reader)
        6 -> locations = nullableListOfCustomerLocationAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateCustomerBody(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        emailAddress = emailAddress,
        phoneNumber = phoneNumber,
        externalId = externalId,
        groupId = groupId,
        notes = notes,
        locations = locations,
    )
  }

  /**
   * A null body is rejected outright. Null optional fields go through the nullable adapters, so
   * whether their keys appear depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CreateCustomerBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("emailAddress")
    nullableStringAdapter.toJson(writer, value_.emailAddress)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("externalId")
    nullableStringAdapter.toJson(writer, value_.externalId)
    writer.name("groupId")
    nullableLongAdapter.toJson(writer, value_.groupId)
    writer.name("notes")
    nullableStringAdapter.toJson(writer, value_.notes)
    writer.name("locations")
    nullableListOfCustomerLocationAdapter.toJson(writer, value_.locations)
    writer.endObject()
  }
}
