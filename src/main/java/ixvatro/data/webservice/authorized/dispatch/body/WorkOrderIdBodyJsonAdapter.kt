/*
 * Reads and writes a WorkOrderIdBody as a JSON object holding one numeric field, workOrderId.
 * Reading matches each name against a prebuilt option table, hands matched values to a primitive
 * long adapter and skips every other name, then builds the body once the object is closed; writing
 * emits that single field.
 */
package ixvatro.data.webservice.authorized.dispatch.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WorkOrderIdBodyJsonAdapter(moshi: Moshi) : JsonAdapter<WorkOrderIdBody>() {

  private val options: JsonReader.Options = JsonReader.Options.of("workOrderId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "workOrderId")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("WorkOrderIdBody").append(')') }

  override fun fromJson(reader: JsonReader): WorkOrderIdBody {
    var workOrderId1: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 means workOrderId and -1 means any other name; if the key appears more than once,
      // the last value wins.
      when (reader.selectName(options)) {
        0 -> workOrderId1 = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("workOrderId",
            "workOrderId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key fails here, while an explicit JSON null has already failed in the 0 branch.
    return WorkOrderIdBody(
        workOrderId1 ?: throw Util.missingProperty("workOrderId", "workOrderId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WorkOrderIdBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("workOrderId")
    longAdapter.toJson(writer, value_.workOrderId)
    writer.endObject()
  }
}
