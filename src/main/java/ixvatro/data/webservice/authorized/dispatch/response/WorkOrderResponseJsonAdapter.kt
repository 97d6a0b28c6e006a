/*
 * Reads and writes a WorkOrderResponse as a JSON object with a statusCode string and a data array.
 * Names are matched against a two-entry option table, each value goes to its own delegate adapter
 * and unknown names are skipped. The response is built only after the object closes, so both
 * fields must have been seen by then.
 */
package ixvatro.data.webservice.authorized.dispatch.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import ixvatro.data.model.dispatch.WorkOrderData

class WorkOrderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WorkOrderResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "statusCode")

  /**
   * The delegate is built from a parameterized List type so it knows the element type, which plain
   * List::class would lose to erasure.
   */
  private val listOfWorkOrderDataAdapter: JsonAdapter<List<WorkOrderData>>
      = moshi.adapter(Types.newParameterizedType(List::class.java, WorkOrderData::class.java),
      emptySet(), "data")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("WorkOrderResponse").append(')') }

  override fun fromJson(reader: JsonReader): WorkOrderResponse {
    var statusCode1: String? = null
    var data_1: List<WorkOrderData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> statusCode1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
            "statusCode", reader)
        1 -> data_1 = listOfWorkOrderDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field is checked separately: a missing statusCode fails first, then a missing data;
    // explicit nulls have already failed in their branches.
    return WorkOrderResponse(
        statusCode1 ?: throw Util.missingProperty("statusCode", "statusCode", reader),
        data_1 ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  /**
   * Fields are always written in the same order, statusCode then data, whatever order they were
   * read in.
   */
  override fun toJson(writer: JsonWriter, value_: WorkOrderResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statusCode")
    stringAdapter.toJson(writer, value_.statusCode)
    writer.name("data")
    listOfWorkOrderDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
