/*
 * Converts CustomerLocationData to and from JSON by hand. fromJson walks the object's keys,
 * matches each against a fixed name table, and hands the value to one of three delegate adapters
 * (boxed Long, String, GeofenceCustomerData) taken from the Moshi instance at construction. toJson
 * writes all nine keys back in a fixed order with the same delegates. No key is required, so any
 * subset of keys, including none, yields an object.
 */
package ixvatro.data.model.customer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import ixvatro.data.model.geofence.GeofenceCustomerData

/**
 * Generated-style Moshi adapter for [CustomerLocationData]
 */
class CustomerLocationDataJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerLocationData>() {
    /**
     * The position of each name here is the index selectName returns, so the branches in fromJson
     * depend on this order; reordering one without the other assigns values to the wrong field.
     */
    private val options = JsonReader.Options.of(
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
    /**
     * The boxed Java Long type lets a JSON null come back as Kotlin null instead of failing as a
     * primitive long would.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "customerLocationId")
    /**
     * One String adapter is shared by all seven text fields; the field name passed here labels it
     * in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "coordinates")
    private val nullableGeofenceCustomerDataAdapter: JsonAdapter<GeofenceCustomerData?> = moshi.adapter(GeofenceCustomerData::class.java, emptySet(), "geofence")

    override fun fromJson(reader: JsonReader): CustomerLocationData {
        var customerLocationId: Long? = null
        var coordinates: String? = null
        var addressLine1: String? = null
        var addressLine2: String? = null
        var externalId: String? = null
        var city: String? = null
        var state: String? = null
        var zip: String? = null
        var geofence: GeofenceCustomerData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> customerLocationId = nullableLongAdapter.fromJson(reader)
                1 -> coordinates = nullableStringAdapter.fromJson(reader)
                2 -> addressLine1 = nullableStringAdapter.fromJson(reader)
                3 -> addressLine2 = nullableStringAdapter.fromJson(reader)
                4 -> externalId = nullableStringAdapter.fromJson(reader)
                5 -> city = nullableStringAdapter.fromJson(reader)
                6 -> state = nullableStringAdapter.fromJson(reader)
                7 -> zip = nullableStringAdapter.fromJson(reader)
                8 -> geofence = nullableGeofenceCustomerDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key seen twice keeps its last value; a key never seen leaves its field null.
        return CustomerLocationData(
            customerLocationId = customerLocationId,
            coordinates = coordinates,
            addressLine1 = addressLine1,
            addressLine2 = addressLine2,
            externalId = externalId,
            city = city,
            state = state,
            zip = zip,
            geofence = geofence
        )
    }

    override fun toJson(writer: JsonWriter, value: CustomerLocationData?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("customerLocationId")
        nullableLongAdapter.toJson(writer, value.customerLocationId)
        writer.name("coordinates")
        nullableStringAdapter.toJson(writer, value.coordinates)
        writer.name("addressLine1")
        nullableStringAdapter.toJson(writer, value.addressLine1)
        writer.name("addressLine2")
        nullableStringAdapter.toJson(writer, value.addressLine2)
        writer.name("externalId")
        nullableStringAdapter.toJson(writer, value.externalId)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value.zip)
        writer.name("geofence")
        nullableGeofenceCustomerDataAdapter.toJson(writer, value.geofence)
        writer.endObject()
    }

    /**
     * Builds the label shown when the adapter is printed; the capacity of 42 matches the length of
     * this text.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(CustomerLocationData)")
    }
}
