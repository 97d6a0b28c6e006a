/*
 * Reads and writes OdometerValueData as a JSON object with a "value" key, and hands the number
 * itself to Moshi's adapter for a nullable Double. fromJson walks every key in the object, keeps
 * the last "value" it reads and skips any other key, then builds the model. toJson writes the
 * "value" name and passes the number to that same adapter, null included.
 */
package ixvatro.data.model.setup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OdometerValueDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OdometerValueData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "value")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("OdometerValueData").append(')') 
  }

  public override fun fromJson(reader: JsonReader): OdometerValueData {
    // This stays null when the key is absent, so an empty object {} gives OdometerValueData(null).
    var value_: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value_ = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OdometerValueData(
        value = value_,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OdometerValueData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableDoubleAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
