/*
 * Converts ReassignJobBody to and from a JSON object keyed workOrderId and driverId. fromJson
 * reads the keys in any order into nullable locals, skips unknown keys, and builds the body only
 * after the object ends, throwing if either key is null or absent. toJson always writes both keys
 * in that fixed order, and both fields go through one shared Long adapter.
 */
package ixvatro.data.webservice.authorized.dispatch.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReassignJobBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReassignJobBody>() {
    /**
     * The position of each name here is the index selectName returns, so 0 means workOrderId and 1
     * means driverId in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("workOrderId", "driverId")
    /**
     * This single Long adapter is reused for driverId as well.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "workOrderId")

    /**
     * The capacity of 37 is the exact output length: 21 characters of the prefix, 15 of the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("ReassignJobBody")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ReassignJobBody {
        var workOrderId: Long? = null
        var driverId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(this.options)) {
                // An explicit JSON null throws here at once, unlike an absent key, which is only
                // caught after the loop.
                0 -> workOrderId = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("workOrderId",
                        "workOrderId", reader)
                1 -> driverId = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("driverId",
                        "driverId", reader)
                -1 -> {
                    // Both the name and its value must be consumed, or the next hasNext and
                    // selectName calls would read the wrong token.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are reported only here, once the whole object has been read.
        return ReassignJobBody(
            workOrderId = workOrderId ?: throw Util.missingProperty("workOrderId", "workOrderId",
                    reader),
            driverId = driverId ?: throw Util.missingProperty("driverId", "driverId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReassignJobBody?) {
        // A null value is rejected outright; callers that need to write null must wrap this
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("workOrderId")
        this.longAdapter.toJson(writer, value_.workOrderId)
        writer.name("driverId")
        this.longAdapter.toJson(writer, value_.driverId)
        writer.endObject()
    }
}
