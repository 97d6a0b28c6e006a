package ixvatro.data.webservice.authorized.trackers.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Converts TroubleshootSendTicketBody to and from JSON in the generated-adapter style. fromJson
 * gathers the two keys in any order into nullable locals and skips unknown keys. It then builds
 * the body, so caseDescription may be missing or null, but a missing or null
 * deviceStatusDescription throws. toJson writes caseDescription first and deviceStatusDescription
 * second.
 */
class TroubleshootSendTicketBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TroubleshootSendTicketBody>() {

    /**
     * Index 0 is caseDescription and index 1 is deviceStatusDescription, matching the branches of
     * selectName in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "caseDescription",
            "deviceStatusDescription"
        )

    /**
     * Both adapters are requested for String. fromJson enforces the non-null rule for
     * deviceStatusDescription by checking the result.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "caseDescription")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "deviceStatusDescription")

    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(")
            append("TroubleshootSendTicketBody")
            append(')')
        }

    override fun fromJson(reader: JsonReader): TroubleshootSendTicketBody {
        var caseDescription: String? = null
        var deviceStatusDescription: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    caseDescription = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    // A literal JSON null here is reported through unexpectedNull, which differs
                    // from the key being absent.
                    deviceStatusDescription = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "deviceStatusDescription",
                            "deviceStatusDescription",
                            reader
                        )
                }
            }
        }
        reader.endObject()

        // For example, {"caseDescription":null,"deviceStatusDescription":"offline"} gives (null,
        // "offline"), while {"caseDescription":"x"} throws from missingProperty.
        return TroubleshootSendTicketBody(
            caseDescription = caseDescription,
            deviceStatusDescription = deviceStatusDescription ?: throw Util.missingProperty(
                "deviceStatusDescription",
                "deviceStatusDescription",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: TroubleshootSendTicketBody?) {
        // A null value has no JSON form here, so callers must wrap the adapter with nullSafe to
        // write one.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("caseDescription")
        nullableStringAdapter.toJson(writer, value_.caseDescription)

        writer.name("deviceStatusDescription")
        stringAdapter.toJson(writer, value_.deviceStatusDescription)

        writer.endObject()
    }
}
