/*
 * Reads and writes SharedLocationCustomerData as a JSON object, handing each field to a Moshi
 * adapter that is looked up once when this adapter is constructed. fromJson matches each key to a
 * position in a fixed name list and stores its value in a nullable local. It checks the required
 * fields only after the object has closed. toJson writes the six keys in the same order as that
 * list.
 */
package ixvatro.data.model.share_location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class SharedLocationCustomerDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SharedLocationCustomerData>() {
    /**
     * The position of each name here is the index that selectName returns, so this order must
     * match the when branches in fromJson, from customerId at 0 to customerLocationGeofence at 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customerId", "customerName",
        "customerLocationAddress", "customerLocationLat", "customerLocationLon",
        "customerLocationGeofence")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
        emptySet(), "customerId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "customerName")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "customerLocationAddress")

    /**
     * One adapter serves both latitude and longitude. The boxed Float type lets these fields hold
     * null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "customerLocationLat")

    private val nullableSharedLocationGeofenceDataAdapter:
            JsonAdapter<SharedLocationGeofenceData?> =
                moshi.adapter<SharedLocationGeofenceData?>(SharedLocationGeofenceData::class.java,
        emptySet(), "customerLocationGeofence")

    override fun toString(): String = StringBuilder(48)
        .append("GeneratedJsonAdapter(").append("SharedLocationCustomerData").append(')').toString()

    override fun fromJson(reader: JsonReader): SharedLocationCustomerData {
        // Every local starts as null, so a null required field after the loop means its key never
        // gave a value.
        var customerId: Long? = null
        var customerName: String? = null
        var customerLocationAddress: String? = null
        var customerLocationLat: Float? = null
        var customerLocationLon: Float? = null
        var customerLocationGeofence: SharedLocationGeofenceData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A result of -1 means the key is not in options. Skipping both the name and
                    // its value keeps the reader positioned at the next key, so unknown keys are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // A customerId key that is present but null fails here with unexpectedNull. This
                // is separate from the missingProperty failure below, which happens when the key
                // is absent.
                0 -> customerId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "customerId", "customerId", reader)
                1 -> customerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "customerName", "customerName", reader)
                // Optional fields accept JSON null. If a key appears twice, the later value
                // overwrites the earlier one.
                2 -> customerLocationAddress = nullableStringAdapter.fromJson(reader)
                3 -> customerLocationLat = nullableFloatAdapter.fromJson(reader)
                4 -> customerLocationLon = nullableFloatAdapter.fromJson(reader)
                5 ->
                    customerLocationGeofence =
                        nullableSharedLocationGeofenceDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required fields are checked only here. For example, {"customerName":"A"} reads without
        // error but then throws missingProperty for customerId.
        return SharedLocationCustomerData(
            customerId = customerId ?: throw Util.missingProperty("customerId", "customerId",
                reader),
            customerName = customerName ?: throw Util.missingProperty("customerName",
                "customerName", reader),
            customerLocationAddress = customerLocationAddress,
            customerLocationLat = customerLocationLat,
            customerLocationLon = customerLocationLon,
            customerLocationGeofence = customerLocationGeofence
        )
    }

    override fun toJson(writer: JsonWriter, value_: SharedLocationCustomerData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named explicitly before its value is delegated to the matching adapter, in
        // the same order as options.
        writer.beginObject()
        writer.name("customerId")
        longAdapter.toJson(writer, value_.customerId)
        writer.name("customerName")
        stringAdapter.toJson(writer, value_.customerName)
        writer.name("customerLocationAddress")
        nullableStringAdapter.toJson(writer, value_.customerLocationAddress)
        writer.name("customerLocationLat")
        nullableFloatAdapter.toJson(writer, value_.customerLocationLat)
        writer.name("customerLocationLon")
        nullableFloatAdapter.toJson(writer, value_.customerLocationLon)
        writer.name("customerLocationGeofence")
        nullableSharedLocationGeofenceDataAdapter.toJson(writer, value_.customerLocationGeofence)
        writer.endObject()
    }
}
