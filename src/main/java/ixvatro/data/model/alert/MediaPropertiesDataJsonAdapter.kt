/*
 * Reads and writes MediaPropertiesData through Moshi as a JSON object with two optional keys,
 * inside and outside, using one nullable String adapter for both.
 */
package ixvatro.data.model.alert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MediaPropertiesDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediaPropertiesData>() {
    /**
     * inside maps to index 0 and outside to index 1 in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("inside", "outside")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "inside")

    override fun toString(): String = "GeneratedJsonAdapter(MediaPropertiesData)"

    /**
     * Neither key is required: an absent or null key leaves its field null, so {} yields
     * MediaPropertiesData(null, null). If a key repeats, its last value wins.
     */
    override fun fromJson(reader: JsonReader): MediaPropertiesData {
        var inside: String? = null
        var outside: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> inside = nullableStringAdapter.fromJson(reader)
                1 -> outside = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MediaPropertiesData(inside, outside)
    }

    /**
     * Both keys are always written, even when their values are null. A null MediaPropertiesData
     * itself is refused.
     */
    override fun toJson(writer: JsonWriter, value: MediaPropertiesData?) {
        if (value != null) {
            writer.beginObject()
            writer.name("inside")
            nullableStringAdapter.toJson(writer, value.inside)
            writer.name("outside")
            nullableStringAdapter.toJson(writer, value.outside)
            writer.endObject()
        }
        else {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }
}
