/*
 * Reads and writes UpdateUserPreferenceBody as a JSON object with the string keys preferenceName
 * and preferenceValue. Parsing collects both values in locals while it scans keys in any order and
 * ignores unrelated keys. After closing the object it requires both values to be present.
 * Serialising writes them back in a fixed order.
 */
package ixvatro.data.webservice.authorized.user.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateUserPreferenceBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateUserPreferenceBody>() {

    /**
     * Index 0 is preferenceName and index 1 is preferenceValue, matching the when branches.
     * Changing the order here without changing them would swap the two fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("preferenceName", "preferenceValue")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "preferenceName")

    override fun toString(): String = "GeneratedJsonAdapter(UpdateUserPreferenceBody)"

    override fun fromJson(reader: JsonReader): UpdateUserPreferenceBody {
        var preferenceName: String? = null
        var preferenceValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1. For example,
            // {"preferenceName":"a","extra":1,"preferenceValue":"b"} skips extra and its value and
            // still yields both fields.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws at once, because both fields are non-null strings.
                    preferenceName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "preferenceName",
                            "preferenceName", reader
                        )
                }
                1 -> {
                    preferenceValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "preferenceValue",
                            "preferenceValue", reader
                        )
                }
                -1 -> {
                    // skipName is needed first because a -1 match leaves the name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen throws missingProperty. A key read twice keeps the later value.
        return UpdateUserPreferenceBody(
            preferenceName = preferenceName
                ?: throw Util.missingProperty(
                    "preferenceName",
                    "preferenceName", reader
                ),
            preferenceValue = preferenceValue
                ?: throw Util.missingProperty(
                    "preferenceValue",
                    "preferenceValue", reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateUserPreferenceBody?) {
        // Null bodies throw. Wrapping with nullSafe() is the way to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("preferenceName")
        stringAdapter.toJson(writer, value.preferenceName)
        writer.name("preferenceValue")
        stringAdapter.toJson(writer, value.preferenceValue)
        writer.endObject()
    }

}
