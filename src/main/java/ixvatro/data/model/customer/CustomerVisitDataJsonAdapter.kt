/*
 * Converts CustomerVisitData to and from JSON objects for Moshi. The constructor takes one
 * delegate adapter per property type from the given Moshi instance, and both fromJson and toJson
 * pass each field through the matching delegate. Reading stores each field in a local nullable
 * variable while walking the object, then checks the two required fields before building the data
 * class. Writing emits all eleven names in a fixed order. The adapter holds only its option table
 * and its delegates, all set once in the constructor.
 */
package ixvatro.data.model.customer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import kotlin.collections.emptySet

import ixvatro.data.model.geofence.GeofenceCustomerData

class CustomerVisitDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerVisitData>() {
    /**
     * The position of each name here is the index that selectName returns, so this order must stay
     * in step with the branches of the when in fromJson. Moving a name without its branch sends
     * values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("visitId",
        "customerId", "name", "address", "visitStartDate", "visitEndDate",
        "trackerName", "driverName", "notes", "geofence", "photos")

    /**
     * Used for visitId and visitStartDate, which are non-null. The last argument is the property
     * name Moshi uses when it reports errors.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "visitId")

    /**
     * Long::class.javaObjectType gives the boxed java.lang.Long, so this delegate can yield null
     * for customerId and visitEndDate.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "customerId")

    /**
     * Shared by the five nullable text fields: name, address, trackerName, driverName and notes.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableGeofenceCustomerDataAdapter: JsonAdapter<GeofenceCustomerData?> =
        moshi.adapter(GeofenceCustomerData::class.java, emptySet(), "geofence")

    /**
     * The element type is built with Types.newParameterizedType because List<PhotoUrlData> loses
     * its type argument at runtime.
     */
    private val nullableListOfPhotoUrlDataAdapter: JsonAdapter<List<PhotoUrlData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PhotoUrlData::class.java),
            emptySet(), "photos")

    override fun toString(): String = "GeneratedJsonAdapter(CustomerVisitData)"

    override fun fromJson(reader: JsonReader): CustomerVisitData {
        // Every local starts null, so after the loop null means the key never appeared. For
        // nullable fields, an explicit JSON null looks the same.
        var visitId: Long? = null
        var customerId: Long? = null
        var name: String? = null
        var address: String? = null
        var visitStartDate: Long? = null
        var visitEndDate: Long? = null
        var trackerName: String? = null
        var driverName: String? = null
        var notes: String? = null
        var geofence: GeofenceCustomerData? = null
        var photos: List<PhotoUrlData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a name repeats, the later value overwrites the earlier one.
            when (reader.selectName(this.options)) {
                0 -> {
                    visitId = longAdapter.fromJson(reader)
                    // A JSON null for a required field fails here with unexpectedNull. A missing
                    // key is a separate case, caught after the loop.
                    if (visitId == null) {
                        throw Util.unexpectedNull("visitId", "visitId", reader)
                    }
                }
                1 -> customerId = nullableLongAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> address = nullableStringAdapter.fromJson(reader)
                4 -> {
                    visitStartDate = longAdapter.fromJson(reader)
                    if (visitStartDate == null) {
                        throw Util.unexpectedNull("visitStartDate", "visitStartDate", reader)
                    }
                }
                5 -> visitEndDate = nullableLongAdapter.fromJson(reader)
                6 -> trackerName = nullableStringAdapter.fromJson(reader)
                7 -> driverName = nullableStringAdapter.fromJson(reader)
                8 -> notes = nullableStringAdapter.fromJson(reader)
                9 -> geofence = nullableGeofenceCustomerDataAdapter.fromJson(reader)
                10 -> photos = nullableListOfPhotoUrlDataAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for names not in options. Both the name and its whole
                    // value, nested or not, are skipped so the reader stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"visitId":5,"visitStartDate":1000} passes both checks and yields a visit
        // whose other nine fields are null. Dropping visitStartDate throws missingProperty
        // instead.
        if (visitId == null) {
            throw Util.missingProperty("visitId", "visitId", reader)
        } else if (visitStartDate == null) {
            throw Util.missingProperty("visitStartDate", "visitStartDate", reader)
        } else {
            return CustomerVisitData(
                visitId = visitId,
                customerId = customerId,
                name = name,
                address = address,
                visitStartDate = visitStartDate,
                visitEndDate = visitEndDate,
                trackerName = trackerName,
                driverName = driverName,
                notes = notes,
                geofence = geofence,
                photos = photos
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CustomerVisitData?) {
        // A null value is rejected outright. Callers that need null written must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            // Every field is written, nullable ones included, in the same order as options.
            // Whether null values appear in the output depends on the writer's settings.
            writer.name("visitId")
            longAdapter.toJson(writer, value_.visitId)
            writer.name("customerId")
            nullableLongAdapter.toJson(writer, value_.customerId)
            writer.name("name")
            nullableStringAdapter.toJson(writer, value_.name)
            writer.name("address")
            nullableStringAdapter.toJson(writer, value_.address)
            writer.name("visitStartDate")
            longAdapter.toJson(writer, value_.visitStartDate)
            writer.name("visitEndDate")
            nullableLongAdapter.toJson(writer, value_.visitEndDate)
            writer.name("trackerName")
            nullableStringAdapter.toJson(writer, value_.trackerName)
            writer.name("driverName")
            nullableStringAdapter.toJson(writer, value_.driverName)
            writer.name("notes")
            nullableStringAdapter.toJson(writer, value_.notes)
            writer.name("geofence")
            nullableGeofenceCustomerDataAdapter.toJson(writer, value_.geofence)
            writer.name("photos")
            nullableListOfPhotoUrlDataAdapter.toJson(writer, value_.photos)
            writer.endObject()
        }
    }
}
