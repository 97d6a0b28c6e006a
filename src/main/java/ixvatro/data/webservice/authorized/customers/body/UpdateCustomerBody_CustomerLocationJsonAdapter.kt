/*
 * Converts UpdateCustomerBody.CustomerLocation to and from a JSON object with Moshi. fromJson
 * matches each key against options by index and hands its value to one of three sub-adapters,
 * which are built once from the supplied Moshi. toJson writes the same nine keys in the same order
 * through those sub-adapters. Every property is nullable, so no key is required when reading.
 */
package ixvatro.data.webservice.authorized.customers.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
    "DEPRECATION", "ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName",
    "UnusedImport", "unused", "LocalVariableName", "RedundantExplicitType", "PrivatePropertyName",
)
public class UpdateCustomerBody_CustomerLocationJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateCustomerBody.CustomerLocation>() {
    /**
     * The order of these names fixes the index that selectName returns, so it must stay in step
     * with the when branches in fromJson. A new key needs a branch with the next index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "customerLocationId",
        "coordinates",
        "addressLine1",
        "addressLine2",
        "externalId",
        "city",
        "state",
        "zip",
        "geofence"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "customerLocationId")

    /**
     * This one nullable String adapter serves all seven text fields, from coordinates through zip.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "coordinates")

    /**
     * Geofence values go to the adapter Moshi resolves for that type, so that adapter's errors
     * also surface from this fromJson.
     */
    private val nullableGeofenceAdapter: JsonAdapter<UpdateCustomerBody.Geofence?> =
        moshi.adapter<UpdateCustomerBody.Geofence?>(UpdateCustomerBody.Geofence::class.java, emptySet(),
            "geofence")

    public override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("UpdateCustomerBody.CustomerLocation").append(')') }

    public override fun fromJson(reader: JsonReader): UpdateCustomerBody.CustomerLocation {
        // Each local starts as null and stays null when its key is absent, so a missing key and an
        // explicit JSON null give the same result.
        var customerLocationId: Long? = null
        var coordinates: String? = null
        var addressLine1: String? = null
        var addressLine2: String? = null
        var externalId: String? = null
        var city: String? = null
        var state: String? = null
        var zip: String? = null
        var geofence: UpdateCustomerBody.Geofence? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value: {"city":"A","city":"B"} yields city B.
            when (reader.selectName(options)) {
                0 -> customerLocationId = nullableLongAdapter.fromJson(reader)
                1 -> coordinates = nullableStringAdapter.fromJson(reader)
                2 -> addressLine1 = nullableStringAdapter.fromJson(reader)
                3 -> addressLine2 = nullableStringAdapter.fromJson(reader)
                4 -> externalId = nullableStringAdapter.fromJson(reader)
                5 -> city = nullableStringAdapter.fromJson(reader)
                6 -> state = nullableStringAdapter.fromJson(reader)
                7 -> zip = nullableStringAdapter.fromJson(reader)
                8 -> geofence = nullableGeofenceAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateCustomerBody.CustomerLocation(customerLocationId = customerLocationId,
            coordinates = coordinates, addressLine1 = addressLine1, addressLine2 = addressLine2,
            externalId = externalId, city = city, state = state, zip = zip, geofence = geofence
        )
    }

    /**
     * A null object is rejected here rather than written as JSON null, but null properties inside
     * a non-null object still go to the sub-adapters.
     */
    public override fun toJson(writer: JsonWriter, `value_`: UpdateCustomerBody.CustomerLocation?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are written even when their values are null. The writer's serializeNulls
        // setting decides whether those null entries appear in the output.
        writer.beginObject()
        writer.name("customerLocationId")
        nullableLongAdapter.toJson(writer, `value_`.customerLocationId)
        writer.name("coordinates")
        nullableStringAdapter.toJson(writer, `value_`.coordinates)
        writer.name("addressLine1")
        nullableStringAdapter.toJson(writer, `value_`.addressLine1)
        writer.name("addressLine2")
        nullableStringAdapter.toJson(writer, `value_`.addressLine2)
        writer.name("externalId")
        nullableStringAdapter.toJson(writer, `value_`.externalId)
        writer.name("city")
        nullableStringAdapter.toJson(writer, `value_`.city)
        writer.name("state")
        nullableStringAdapter.toJson(writer, `value_`.state)
        writer.name("zip")
        nullableStringAdapter.toJson(writer, `value_`.zip)
        writer.name("geofence")
        nullableGeofenceAdapter.toJson(writer, `value_`.geofence)
        writer.endObject()
    }
}
