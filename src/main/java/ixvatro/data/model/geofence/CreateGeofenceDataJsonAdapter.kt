/*
 * Reads and writes CreateGeofenceData as a JSON object whose two keys, geofenceUUID and
 * agilisGeofenceId, are both required strings. fromJson accepts the keys in any order and skips
 * unknown ones, but it throws if either key holds null or is absent. toJson writes both keys in a
 * fixed order through the one shared String adapter.
 */
package ixvatro.data.model.geofence

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateGeofenceDataJsonAdapter(moshi: Moshi) : JsonAdapter<CreateGeofenceData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("geofenceUUID", "agilisGeofenceId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, 
        emptySet(), "geofenceUUID")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("CreateGeofenceData").append(')') }

    override fun fromJson(reader: JsonReader): CreateGeofenceData {
        var geofenceUUID: String? = null
        var agilisGeofenceId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws at once through unexpectedNull, naming the property, so
                // a null key never reaches the constructor.
                0 -> geofenceUUID = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("geofenceUUID", "geofenceUUID", reader)
                1 -> agilisGeofenceId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("agilisGeofenceId", "agilisGeofenceId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its variable null and throws through missingProperty,
        // so the object is built only when both keys were read.
        return CreateGeofenceData(
            geofenceUUID = geofenceUUID ?: throw Util.missingProperty("geofenceUUID", "geofenceUUID", reader),
            agilisGeofenceId = agilisGeofenceId ?: throw Util.missingProperty("agilisGeofenceId", "agilisGeofenceId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateGeofenceData?) {
        // A null value throws, so callers wrap the adapter with nullSafe() to write nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }

        writer.beginObject()
        writer.name("geofenceUUID")
        stringAdapter.toJson(writer, value_.geofenceUUID)

        writer.name("agilisGeofenceId")
        stringAdapter.toJson(writer, value_.agilisGeofenceId)

        writer.endObject()
    }
}
