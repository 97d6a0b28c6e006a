/*
 * Reads and writes ChangePasswordBody as a JSON object of three string keys through Moshi.
 * fromJson fills three nullable locals as keys arrive in any order and skips unknown keys. It
 * builds the object only after endObject and throws if any key was absent. toJson always writes
 * the keys in declaration order.
 */
package ixvatro.data.webservice.authorized.user.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * data class ChangePasswordBody(
 *     val oldPassword: String,
 *     val newPassword: String,
 *     val newPassword2: String,
 * )
 * ```
 */
@Suppress("ClassName", "DEPRECATION")
internal class ChangePasswordBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChangePasswordBody>() {
    /**
     * Positions 0, 1 and 2 here must match the when branches below; for example, newPassword2
     * resolves to 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("oldPassword",
            "newPassword", "newPassword2")
  
    /**
     * One String adapter serves all three fields. The oldPassword argument is only a label and
     * does not limit the adapter to that field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "oldPassword")
  
    override fun fromJson(reader: JsonReader): ChangePasswordBody {
        var oldPassword: String? = null
        var newPassword: String? = null
        var newPassword2: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> oldPassword = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("oldPassword", "oldPassword", reader)
                1 -> newPassword = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("newPassword", "newPassword", reader)
                2 -> newPassword2 = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("newPassword2", "newPassword2", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skipName and skipValue must run so that the reader ends up positioned
                    // at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in field order, so when both oldPassword and newPassword are missing, the
        // error names oldPassword.
        return ChangePasswordBody(
            oldPassword = oldPassword ?: throw Util.missingProperty("oldPassword", "oldPassword",
                    reader),
            newPassword = newPassword ?: throw Util.missingProperty("newPassword", "newPassword",
                    reader),
            newPassword2 = newPassword2 ?: throw Util.missingProperty("newPassword2", "newPassword2",
                    reader)
        )
    }
  
    override fun toJson(writer: JsonWriter, value_: ChangePasswordBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("oldPassword")
        stringAdapter.toJson(writer, value_.oldPassword)
        writer.name("newPassword")
        stringAdapter.toJson(writer, value_.newPassword)
        writer.name("newPassword2")
        stringAdapter.toJson(writer, value_.newPassword2)
        writer.endObject()
    }
  
    /**
     * Capacity 40 is 21 characters of GeneratedJsonAdapter(, 18 of ChangePasswordBody and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ChangePasswordBody").append(')')
        }
}
