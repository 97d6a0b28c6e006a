/*
 * Converts Alert to and from JSON with Moshi, using one String adapter for all six fields in both
 * directions. fromJson records which keys it has seen in a bit mask. When all six keys arrive it
 * calls the primary constructor. Otherwise it calls Kotlin's default-argument constructor, which
 * it finds once by reflection and then caches.
 */
package ixvatro.data.model.geofence

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AlertJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Alert>() {

    /**
     * fromJson's when branches match on each key's position in this table, so reordering the keys
     * would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alertCode", "alertName",
        "backgroundColor", "codeType", "iconFile", "longDescription")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "alertCode")

    @Volatile
    private var constructorRef: Constructor<Alert>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Alert)"

    override fun fromJson(reader: JsonReader): Alert {
        var alertCode: String? = null
        var alertName: String? = null
        var backgroundColor: String? = null
        var codeType: String? = null
        var iconFile: String? = null
        var longDescription: String? = null
        // All bits start set, and each key read clears its bit (alertCode is bit 0,
        // longDescription is bit 5), so a bit still set marks a parameter left to its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    alertCode = nullableStringAdapter.fromJson(reader)
                    // A JSON null still clears the bit, which gives the same null the default
                    // would.
                    mask = mask and (1.inv())
                }
                1 -> {
                    alertName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    backgroundColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    codeType = nullableStringAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    iconFile = nullableStringAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
                5 -> {
                    longDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and (32.inv())
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared, meaning all six keys were seen.
        return if (mask == -64) {
            Alert(
                alertCode = alertCode,
                alertName = alertName,
                backgroundColor = backgroundColor,
                codeType = codeType,
                iconFile = iconFile,
                longDescription = longDescription
            )
        } else {
            // Takes six Strings, the mask and the marker type; later reads reuse the cached
            // reference.
            val localConstructor: Constructor<Alert> = this.constructorRef ?:
                    Alert::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Example: if only alertCode and iconFile are read, the mask is -1 & ~1 & ~16 = -18,
            // so bits 1, 2, 3 and 5 stay set and those fields take their defaults. The trailing
            // null fills the marker parameter.
            localConstructor.newInstance(
                alertCode, alertName, backgroundColor,
                codeType, iconFile, longDescription, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Alert?) {
        // Only the nullSafe() wrapper lets a null Alert be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all six keys in declaration order.
        writer.beginObject()
        writer.name("alertCode")
        nullableStringAdapter.toJson(
            writer,
            value_.alertCode
        )
        writer.name("alertName")
        nullableStringAdapter.toJson(
            writer,
            value_.alertName
        )
        writer.name("backgroundColor")
        nullableStringAdapter.toJson(
            writer,
            value_.backgroundColor
        )
        writer.name("codeType")
        nullableStringAdapter.toJson(
            writer,
            value_.codeType
        )
        writer.name("iconFile")
        nullableStringAdapter.toJson(
            writer,
            value_.iconFile
        )
        writer.name("longDescription")
        nullableStringAdapter.toJson(
            writer,
            value_.longDescription
        )
        writer.endObject()
    }
}
