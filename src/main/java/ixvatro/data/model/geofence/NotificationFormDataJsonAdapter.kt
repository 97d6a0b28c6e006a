/*
 * Converts NotificationFormData to and from a JSON object with the keys data and statusCode. The
 * nested data object is handed to the Data adapter obtained from Moshi. fromJson records in mask0
 * which keys appeared and uses the plain constructor only when both did. Otherwise it uses
 * reflection to reach the defaults constructor, which is cached in constructorRef after the first
 * lookup. toJson always writes both keys.
 */
package ixvatro.data.model.geofence

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NotificationFormDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationFormData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "statusCode")

    /**
     * Nested values go through whatever adapter Moshi resolves for Data, so that adapter's parsing
     * rules apply inside this object.
     */
    private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java, emptySet(),
        "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "statusCode")

    @Volatile
    private var constructorRef: Constructor<NotificationFormData>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("NotificationFormData").append(')')
    }

    override fun fromJson(reader: JsonReader): NotificationFormData {
        var `data`: Data? = null
        var statusCode: String? = null
        // Bit 0 cleared means data was read, and bit 1 cleared means statusCode was read. An
        // explicit null still clears the bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // data
                0 -> {
                    `data` = this.nullableDataAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                // statusCode
                1 -> {
                    statusCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // Example: {"statusCode":"200"} clears only bit 1, leaving mask0 at -2 rather than
        // 0xfffffffc. As a result, data is filled from its default through reflection.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with default values are present, using the constructor directly
            NotificationFormData(`data`, statusCode)
        } else {
            // Reflectively invoke constructor with default values
            val localConstructor: Constructor<NotificationFormData> = this.constructorRef ?:
                NotificationFormData::class.java.getDeclaredConstructor(Data::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                                    `data`, // data
                statusCode, // statusCode
                mask0, // mask for parameters with default values
                null // marker for DefaultConstructor
                            )
        }
    }

    /**
     * A null value throws here. Callers that need to write nulls must wrap the adapter in
     * nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, `value`: NotificationFormData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.nullableDataAdapter.toJson(writer, value.data)
        writer.name("statusCode")
        this.nullableStringAdapter.toJson(writer, value.statusCode)
        writer.endObject()
    }
}
