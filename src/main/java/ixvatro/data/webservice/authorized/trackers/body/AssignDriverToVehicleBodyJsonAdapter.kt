/*
 * Converts AssignDriverToVehicleBody to and from JSON in the shape Moshi code generation produces.
 * fromJson reads the keys in any order into nullable locals and skips keys it does not know. It
 * builds the body only after the object closes, so a missing appDriverId fails while driverId may
 * be absent or null. toJson writes both fields in a fixed order.
 */
package ixvatro.data.webservice.authorized.trackers.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssignDriverToVehicleBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AssignDriverToVehicleBody>() {

    /**
     * The indices of these names (0 and 1) match the branches in fromJson, so the two must change
     * together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("appDriverId", "driverId")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "appDriverId")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "driverId")

    override fun toString(): String =
        buildString(47) {
            append("GeneratedJsonAdapter(")
            append("AssignDriverToVehicleBody")
            append(')')
        }

    override fun fromJson(reader: JsonReader): AssignDriverToVehicleBody {
        // A local that is still null after the loop means that key never appeared, or for driverId
        // that it appeared as null.
        var appDriverId: Long? = null
        var driverId: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    appDriverId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "appDriverId", "appDriverId",
                        reader
                    )
                }

                1 -> {
                    driverId = nullableLongAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // For example, {"appDriverId":7} yields (7, null), while {"driverId":5} throws from
        // missingProperty because appDriverId was never set.
        return AssignDriverToVehicleBody(
            appDriverId = appDriverId ?: throw Util.missingProperty(
                "appDriverId", "appDriverId",
                reader
            ),
            driverId = driverId
        )
    }

    override fun toJson(writer: JsonWriter, value_: AssignDriverToVehicleBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("appDriverId")
        longAdapter.toJson(writer, value_.appDriverId)

        writer.name("driverId")
        nullableLongAdapter.toJson(writer, value_.driverId)

        writer.endObject()
    }
}
