/*
 * Converts CustomerMapLocationData to and from JSON. Unlike the full location adapter, the id here
 * is mandatory: fromJson collects both keys into nullable locals, skipping unknown ones, then
 * rejects an object whose id is null or absent before building the result. toJson writes both keys
 * in a fixed order.
 */
package ixvatro.data.model.customer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import ixvatro.data.model.geofence.GeofenceCustomerData

class CustomerMapLocationDataJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerMapLocationData>() {
    private val options = JsonReader.Options.of("customerLocationId", "geofence")
    /**
     * The primitive long type selects an adapter without null handling, matching the non-null id
     * property.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "customerLocationId")
    private val nullableGeofenceCustomerDataAdapter: JsonAdapter<GeofenceCustomerData?> = moshi.adapter(GeofenceCustomerData::class.java, emptySet(), "geofence")

    override fun fromJson(reader: JsonReader): CustomerMapLocationData {
        var customerLocationId: Long? = null
        var geofence: GeofenceCustomerData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for the id is an error rather than being treated as a
                // missing value.
                0 -> customerLocationId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerLocationId", "customerLocationId", reader)
                1 -> geofence = nullableGeofenceCustomerDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The local starts as null and is set only by branch 0, so a null here means the key never
        // appeared; for example {"geofence":null} fails with a missing-property error.
        val safeId = customerLocationId ?: throw Util.missingProperty("customerLocationId", "customerLocationId", reader)
        return CustomerMapLocationData(
            customerLocationId = safeId,
            geofence = geofence
        )
    }

    override fun toJson(writer: JsonWriter, value: CustomerMapLocationData?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("customerLocationId")
        longAdapter.toJson(writer, value.customerLocationId)
        writer.name("geofence")
        nullableGeofenceCustomerDataAdapter.toJson(writer, value.geofence)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(CustomerMapLocationData)")
    }
}
