/*
 * Converts ChangePasswordBody to and from a JSON object with the string keys uuid, code and
 * password. fromJson reads the keys in any order into nullable locals and rejects an explicit null
 * for a known key. It skips unknown keys, and only after the object closes does it check that all
 * three were present. toJson writes the three keys in a fixed order, and one String adapter from
 * the supplied Moshi handles every field.
 */
package ixvatro.data.webservice.unauthorized.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class ChangePasswordBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChangePasswordBody>() {

    /**
     * selectName returns the position of a name in this list, so the when branches 0, 1 and 2 must
     * follow this exact order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "uuid",
            "code",
            "password"
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uuid")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ChangePasswordBody? {
        var uuid: String? = null
        var code: String? = null
        var password: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "uuid",
                    "uuid",
                    reader
                )
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "password",
                    "password",
                    reader
                )
                -1 -> {
                    // selectName returns -1 without consuming an unrecognized name, so both the
                    // name and its value must be skipped to move on.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // A key that appears twice keeps its last value, and a key that never appeared raises a
        // missing-property error here.
        return ChangePasswordBody(
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ChangePasswordBody?) {
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value.uuid)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.endObject()
    }

    /**
     * The capacity of 40 is the exact length: 21 for the prefix, 18 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ChangePasswordBody").append(')')
    }
}
