/*
 * Reads and writes ItemDriverFobData JSON objects with Moshi's streaming API. fromJson stores each
 * known member in a nullable local as it appears and skips unknown names. Only after the closing
 * brace does it check that driverAccessoryId was found before building the object. Because no
 * property has a default, the constructor is always called directly. toJson writes all five names
 * in declaration order.
 */
package ixvatro.data.model.item_tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "UNCHECKED_CAST", "ClassName", "REDUNDANT_PROJECTION",
    "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
@OptIn(ExperimentalStdlibApi::class)
public class ItemDriverFobDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ItemDriverFobData>() {
    /**
     * The position of each name in this list is the branch number used in fromJson, so reordering
     * the list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("driverAccessoryId",
            "serialNumber", "itemId", "itemName", "batteryPct")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "driverAccessoryId")

    /**
     * Shared by serialNumber and itemName, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "serialNumber")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "itemId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "batteryPct")

    /**
     * 39 is exactly the length of the text built: 21 + 17 + 1 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ItemDriverFobData").append(')')
    }

    override fun fromJson(reader: JsonReader): ItemDriverFobData {
        var driverAccessoryId: Long? = null
        var serialNumber: String? = null
        var itemId: Long? = null
        var itemName: String? = null
        var batteryPct: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for driverAccessoryId fails here, while a null for any other member
                // is simply stored as null.
                0 -> driverAccessoryId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("driverAccessoryId", "driverAccessoryId", reader)
                1 -> serialNumber = nullableStringAdapter.fromJson(reader)
                2 -> itemId = nullableLongAdapter.fromJson(reader)
                3 -> itemName = nullableStringAdapter.fromJson(reader)
                4 -> batteryPct = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only driverAccessoryId is checked for absence; for example {"itemId": 7} fails here,
        // while {"driverAccessoryId": 3} yields an object whose other four fields are null.
        val _result = ItemDriverFobData(
            driverAccessoryId = driverAccessoryId ?: throw Util.missingProperty("driverAccessoryId", "driverAccessoryId", reader),
            serialNumber = serialNumber,
            itemId = itemId,
            itemName = itemName,
            batteryPct = batteryPct
        )
        return _result
    }

    override fun toJson(writer: JsonWriter, value: ItemDriverFobData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("driverAccessoryId")
        longAdapter.toJson(writer, value.driverAccessoryId)
        // Null fields are still passed to the writer, so whether they appear as JSON null or are
        // dropped depends on the writer's serializeNulls setting.
        writer.name("serialNumber")
        nullableStringAdapter.toJson(writer, value.serialNumber)
        writer.name("itemId")
        nullableLongAdapter.toJson(writer, value.itemId)
        writer.name("itemName")
        nullableStringAdapter.toJson(writer, value.itemName)
        writer.name("batteryPct")
        nullableIntAdapter.toJson(writer, value.batteryPct)
        writer.endObject()
    }
}
