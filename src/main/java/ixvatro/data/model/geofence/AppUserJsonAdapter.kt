/*
 * Reads and writes AppUser as a JSON object with the keys displayText, fleetName, id and
 * personName. fromJson matches keys through the options table, whose order must match the when
 * branches, skips unknown keys and records in a bitmask which keys appeared. toJson writes all
 * four keys in a fixed order, and both directions share the same nullable String and Long
 * adapters.
 */
package ixvatro.data.model.geofence

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppUserJsonAdapter(moshi: Moshi) : JsonAdapter<AppUser>() {
    private val options: JsonReader.Options = JsonReader.Options.of("displayText", 
        "fleetName", "id", "personName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, 
        emptySet(), "displayText")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, 
        emptySet(), "id")

    // Cached constructor taking the default-value bitmask, used when some fields were absent
    @Volatile
    private var constructorRef: Constructor<AppUser>? = null

    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("AppUser").append(')') }

    override fun fromJson(reader: JsonReader): AppUser? {
        var displayText: String? = null
        var fleetName: String? = null
        var id: Long? = null
        var personName: String? = null
        // Starts with every bit set, and each key read clears its own bit, from bit 0 for
        // displayText to bit 3 for personName. A key present with an explicit null still clears
        // its bit, so the null is kept instead of the default.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    displayText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    fleetName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    personName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffff0 only when all four keys appeared, so the plain constructor
        // needs no defaults.
        return if (mask == 0xfffffff0.toInt()) {
            AppUser(
                displayText = displayText,
                fleetName = fleetName,
                id = id,
                personName = personName,
            )
        } else {
            // Otherwise the synthetic default-argument constructor receives the mask, and its set
            // bits mark the parameters it fills with their declared defaults. For example, input
            // holding only id gives 0xfffffffb, so displayText, fleetName and personName take
            // their defaults. The constructor is found by reflection on first need and then
            // reused.
            @Suppress("UNCHECKED_CAST")
            (this.constructorRef ?: AppUser::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(
            displayText,
            fleetName,
            id,
            personName,
            mask, 
            null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AppUser?) {
        // A null value throws here, so callers wrap the adapter with nullSafe() to write nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }

        writer.beginObject()
        writer.name("displayText")
        nullableStringAdapter.toJson(writer, value_.displayText)

        writer.name("fleetName")
        nullableStringAdapter.toJson(writer, value_.fleetName)

        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)

        writer.name("personName")
        nullableStringAdapter.toJson(writer, value_.personName)

        writer.endObject()
    }
}
