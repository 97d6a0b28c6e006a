/*
 * Converts VerifyActivationCodeBody to and from a JSON object keyed serialNumber, activationCode
 * and companyId. fromJson reads each key into a local variable, choosing the branch by the key's
 * index in options, and builds the body only after the object closes. toJson always writes the
 * three keys in that fixed order.
 */
package ixvatro.data.webservice.authorized.setup.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class VerifyActivationCodeBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerifyActivationCodeBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("serialNumber",
        "activationCode", "companyId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "serialNumber")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "companyId")

    /**
     * 46 is the exact length of the result: a 21-character prefix, the 24-character class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("VerifyActivationCodeBody").append(')')
    }

    override fun fromJson(reader: JsonReader): VerifyActivationCodeBody {
        var serialNumber: String? = null
        var activationCode: String? = null
        var companyId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the order in options. selectName returns -1 for an unknown key
            // without consuming it, so that branch skips the name and then its value. For example,
            // {"companyId":"c1","x":5} drops x and its 5 and yields a body with null serialNumber
            // and activationCode.
            when (reader.selectName(options)) {
                0 -> serialNumber = nullableStringAdapter.fromJson(reader)
                1 -> activationCode = nullableStringAdapter.fromJson(reader)
                // A JSON null for companyId fails here, while an absent companyId key fails only
                // after endObject, when the body is built.
                2 -> companyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyId",
                    "companyId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VerifyActivationCodeBody(
            serialNumber = serialNumber,
            activationCode = activationCode,
            companyId = companyId ?: throw Util.missingProperty("companyId", "companyId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerifyActivationCodeBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serialNumber")
        // The name is always written; whether a null value then appears in the output depends on
        // the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.serialNumber)
        writer.name("activationCode")
        nullableStringAdapter.toJson(writer, value_.activationCode)
        writer.name("companyId")
        stringAdapter.toJson(writer, value_.companyId)
        writer.endObject()
    }
}
