/*
 * Converts AppDriverResponse to and from a JSON object whose single required key, appDrivers,
 * holds an array of DriverData. The list adapter is obtained from Moshi once, for the
 * parameterized type List<DriverData>, and both directions hand the array to it. fromJson rejects
 * the object if the key is absent or its value is JSON null, so a built response always has a
 * list, though that list may be empty.
 */
package ixvatro.data.webservice.authorized.map.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import ixvatro.data.model.map.DriverData

class AppDriverResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AppDriverResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("appDrivers")
    /**
     * Types.newParameterizedType is needed because List::class.java alone carries no element type,
     * so Moshi could not pick the DriverData adapter.
     */
    private val listOfDriverDataAdapter: JsonAdapter<List<DriverData>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::
                    class.java,
                DriverData::class.java
            ),
            emptySet(),
            "appDrivers"
        )

    override fun toString(): String = "GeneratedJsonAdapter(" + "AppDriverResponse" + ")"

    override fun fromJson(reader: JsonReader): AppDriverResponse {
        var appDrivers: List<DriverData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> appDrivers = listOfDriverDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "appDrivers",
                        "appDrivers",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // appDrivers can only still be null here when the key never appeared, because an explicit
        // null already threw inside the loop; missingProperty reports that absent-key case.
        return AppDriverResponse(
            appDrivers = appDrivers ?: throw Util.missingProperty("appDrivers", "appDrivers", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AppDriverResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appDrivers")
        listOfDriverDataAdapter.toJson(writer, value.appDrivers)
        writer.endObject()
    }
}
