/*
 * Converts UpdateVisitNotesBody to and from a one-key JSON object, using a nullable String adapter
 * obtained from the supplied Moshi. fromJson keeps only the notes value and skips every other key.
 * toJson writes only notes, so a read followed by a write drops any unknown keys.
 */
package ixvatro.data.webservice.authorized.customers.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
    "DEPRECATION", "ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName",
    "UnusedImport", "unused", "LocalVariableName", "RedundantExplicitType", "PrivatePropertyName",
)
public class UpdateVisitNotesBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateVisitNotesBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("notes")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "notes")

    public override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("UpdateVisitNotesBody").append(')') }

    /**
     * An absent notes key and notes set to JSON null both yield null. For {"notes":"x","extra":1},
     * extra is skipped and notes becomes x.
     */
    public override fun fromJson(reader: JsonReader): UpdateVisitNotesBody {
        var notes: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> notes = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateVisitNotesBody(
            notes = notes
        )
    }

    public override fun toJson(writer: JsonWriter, `value_`: UpdateVisitNotesBody?): Unit {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // notes is written even when it is null, and the writer's serializeNulls setting decides
        // whether the null appears.
        writer.name("notes")
        nullableStringAdapter.toJson(writer, `value_`.notes)
        writer.endObject()
    }
}
