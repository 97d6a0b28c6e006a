/*
 * Reads and writes Frequency as a JSON object with keys "frequencyId" and "frequencyType". A
 * bitmask of seen keys picks the plain constructor when both appear. Otherwise it picks the cached
 * default-argument constructor, which fills the missing one.
 */
package ixvatro.data.model.geofence

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FrequencyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Frequency>() {
  private val options: JsonReader.Options = JsonReader.Options.of("frequencyId", "frequencyType")

  /**
   * A single string adapter serves both frequencyId and frequencyType, for reads and writes.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "frequencyId")

  @Volatile
  private var constructorRef: Constructor<Frequency>? = null

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Frequency").append(')') }

  public override fun fromJson(reader: JsonReader): Frequency {
    var frequencyId: String? = null
    var frequencyType: String? = null
    // Bit 0 tracks "frequencyId" and bit 1 tracks "frequencyType"; reading a key clears its bit.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys are skipped together with their values.
          reader.skipValue()
        }
        0 -> {
          frequencyId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          frequencyType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // Both bits cleared gives 0xfffffffc, so every parameter was supplied.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters are present
      return Frequency(
          frequencyId = frequencyId,
          frequencyType = frequencyType,
      )
    } else {
      // For input with only "frequencyType", the mask is 0xfffffffd and bit 0 stays set, so this
      // constructor gives frequencyId its default of null.
      val localConstructorRef = this.constructorRef
          ?: Frequency::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructorRef.newInstance(
          frequencyId, // 0
          frequencyType, // 1
          mask0, // 2
          null // 3
      )
    }
  }

  /**
   * A null root throws; otherwise both keys are written in fixed order, with nulls passed to the
   * string adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: Frequency?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("frequencyId")
    nullableStringAdapter.toJson(writer, value_.frequencyId)
    writer.name("frequencyType")
    nullableStringAdapter.toJson(writer, value_.frequencyType)
    writer.endObject()
  }
}
