/*
 * Reads and writes TrackerSetupData.OdometerData as a two-key JSON object. The JSON key "metric"
 * maps to the Kotlin property isMetric, and "value" maps to an optional Double. isMetric is
 * required and non-null, while value may be missing or null.
 */
package ixvatro.data.model.setup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackerSetupData_OdometerDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TrackerSetupData.OdometerData>() {
  /**
   * Index 0 is "value" and index 1 is "metric", matching the branches in fromJson. The key is
   * "metric", not "isMetric".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value",
      "metric")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "value")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isMetric")

  /**
   * The capacity 51 is 21 characters for "GeneratedJsonAdapter(", plus 29 for
   * "TrackerSetupData.OdometerData", plus 1 for ")".
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("TrackerSetupData.OdometerData")
      append(')')
  }

  override fun fromJson(reader: JsonReader): TrackerSetupData.OdometerData {
    var value: Double? = null
    var isMetric: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value = nullableDoubleAdapter.fromJson(reader)
        // Error messages name both the property isMetric and the JSON key metric.
        1 -> isMetric = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isMetric", "metric", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"metric":true} yields a value of null, while {"value":12.5} throws because "metric" never
    // appeared.
    return TrackerSetupData.OdometerData(
        value = value,
        isMetric = isMetric ?: throw Util.missingProperty("isMetric", "metric",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TrackerSetupData.OdometerData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableDoubleAdapter.toJson(writer, value_.value)
    writer.name("metric")
    booleanAdapter.toJson(writer, value_.isMetric)
    writer.endObject()
  }
}
