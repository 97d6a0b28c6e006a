/*
 * Reads and writes the nested Body of an assign-driver error, sharing one String adapter for both
 * exceptionClass and exceptionMessage. The keys may come in any order. Each is held in a nullable
 * local until the object ends, and only then are both checked, so a key that is missing or null
 * raises an error that names it.
 */
package ixvatro.data.webservice.base.model.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssignDriverErrorMessage_BodyJsonAdapter(moshi: Moshi) : JsonAdapter<AssignDriverErrorMessage.Body>() {

    /**
     * The order here sets what selectName returns: 0 is exceptionClass and 1 is exceptionMessage.
     */
    private val options = JsonReader.Options.of("exceptionClass", "exceptionMessage")

    /**
     * The name argument only labels this adapter, which serves both fields.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "exceptionClass")

    override fun toString(): String = "GeneratedJsonAdapter(AssignDriverErrorMessage.Body)"

    override fun fromJson(reader: JsonReader): AssignDriverErrorMessage.Body {
        var exceptionClass: String? = null
        var exceptionMessage: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> exceptionClass = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("exceptionClass", "exceptionClass", reader)
                1 -> exceptionMessage = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("exceptionMessage", "exceptionMessage", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"exceptionMessage":"x"} reaches this point with exceptionClass null and
        // throws missingProperty for exceptionClass.
        return AssignDriverErrorMessage.Body(
                exceptionClass = exceptionClass
                    ?: throw Util.missingProperty("exceptionClass", "exceptionClass", reader),
                exceptionMessage = exceptionMessage
                    ?: throw Util.missingProperty("exceptionMessage", "exceptionMessage", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AssignDriverErrorMessage.Body?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are always written in this fixed order, whatever order they were read in.
        writer.beginObject()
        writer.name("exceptionClass")
        stringAdapter.toJson(writer, value.exceptionClass)
        writer.name("exceptionMessage")
        stringAdapter.toJson(writer, value.exceptionMessage)
        writer.endObject()
    }
}
