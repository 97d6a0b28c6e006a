/*
 * Parses and writes AssignDriverErrorMessage JSON. It handles only the outer body key and hands
 * the nested object to whatever adapter Moshi supplies for Body, so the nested rules live there.
 */
package ixvatro.data.webservice.base.model.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssignDriverErrorMessageJsonAdapter(moshi: Moshi) : JsonAdapter<AssignDriverErrorMessage>() {

    private val options = JsonReader.Options.of("body")

    private val bodyAdapter: JsonAdapter<AssignDriverErrorMessage.Body> =
            moshi.adapter(AssignDriverErrorMessage.Body::class.java, emptySet(), "body")

    override fun toString(): String = "GeneratedJsonAdapter(AssignDriverErrorMessage)"

    override fun fromJson(reader: JsonReader): AssignDriverErrorMessage {
        var body: AssignDriverErrorMessage.Body? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null body fails at once. A nested object is fully read by bodyAdapter before
                // the loop goes on.
                0 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                -1 -> {
                    // An unknown key is skipped together with its value, which keeps the reader
                    // aligned for the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // body has no default, so a reply without it throws missingProperty naming the key.
        return AssignDriverErrorMessage(
                body = body ?: throw Util.missingProperty("body", "body", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AssignDriverErrorMessage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        bodyAdapter.toJson(writer, value.body)
        writer.endObject()
    }

}
