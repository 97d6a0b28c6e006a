/*
 * Converts Group to and from a JSON object with the keys id and name. fromJson records in a bit
 * mask which keys appeared. If both keys appeared, it calls the constructor directly. Otherwise it
 * calls the synthetic defaults constructor by reflection, so missing fields take their declared
 * defaults. That reflected constructor is cached in constructorRef after its first lookup.
 */
package ixvatro.data.model.geofence

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for the [Group] data class.
 */
public class GroupJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Group>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Volatile so that a constructor cached by one thread is visible to other threads. Two threads
     * racing here may both look it up, which only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Group>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Group").append(')')
    }

    override fun fromJson(reader: JsonReader): Group {
        var id: Long? = null
        var name: String? = null
        // All bits start set. Clearing bit 0 marks id as read and clearing bit 1 marks name as
        // read, even when the value read is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // id
                0 -> {
                    id = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                // name
                1 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with its two low bits cleared, so this matches only when both id and
        // name were present. Example: {"id":5} leaves mask0 at -2 with bit 1 still set, so name
        // takes its default through the reflective branch.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with default values are present, using the constructor directly
            Group(id, name)
        } else {
            // Reflectively invoke constructor with default values
            val localConstructor: Constructor<Group> = this.constructorRef ?:
                Group::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The mask tells the synthetic constructor which arguments to replace with defaults.
            // The trailing null fills the marker parameter that sets this constructor apart from
            // the others.
            localConstructor.newInstance(
                                    id, // id
                name, // name
                mask0, // mask for parameters with default values
                null // marker for DefaultConstructor
                            )
        }
    }

    override fun toJson(writer: JsonWriter, `value`: Group?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableLongAdapter.toJson(writer, value.id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
