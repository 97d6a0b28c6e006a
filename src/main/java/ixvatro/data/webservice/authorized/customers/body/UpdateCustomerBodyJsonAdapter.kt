/*
 * Converts UpdateCustomerBody to and from JSON with Moshi. The constructor fetches one delegate
 * adapter per field type from the given Moshi instance. fromJson matches each key against a fixed
 * options table, passes the value to the matching delegate and builds the object after the closing
 * brace, while toJson writes the fields in declaration order. Locations are handled by whatever
 * adapter Moshi supplies for a list of CustomerLocation.
 */
package ixvatro.data.webservice.authorized.customers.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateCustomerBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateCustomerBody>() {
    /**
     * selectName returns an index into this list, so the when-branches 0 to 7 in fromJson depend
     * on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customerId",
        "name", "emailAddress", "phoneNumber", "externalId", "groupId", "notes", "locations")

    /**
     * The last argument is the field name Moshi uses in error messages, not a JSON key.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "customerId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * Shared by all four nullable string fields, although its error name is emailAddress.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "emailAddress")

    /**
     * javaObjectType gives the boxed Long, so a JSON null for groupId is accepted.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "groupId")

    /**
     * The parameterized type lets Moshi resolve the element adapter for CustomerLocation.
     */
    private val nullableListOfCustomerLocationAdapter: JsonAdapter<List<UpdateCustomerBody.CustomerLocation>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
        UpdateCustomerBody.CustomerLocation::class.java), emptySet(), "locations")

    /**
     * Every local starts null, so an absent key and an explicit null end the same for optional
     * fields; required ones are checked after the loop.
     */
    override fun fromJson(reader: JsonReader): UpdateCustomerBody {
        var customerId: Long? = null
        var name: String? = null
        var emailAddress: String? = null
        var phoneNumber: String? = null
        var externalId: String? = null
        var groupId: Long? = null
        var notes: String? = null
        var locations: List<UpdateCustomerBody.CustomerLocation>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                // An explicit null for a required field fails at once with unexpectedNull, before
                // the object ends.
                0 -> customerId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
                    "customerId", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                    reader)
                2 -> emailAddress = nullableStringAdapter.fromJson(reader)
                3 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                4 -> externalId = nullableStringAdapter.fromJson(reader)
                5 -> groupId = nullableLongAdapter.fromJson(reader)
                6 -> notes = nullableStringAdapter.fromJson(reader)
                7 -> locations = nullableListOfCustomerLocationAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // missingProperty covers keys that never appeared; both required checks run only after
        // endObject.
        return UpdateCustomerBody(customerId ?: throw Util.missingProperty("customerId",
            "customerId", reader), name ?: throw Util.missingProperty("name",
            "name", reader), emailAddress, phoneNumber, externalId, groupId, notes,
        locations)
    }

    /**
     * A null top-level value is rejected; callers must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: UpdateCustomerBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }

        // A name is written for every field; whether null values appear in the output depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("customerId")
        longAdapter.toJson(writer, value_.customerId)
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

    override fun toString(): String {
        return StringBuilder(40).apply {
            append("GeneratedJsonAdapter(").append("UpdateCustomerBody").append(')')
        }.toString()
    }
}
