/*
 * Converts ForgotPasswordBody to and from a JSON object keyed uuid, emailAddress and product.
 * While reading, each recognized key fills a nullable local, and an explicit JSON null for it
 * fails at once. Unknown keys are passed over, and once the object ends, any of the three that is
 * still absent causes an error. Writing always emits all three keys in declaration order through a
 * single shared String adapter obtained from Moshi.
 */
package ixvatro.data.webservice.unauthorized.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class ForgotPasswordBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ForgotPasswordBody>() {

    /**
     * The order here fixes the indexes 0, 1 and 2 matched in fromJson, so reordering one without
     * the other would put values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "uuid",
            "emailAddress",
            "product"
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uuid")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ForgotPasswordBody? {
        var uuid: String? = null
        var emailAddress: String? = null
        var product: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "uuid",
                    "uuid",
                    reader
                )
                1 -> emailAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "emailAddress",
                    "emailAddress",
                    reader
                )
                2 -> product = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "product",
                    "product",
                    reader
                )
                -1 -> {
                    // An unmatched name is left unread by selectName (result -1), so it is skipped
                    // first and then its value, whatever its JSON type.
                    reader.skipName()
                    reader.skipValue()
                }

                else -> {
                }
            }
        }
        reader.endObject()
        // The presence checks run only after endObject, so a body missing, say, product fails only
        // once the whole object has been read.
        return ForgotPasswordBody(
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
            emailAddress = emailAddress ?: throw Util.missingProperty("emailAddress", "emailAddress", reader),
            product = product ?: throw Util.missingProperty("product", "product", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ForgotPasswordBody?) {
        // A null value cannot be written directly; callers that need null output must wrap this
        // adapter with nullSafe().
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value.uuid)
        writer.name("emailAddress")
        stringAdapter.toJson(writer, value.emailAddress)
        writer.name("product")
        stringAdapter.toJson(writer, value.product)
        writer.endObject()
    }

    /**
     * 40 equals the final length: 21 for the prefix, 18 for ForgotPasswordBody and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ForgotPasswordBody").append(')')
    }
}
