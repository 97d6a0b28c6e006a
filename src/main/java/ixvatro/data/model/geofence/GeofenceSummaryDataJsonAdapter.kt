/*
 * Reads and writes GeofenceSummaryData as a JSON object with the keys geofenceUUID, name and
 * fenceGroup. fromJson matches each key against options by index, collects the values in local
 * variables and builds the object only after the whole object is read. toJson writes the three
 * keys in a fixed order, one adapter call per field.
 */
package ixvatro.data.model.geofence

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for the [GeofenceSummaryData] data class.
 */
class GeofenceSummaryDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GeofenceSummaryData>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is geofenceUUID, 1 is name
     * and 2 is fenceGroup.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("geofenceUUID",
        "name",
        "fenceGroup")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "geofenceUUID")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("GeofenceSummaryData").append(')')
    }

    public override fun fromJson(reader: JsonReader): GeofenceSummaryData {
        var geofenceUUID: String? = null
        var name: String? = null
        var fenceGroup: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key yields -1, and the key is skipped together with its value. A repeated
            // key simply overwrites the value read earlier.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for geofenceUUID fails here, while a key that is absent
                // altogether is caught after the loop.
                0 -> geofenceUUID = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geofenceUUID",
                    "geofenceUUID", reader)
                1 -> name = this.nullableStringAdapter.fromJson(reader)
                2 -> fenceGroup = this.nullableStringAdapter.fromJson(reader)
                else -> {
                }
            }
        }
        reader.endObject()
        // Example: {"name":"A"} ends the loop with geofenceUUID still null, so missingProperty
        // throws. A missing name or fenceGroup just stays null.
        return GeofenceSummaryData(
            geofenceUUID = geofenceUUID ?: throw Util.missingProperty("geofenceUUID", "geofenceUUID",
                    reader),
            name = name,
            fenceGroup = fenceGroup,
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: GeofenceSummaryData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("geofenceUUID")
        this.stringAdapter.toJson(writer, value.geofenceUUID)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.name("fenceGroup")
        this.nullableStringAdapter.toJson(writer, value.fenceGroup)
        writer.endObject()
    }
}
