/*
 * Converts SaveWorkOrderBody to and from a JSON object with eight keys. fromJson reads the keys in
 * any order, storing each value in a nullable local that stays null until its key is seen, and
 * skips keys it does not know. Only after the object closes does it build the body, failing on the
 * first field still unset. toJson writes the same eight keys in a fixed order, using one Long
 * adapter for driverId and one shared String adapter for the seven text fields.
 */
package ixvatro.data.webservice.authorized.dispatch.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SaveWorkOrderBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaveWorkOrderBody>() {
    /**
     * The index of each name is the branch number in the when below, from 0 for driverId up to 7
     * for postalCode. Reordering this list without renumbering the branches would put values into
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("driverId", "subject", "notes",
            "street1", "street2", "city", "stateCode", "postalCode")
    /**
     * Used only for driverId, the one numeric field.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "driverId")
    /**
     * Shared by all seven string fields, although its lookup is labelled with subject alone.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "subject")

    /**
     * The capacity of 39 matches the output: 21 characters of the prefix, 17 of the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("SaveWorkOrderBody")
            append(')')
        }

    /**
     * Each local stays null until its key is read, which is how the constructor call below tells
     * absent keys apart from present ones.
     */
    override fun fromJson(reader: JsonReader): SaveWorkOrderBody {
        var driverId: Long? = null
        var subject: String? = null
        var notes: String? = null
        var street1: String? = null
        var street2: String? = null
        var city: String? = null
        var stateCode: String? = null
        var postalCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For a duplicated key the last value wins, since each branch simply overwrites its
            // local.
            when (reader.selectName(this.options)) {
                // A JSON null in any of these eight branches throws unexpectedNull naming that key
                // immediately, before the rest of the object is read.
                0 -> driverId = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("driverId",
                        "driverId", reader)
                1 -> subject = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject",
                        "subject", reader)
                2 -> notes = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notes",
                        "notes", reader)
                3 -> street1 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street1",
                        "street1", reader)
                4 -> street2 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street2",
                        "street2", reader)
                5 -> city = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city",
                        "city", reader)
                6 -> stateCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateCode",
                        "stateCode", reader)
                7 -> postalCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode",
                        "postalCode", reader)
                -1 -> {
                    // An unknown key, such as an extra "id" sent alongside the eight, is skipped
                    // with its value so that parsing continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order, so if subject and city are both absent, the error names
        // subject.
        return SaveWorkOrderBody(
            driverId = driverId ?: throw Util.missingProperty("driverId", "driverId", reader),
            subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
            notes = notes ?: throw Util.missingProperty("notes", "notes", reader),
            street1 = street1 ?: throw Util.missingProperty("street1", "street1", reader),
            street2 = street2 ?: throw Util.missingProperty("street2", "street2", reader),
            city = city ?: throw Util.missingProperty("city", "city", reader),
            stateCode = stateCode ?: throw Util.missingProperty("stateCode", "stateCode", reader),
            postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SaveWorkOrderBody?) {
        // A null value throws instead of writing JSON null; nullSafe must wrap this adapter for
        // nullable use.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are always written in declaration order, whatever order they had when
        // read.
        writer.beginObject()
        writer.name("driverId")
        this.longAdapter.toJson(writer, value_.driverId)
        writer.name("subject")
        this.stringAdapter.toJson(writer, value_.subject)
        writer.name("notes")
        this.stringAdapter.toJson(writer, value_.notes)
        writer.name("street1")
        this.stringAdapter.toJson(writer, value_.street1)
        writer.name("street2")
        this.stringAdapter.toJson(writer, value_.street2)
        writer.name("city")
        this.stringAdapter.toJson(writer, value_.city)
        writer.name("stateCode")
        this.stringAdapter.toJson(writer, value_.stateCode)
        writer.name("postalCode")
        this.stringAdapter.toJson(writer, value_.postalCode)
        writer.endObject()
    }
}
