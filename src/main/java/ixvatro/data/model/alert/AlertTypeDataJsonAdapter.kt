/*
 * Converts AlertTypeData to and from a JSON object with Moshi. fromJson reads keys in any order
 * into local variables and builds the object only after the closing brace, so checks for required
 * fields run at the end. toJson writes the three keys in a fixed order.
 */
package ixvatro.data.model.alert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlertTypeDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlertTypeData>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches 0, 1
     * and 2 depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("alertCode", "codeType", "alertName")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "alertCode")
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "codeType")

    override fun toString(): String = "GeneratedJsonAdapter(AlertTypeData)"

    override fun fromJson(reader: JsonReader): AlertTypeData {
        reader.beginObject()
        var alertCode: String? = null
        var codeType: String? = null
        var alertName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null, as in {"alertCode": null}, throws at once; a key that is
                    // absent is caught later by missingProperty. If a key repeats, the last value
                    // wins.
                    alertCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "alertCode",
                        "alertCode",
                        reader
                    )
                }

                1 -> codeType = nullableStringAdapter.fromJson(reader)
                2 -> {
                    alertName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "alertName",
                        "alertName",
                        reader
                    )
                }

                -1 -> {
                    // selectName returns -1 for any other key, and its name and value are skipped,
                    // so unknown fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AlertTypeData(
            alertCode = alertCode ?: throw Util.missingProperty("alertCode", "alertCode", reader),
            codeType = codeType,
            alertName = alertName ?: throw Util.missingProperty("alertName", "alertName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AlertTypeData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alertCode")
        stringAdapter.toJson(writer, value.alertCode)
        writer.name("codeType")
        // A null codeType is written as a JSON null, so whether the key appears in the output
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.codeType)
        writer.name("alertName")
        stringAdapter.toJson(writer, value.alertName)
        writer.endObject()
    }
}
