/*
 * Reads and writes MediaDetailsData as a JSON object through Moshi. The delegate adapters are
 * fetched once from the Moshi instance when the adapter is constructed. fromJson matches each name
 * by its index in a fixed options list and builds the object only after the whole JSON object has
 * been read. toJson writes all seven names in a fixed order and passes null values on to the
 * writer.
 */
package ixvatro.data.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Generated Moshi adapter for [MediaDetailsData]. */
class MediaDetailsDataJsonAdapter(moshi: Moshi) : JsonAdapter<MediaDetailsData>() {
    /**
     * The order must match the when branches in fromJson: selectName returns the matched position,
     * so "videoInside" yields 2, and it returns -1 for any name not in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "clipId", "clipTimestamp", "videoInside", "videoOutside",
        "thumbnailInside", "thumbnailOutside", "expirationDateTime",
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "clipId")
    /**
     * javaObjectType asks for the boxed java.lang.Long, so a JSON null decodes to null instead of
     * failing as a primitive long.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "clipTimestamp")
    /**
     * All four optional string fields share this adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "videoInside")

    override fun toString(): String = "GeneratedJsonAdapter(MediaDetailsData)"

    override fun fromJson(reader: JsonReader): MediaDetailsData {
        // Every local starts as null, so a key that is absent from the JSON leaves that property
        // null.
        var clipId: String? = null
        var clipTimestamp: Long? = null
        var videoInside: String? = null
        var videoOutside: String? = null
        var thumbnailInside: String? = null
        var thumbnailOutside: String? = null
        var expirationDateTime: Long? = null
        reader.beginObject()
        // A key that appears twice keeps its last value, and unknown keys are skipped along with
        // their values.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for clipId fails here, separately from a missing clipId,
                // which is caught when the object is built.
                0 -> clipId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("clipId", "clipId", reader)
                1 -> clipTimestamp = nullableLongAdapter.fromJson(reader)
                2 -> videoInside = nullableStringAdapter.fromJson(reader)
                3 -> videoOutside = nullableStringAdapter.fromJson(reader)
                4 -> thumbnailInside = nullableStringAdapter.fromJson(reader)
                5 -> thumbnailOutside = nullableStringAdapter.fromJson(reader)
                6 -> expirationDateTime = nullableLongAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // This throws if no clipId key appeared anywhere in the object.
        return MediaDetailsData(
            clipId = clipId ?: throw Util.missingProperty("clipId", "clipId", reader),
            clipTimestamp = clipTimestamp,
            videoInside = videoInside,
            videoOutside = videoOutside,
            thumbnailInside = thumbnailInside,
            thumbnailOutside = thumbnailOutside,
            expirationDateTime = expirationDateTime,
        )
    }

    override fun toJson(writer: JsonWriter, value: MediaDetailsData?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("clipId"); stringAdapter.toJson(writer, value.clipId)
        writer.name("clipTimestamp"); nullableLongAdapter.toJson(writer, value.clipTimestamp)
        writer.name("videoInside"); nullableStringAdapter.toJson(writer, value.videoInside)
        writer.name("videoOutside"); nullableStringAdapter.toJson(writer, value.videoOutside)
        writer.name("thumbnailInside"); nullableStringAdapter.toJson(writer, value.thumbnailInside)
        writer.name("thumbnailOutside"); nullableStringAdapter.toJson(writer, value.thumbnailOutside)
        writer.name("expirationDateTime"); nullableLongAdapter.toJson(writer, value.expirationDateTime)
        writer.endObject()
    }
}
