/*
 * Reads and writes Vehicle JSON objects whose id and name are both optional and nullable. fromJson
 * records in a bit mask which names it saw. If both were seen, it calls the Vehicle constructor
 * directly. If either was absent, it calls the defaults constructor found by reflection, which is
 * cached in constructorRef so later calls skip the lookup. toJson always writes both names.
 */
package ixvatro.data.model.geofence

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "ClassName", "REDUNDANT_PROJECTION",
    "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
@OptIn(ExperimentalStdlibApi::class)
public class VehicleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Vehicle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * Volatile so that a constructor cached by one thread is visible to fromJson calls on other
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<Vehicle>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Vehicle").append(')')
    }

    override fun fromJson(reader: JsonReader): Vehicle {
        var id: Long? = null
        var name: String? = null
        // All bits start set; bit 0 stands for id and bit 1 for name, and a bit still set tells
        // the defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    // A JSON null still clears the bit, because a value was given explicitly even
                    // though it is null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, with only name present mask0 ends as 0xfffffffd, so this test fails, the
        // else branch runs and id takes its default.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Vehicle(
                id = id,
                name = name
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructorRef = this.constructorRef ?:
                Vehicle::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The trailing null fills the marker parameter that only the defaults constructor has.
            return localConstructorRef.newInstance(
                id, // 0
                name, // 1
                mask0, // 2
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Vehicle?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
