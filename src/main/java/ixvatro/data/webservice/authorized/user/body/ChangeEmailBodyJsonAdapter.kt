/*
 * Converts ChangeEmailBody to and from a JSON object with Moshi. fromJson matches keys against
 * options, skips unknown keys and fails if newEmail never appeared. toJson writes the single key
 * back.
 */
package ixvatro.data.webservice.authorized.user.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * data class ChangeEmailBody(
 *     val newEmail: String,
 * )
 * ```
 */
@Suppress("ClassName", "DEPRECATION")
internal class ChangeEmailBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChangeEmailBody>() {
    /**
     * Index 0 in this table is the 0 branch in fromJson, so the two must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("newEmail")
  
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "newEmail")
  
    override fun fromJson(reader: JsonReader): ChangeEmailBody {
        var newEmail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here instead of leaving newEmail unset. A repeated
                // key overwrites the earlier value, so the last one wins.
                0 -> newEmail = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("newEmail", "newEmail", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key was absent this throws, so an empty object never yields a body.
        return ChangeEmailBody(
            newEmail = newEmail ?: throw Util.missingProperty("newEmail", "newEmail", reader)
        )
    }
  
    override fun toJson(writer: JsonWriter, value_: ChangeEmailBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("newEmail")
        stringAdapter.toJson(writer, value_.newEmail)
        writer.endObject()
    }
  
    /**
     * Capacity 37 is the exact length: 21 characters of GeneratedJsonAdapter(, 15 of
     * ChangeEmailBody and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("ChangeEmailBody").append(')')
        }
}
