/*
 * Maps NetsuiteResponseErrorMessage to and from a JSON object whose only kept key is _error, and
 * hands the nested object to the NetsuiteError adapter that Moshi supplies. Reading therefore runs
 * two loops, the outer one here and the inner one in that adapter. Both must consume their objects
 * fully for the reader to stay in step.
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
internal class NetsuiteResponseErrorMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetsuiteResponseErrorMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("_error")

    /**
     * This adapter is looked up once at construction, so its cost and any lookup failure arise
     * when this adapter is built, not on each read.
     */
    private val netsuiteErrorAdapter: JsonAdapter<NetsuiteError> =
        moshi.adapter<NetsuiteError>(NetsuiteError::class.java, emptySet(), "error")

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("NetsuiteResponseErrorMessage").append(')') }

    override fun fromJson(reader: JsonReader): NetsuiteResponseErrorMessage {
        var error: NetsuiteError? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name both the Kotlin property error and the JSON key _error, which differ
                // here.
                0 -> error = netsuiteErrorAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("error", "_error", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetsuiteResponseErrorMessage(
            error = error ?: throw Util.missingProperty("error", "_error", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetsuiteResponseErrorMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_error")
        netsuiteErrorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
