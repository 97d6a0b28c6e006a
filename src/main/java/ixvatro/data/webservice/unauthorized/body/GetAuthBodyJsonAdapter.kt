/*
 * Converts GetAuthBody to and from a JSON object holding username and password strings. Reading
 * accepts the two keys in either order and ignores extra keys. It fails on a null value for either
 * key, and it fails after the object closes if either key never appeared. Writing emits username
 * then password with one String adapter taken from Moshi.
 */
package ixvatro.data.webservice.unauthorized.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class GetAuthBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetAuthBody>() {

    /**
     * The index of each name here must match the when branches 0 and 1 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "username",
            "password"
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "username")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GetAuthBody? {
        var username: String? = null
        var password: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "username",
                    "username",
                    reader
                )
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "password",
                    "password",
                    reader
                )
                -1 -> {
                    // For -1 the name has not been consumed, so skipName must come before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // If username is absent, the error is raised here, after endObject, and before password is
        // checked.
        return GetAuthBody(
            username = username ?: throw Util.missingProperty("username", "username", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: GetAuthBody?) {
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.endObject()
    }

    /**
     * 33 is the exact length: 21 for the prefix, 11 for GetAuthBody and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("GetAuthBody").append(')')
    }
}
