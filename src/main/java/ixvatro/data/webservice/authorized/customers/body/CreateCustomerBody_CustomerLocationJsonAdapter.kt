/*
 * Converts a CreateCustomerBody.CustomerLocation to and from a JSON object with Moshi, and every
 * one of its eight properties is optional. The Moshi instance supplies two adapters at
 * construction: one nullable String adapter that serves all seven text fields, and a nullable
 * Geofence adapter for the nested object. Reading matches each key against a fixed option list,
 * keeps the value in a local, and builds the location once the object closes. Writing emits the
 * same eight names in a fixed order.
 */
package ixvatro.data.webservice.authorized.customers.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class CreateCustomerBody_CustomerLocationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateCustomerBody.CustomerLocation>() {
    /**
     * selectName returns a key's position in this list, and each position matches a branch in
     * fromJson. For example, "city" is index 4. Reordering or inserting names means renumbering
     * those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("coordinates",
            "addressLine1", "addressLine2", "externalId", "city", "state", "zip", "geofence")

    /**
     * This one instance is reused for all seven text fields, even though it is looked up under the
     * name "coordinates".
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "coordinates")

    /**
     * A null geofence is allowed here, but once a geofence object is present, its own adapter
     * enforces its required fields.
     */
    private val nullableGeofenceAdapter: JsonAdapter<CreateCustomerBody.Geofence?> =
        moshi.adapter(CreateCustomerBody.Geofence::class.java, emptySet(), "geofence")

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("CreateCustomerBody.CustomerLocation").append(')')
    }

    /**
     * A missing key and an explicit JSON null both leave the property null, so reading {} yields a
     * location with every field null. If a key appears twice, the last value wins.
     */
    override fun fromJson(reader: JsonReader): CreateCustomerBody.CustomerLocation {
        var coordinates: String? = null
        var addressLine1: String? = null
        var addressLine2: String? = null
        var externalId: String? = null
        var city: String? = null
        var state: String? = null
        var zip: String? = null
        var geofence: CreateCustomerBody.Geofence? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> coordinates = nullableStringAdapter.fromJson(reader)
                1 -> addressLine1 = nullableStringAdapter.fromJson(reader)
                2 -> addressLine2 = nullableStringAdapter.fromJson(reader)
                3 -> externalId = nullableStringAdapter.fromJson(reader)
                4 -> city = nullableStringAdapter.fromJson(reader)
                5 -> state = nullableStringAdapter.fromJson(reader)
                6 -> zip = nullableStringAdapter.fromJson(reader)
                7 -> geofence = nullableGeofenceAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace before the object is built, which leaves the reader
        // positioned after the whole object.
        reader.endObject()
        return CreateCustomerBody.CustomerLocation(
            coordinates = coordinates,
            addressLine1 = addressLine1,
            addressLine2 = addressLine2,
            externalId = externalId,
            city = city,
            state = state,
            zip = zip,
            geofence = geofence,
        )
    }

    /**
     * A null location cannot be written directly. Wrapping the adapter with nullSafe() makes it
     * write JSON null instead of throwing.
     */
    override fun toJson(writer: JsonWriter, value_: CreateCustomerBody.CustomerLocation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written even when its value is null. Whether the null pairs actually
        // appear in the output depends on the writer's serializeNulls setting.
        writer.name("coordinates")
        nullableStringAdapter.toJson(writer, value_.coordinates)
        writer.name("addressLine1")
        nullableStringAdapter.toJson(writer, value_.addressLine1)
        writer.name("addressLine2")
        nullableStringAdapter.toJson(writer, value_.addressLine2)
        writer.name("externalId")
        nullableStringAdapter.toJson(writer, value_.externalId)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value_.zip)
        writer.name("geofence")
        nullableGeofenceAdapter.toJson(writer, value_.geofence)
        writer.endObject()
    }
}
