/*
 * Converts AssignDriverToTagBody to and from JSON, sending its single optional key appDriverId
 * through a boxed Long delegate. No field is required, so fromJson never raises a missing-property
 * error. An empty object {} yields appDriverId null, and an explicit null does the same.
 */
package ixvatro.data.webservice.authorized.setup.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AssignDriverToTagBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AssignDriverToTagBody>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "appDriverId",
        )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "appDriverId",
        )

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("AssignDriverToTagBody")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AssignDriverToTagBody {
        var appDriverId: Long? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Any key other than appDriverId is skipped together with its value. If appDriverId
            // appears more than once, the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> appDriverId = nullableLongAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        return AssignDriverToTagBody(
            appDriverId = appDriverId,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AssignDriverToTagBody?,
    ) {
        // A null top-level value is refused here. Wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("appDriverId")
        nullableLongAdapter.toJson(writer, value.appDriverId)

        writer.endObject()
    }
}
