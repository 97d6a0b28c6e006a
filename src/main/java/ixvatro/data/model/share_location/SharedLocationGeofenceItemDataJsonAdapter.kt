/*
 * Converts SharedLocationGeofenceItemData to and from a JSON object with Moshi. Every field uses a
 * nullable adapter, so fromJson never rejects a missing or null key. It skips unknown keys and
 * builds the object after the closing brace. toJson writes all five keys in a fixed order.
 */
package ixvatro.data.model.share_location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SharedLocationGeofenceItemDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SharedLocationGeofenceItemData>() {
    /**
     * Indices 0 to 4 of these keys match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "customerLocationId",
            "fenceGroup",
            "fenceId",
            "geofenceUUID",
            "name",
        )

    /**
     * This adapter is shared by the four string fields; a JSON null reads as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "customerLocationId")

    /**
     * The boxed Long type lets fenceId accept null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "fenceId")

    override fun toString(): String = "GeneratedJsonAdapter(SharedLocationGeofenceItemData)"

    /**
     * Example: {"fenceId":null,"name":"A","tag":2} gives fenceId null and name "A", skips tag, and
     * leaves the other three null. After the read, an absent key cannot be told apart from an
     * explicit null.
     */
    override fun fromJson(reader: JsonReader): SharedLocationGeofenceItemData {
        var customerLocationId: String? = null
        var fenceGroup: String? = null
        var fenceId: Long? = null
        var geofenceUUID: String? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> customerLocationId = nullableStringAdapter.fromJson(reader)
                1 -> fenceGroup = nullableStringAdapter.fromJson(reader)
                2 -> fenceId = nullableLongAdapter.fromJson(reader)
                3 -> geofenceUUID = nullableStringAdapter.fromJson(reader)
                4 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The unmatched name is still pending after selectName, so the name is skipped
                    // first and then its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SharedLocationGeofenceItemData(
            customerLocationId = customerLocationId,
            fenceGroup = fenceGroup,
            fenceId = fenceId,
            geofenceUUID = geofenceUUID,
            name = name,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SharedLocationGeofenceItemData?,
    ) {
        // A null value throws; wrapping this adapter with nullSafe() allows it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("customerLocationId")
        nullableStringAdapter.toJson(writer, value.customerLocationId)
        writer.name("fenceGroup")
        nullableStringAdapter.toJson(writer, value.fenceGroup)
        writer.name("fenceId")
        nullableLongAdapter.toJson(writer, value.fenceId)
        writer.name("geofenceUUID")
        nullableStringAdapter.toJson(writer, value.geofenceUUID)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
