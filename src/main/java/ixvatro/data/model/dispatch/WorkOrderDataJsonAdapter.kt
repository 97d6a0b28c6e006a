/*
 * Converts WorkOrderData to and from a JSON object for Moshi, one field at a time. Two delegate
 * adapters, one for nullable strings and one for nullable Longs, handle every value. `fromJson`
 * matches each key against a fixed option table by index, fills one local per field, then calls
 * the constructor positionally. `toJson` writes all twenty keys in constructor order and passes
 * nulls to the writer. No state is kept between calls beyond the option table and the two
 * delegates.
 */
package ixvatro.data.model.dispatch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kotlin.collections.emptySet

class WorkOrderDataJsonAdapter(moshi: Moshi) : JsonAdapter<WorkOrderData>() {
    /**
     * The index in this table is what `selectName` returns, so the branch numbers in `fromJson`
     * depend on this exact order, and inserting a key shifts every later branch. For example,
     * "statusDate" sits at position 11, which branch 11 assigns.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uuid", "workOrderId", "street1", "street2", "city", "stateCode", "postalCode", "subject",
        "notes", "statusCode", "statusDescription", "statusDate", "driverName", "personId",
        "rowBody", "sentDate", "receivedDate", "workingDate", "completedDate", "workOrderStatuses"
    )
    /**
     * One adapter serves all thirteen String fields, and JSON null reads back as null. The "uuid"
     * argument only names the property in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uuid")
    /**
     * `javaObjectType` requests the boxed Long rather than the primitive long, so JSON null
     * decodes to null instead of failing. This adapter serves all seven Long fields, and
     * "workOrderId" is only the name used in error messages.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "workOrderId")

    override fun toString(): String = "GeneratedJsonAdapter(WorkOrderData)"

    /**
     * Reads one JSON object. Keys may come in any order, a repeated key keeps its last value, and
     * a key that never appears leaves its field null.
     */
    override fun fromJson(reader: JsonReader): WorkOrderData {
        reader.beginObject()
        var uuid: String? = null
        var workOrderId: Long? = null
        var driverName: String? = null

        var street1: String? = null
        var street2: String? = null
        var city: String? = null
        var stateCode: String? = null
        var postalCode: String? = null
        var subject: String? = null
        var notes: String? = null
        var statusCode: String? = null
        var statusDescription: String? = null
        var statusDate: Long? = null

        var personId: Long? = null
        var rowBody: String? = null
        var sentDate: Long? = null
        var receivedDate: Long? = null
        var workingDate: Long? = null
        var completedDate: Long? = null

        var workOrderStatuses: String? = null

        // Loops until the object's closing brace, and each pass consumes one name and its value.
        while (reader.hasNext()) {
            // `selectName` returns the key's index in `options`, or -1 for a key the table lacks,
            // without consuming that unknown name.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be skipped here; otherwise the reader would
                    // still sit on the name and the next `selectName` would fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> uuid = nullableStringAdapter.fromJson(reader)
                // The Long fields expect integral JSON numbers, and the Long adapter rejects a
                // fractional value rather than rounding it.
                1 -> workOrderId = nullableLongAdapter.fromJson(reader)
                2 -> street1 = nullableStringAdapter.fromJson(reader)
                3 -> street2 = nullableStringAdapter.fromJson(reader)
                4 -> city = nullableStringAdapter.fromJson(reader)
                5 -> stateCode = nullableStringAdapter.fromJson(reader)
                6 -> postalCode = nullableStringAdapter.fromJson(reader)
                7 -> subject = nullableStringAdapter.fromJson(reader)
                8 -> notes = nullableStringAdapter.fromJson(reader)
                9 -> statusCode = nullableStringAdapter.fromJson(reader)
                10 -> statusDescription = nullableStringAdapter.fromJson(reader)
                11 -> statusDate = nullableLongAdapter.fromJson(reader)
                12 -> driverName = nullableStringAdapter.fromJson(reader)
                13 -> personId = nullableLongAdapter.fromJson(reader)
                14 -> rowBody = nullableStringAdapter.fromJson(reader)
                15 -> sentDate = nullableLongAdapter.fromJson(reader)
                16 -> receivedDate = nullableLongAdapter.fromJson(reader)
                17 -> workingDate = nullableLongAdapter.fromJson(reader)
                18 -> completedDate = nullableLongAdapter.fromJson(reader)
                19 -> workOrderStatuses = nullableStringAdapter.fromJson(reader)
            }
        }
        // Checks the closing brace and leaves the reader just past this object, so a caller
        // reading an enclosing array can continue.
        reader.endObject()
        // The arguments are positional, so their order must match the WorkOrderData constructor.
        // There `driverName` falls between `statusDate` and `personId`, unlike the order in which
        // the locals are declared.
        return WorkOrderData(
            uuid,
            workOrderId,
            street1,
            street2,
            city,
            stateCode,
            postalCode,
            subject,
            notes,
            statusCode,
            statusDescription,
            statusDate,
            driverName,
            personId,
            rowBody,
            sentDate,
            receivedDate,
            workingDate,
            completedDate,
            workOrderStatuses
        )
    }

    override fun toJson(writer: JsonWriter, value_: WorkOrderData?) {
        // A null top-level value is refused here; a caller that needs null output wraps this
        // adapter with `nullSafe()`.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name call must be followed by exactly one value write. A null field goes to its
        // delegate, which writes JSON null, and the writer's serializeNulls setting then decides
        // whether that key appears at all.
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("workOrderId")
        nullableLongAdapter.toJson(writer, value_.workOrderId)
        writer.name("street1")
        nullableStringAdapter.toJson(writer, value_.street1)
        writer.name("street2")
        nullableStringAdapter.toJson(writer, value_.street2)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("stateCode")
        nullableStringAdapter.toJson(writer, value_.stateCode)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("subject")
        nullableStringAdapter.toJson(writer, value_.subject)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value_.notes)
        writer.name("statusCode")
        nullableStringAdapter.toJson(writer, value_.statusCode)
        writer.name("statusDescription")
        nullableStringAdapter.toJson(writer, value_.statusDescription)
        writer.name("statusDate")
        nullableLongAdapter.toJson(writer, value_.statusDate)
        writer.name("driverName")
        nullableStringAdapter.toJson(writer, value_.driverName)
        writer.name("personId")
        nullableLongAdapter.toJson(writer, value_.personId)
        writer.name("rowBody")
        nullableStringAdapter.toJson(writer, value_.rowBody)
        writer.name("sentDate")
        nullableLongAdapter.toJson(writer, value_.sentDate)
        writer.name("receivedDate")
        nullableLongAdapter.toJson(writer, value_.receivedDate)
        writer.name("workingDate")
        nullableLongAdapter.toJson(writer, value_.workingDate)
        writer.name("completedDate")
        nullableLongAdapter.toJson(writer, value_.completedDate)
        writer.name("workOrderStatuses")
        nullableStringAdapter.toJson(writer, value_.workOrderStatuses)
        // Closing the object fails if a name was written without a value, so the name and value
        // pairs above must stay matched.
        writer.endObject()
    }
}
