/*
 * Reads and writes SaveAccountInfoBody as a JSON object with the keys newUserName and name.
 * Reading matches each key by its index in the options table, keeps the last value of each and
 * skips unknown keys. It builds the body only after the object closes. Writing emits both keys in
 * a fixed order.
 */
package ixvatro.data.webservice.authorized.user.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SaveAccountInfoBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaveAccountInfoBody>() {

    /**
     * newUserName is index 0 and name is index 1. The when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("newUserName", "name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "newUserName")

    override fun toString(): String = "GeneratedJsonAdapter(SaveAccountInfoBody)"

    override fun fromJson(reader: JsonReader): SaveAccountInfoBody {
        var newUserName: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A null value for either key throws unexpectedNull. Any other key returns -1 and is
            // skipped along with its value.
            when (reader.selectName(options)) {
                0 -> {
                    newUserName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "newUserName",
                            "newUserName",
                            reader
                        )
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                }
                -1 -> {
                    // The unmatched name has not been consumed yet, so it is skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its slot null and throws missingProperty, so
        // {"name":"a"} fails on newUserName.
        return SaveAccountInfoBody(
            newUserName = newUserName
                ?: throw Util.missingProperty("newUserName", "newUserName", reader),
            name = name
                ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SaveAccountInfoBody?) {
        // Null input is refused. Wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("newUserName")
        stringAdapter.toJson(writer, value.newUserName)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

}
