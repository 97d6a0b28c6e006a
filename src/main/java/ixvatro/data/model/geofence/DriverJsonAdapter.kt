/*
 * Reads and writes Driver as a JSON object with keys "id" and "name". As in the Data adapter, a
 * mask tracks which keys appeared and chooses between the plain constructor and a cached
 * default-argument constructor.
 */
package ixvatro.data.model.geofence

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DriverJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Driver>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<Driver>? = null

  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Driver").append(')') }

  public override fun fromJson(reader: JsonReader): Driver {
    var id: Long? = null
    var name: String? = null
    // Bit 0 clears when "id" is read and bit 1 clears when "name" is read, so 0xfffffffc means
    // both were present.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are dropped without error.
          reader.skipValue()
        }
        0 -> {
          // A JSON null here still counts as present and yields a null id.
          id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters are present
      return Driver(
          id = id,
          name = name,
      )
    } else {
      // If only "id" came, the mask is 0xfffffffe with bit 1 set, so this constructor gives name
      // its default of null. It is looked up once and kept in constructorRef.
      val localConstructorRef = this.constructorRef
          ?: Driver::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Arguments follow the constructor signature: id, name, mask, then null for the marker.
      return localConstructorRef.newInstance(
          id, // 0
          name, // 1
          mask0, // 2
          null // 3
      )
    }
  }

  /**
   * A null root throws; otherwise both keys are always written, id first.
   */
  public override fun toJson(writer: JsonWriter, value_: Driver?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
