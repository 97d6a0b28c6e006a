/*
 * Converts NetsuiteError to and from a JSON object with one required string key,
 * mobileErrorMessage. Reading walks every key, keeps only that one and skips the rest, then builds
 * the value once the object is closed. Writing emits an object with just that key.
 */
package ixvatro.data.webservice.base.model.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "DEPRECATION",
    "DEPRECATION_ERROR",
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "RedundantVisibilityModifier",
)
internal class NetsuiteErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetsuiteError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mobileErrorMessage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "mobileErrorMessage")

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("NetsuiteError").append(')') }

    override fun fromJson(reader: JsonReader): NetsuiteError {
        var mobileErrorMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for the key throws at once, naming the property, the JSON key
            // and the reader's path; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> mobileErrorMessage = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mobileErrorMessage", "mobileErrorMessage",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after endObject, so an object that lacks the key, such as {"other":1},
        // fails here rather than producing an empty message.
        return NetsuiteError(
            mobileErrorMessage = mobileErrorMessage ?:
                throw Util.missingProperty("mobileErrorMessage", "mobileErrorMessage", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetsuiteError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mobileErrorMessage")
        stringAdapter.toJson(writer, value_.mobileErrorMessage)
        writer.endObject()
    }
}
