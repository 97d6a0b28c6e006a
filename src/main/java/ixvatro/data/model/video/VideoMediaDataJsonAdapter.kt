/*
 * Converts VideoMediaData to and from a JSON object with Moshi. fromJson maps each key through a
 * pre-built name table to one of three delegate adapters, holds values in nullable locals and
 * skips unknown keys. Only after the closing brace does it check that the six required fields were
 * seen. The four video and thumbnail fields may be null or absent, while cameraId, clipId,
 * clipTitle, clipType and both timestamps reject JSON null as soon as it is read. toJson writes
 * all ten keys back in table order.
 */
package ixvatro.data.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoMediaDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VideoMediaData>() {
    /**
     * The branch numbers in fromJson are positions in this list, so entries must not be reordered
     * or inserted without renumbering the branches; the key is clipTimestamp even though the
     * property is clipTimeStamp.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cameraId",
        "clipId",
        "clipTimestamp",
        "expirationDateTime",
        "clipTitle",
        "clipType",
        "videoInside",
        "videoOutside",
        "thumbnailInside",
        "thumbnailOutside"
    )

    /**
     * Shared by the four required text fields; it is declared non-null, yet fromJson still checks
     * each result for null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "cameraId"
    )

    /**
     * Primitive long adapter for both clipTimeStamp and expirationDateTime.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "clipTimeStamp"
    )

    /**
     * A second String adapter, used only for the four optional fields, whose nulls are stored
     * rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "videoInside"
    )

    override fun fromJson(reader: JsonReader): VideoMediaData {
        // Null in a required field's local after the loop means its key never appeared, because a
        // JSON null in a required field throws during the loop.
        var cameraId: String? = null
        var clipId: String? = null
        var clipTimeStamp: Long? = null
        var expirationDateTime: Long? = null
        var clipTitle: String? = null
        var clipType: String? = null
        var videoInside: String? = null
        var videoOutside: String? = null
        var thumbnailInside: String? = null
        var thumbnailOutside: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // When a key repeats, each copy is read and the last one is kept.
            when (reader.selectName(options)) {
                0 -> {
                    cameraId = stringAdapter.fromJson(reader)
                    if (cameraId == null) {
                        throw Util.unexpectedNull(
                            "cameraId",
                            "cameraId",
                            reader
                        )
                    }
                }

                1 -> {
                    clipId = stringAdapter.fromJson(reader)
                    if (clipId == null) {
                        throw Util.unexpectedNull(
                            "clipId",
                            "clipId",
                            reader
                        )
                    }
                }

                2 -> {
                    clipTimeStamp = longAdapter.fromJson(reader)
                    // The error names both the property clipTimeStamp and the JSON key
                    // clipTimestamp.
                    if (clipTimeStamp == null) {
                        throw Util.unexpectedNull(
                            "clipTimeStamp",
                            "clipTimestamp",
                            reader
                        )
                    }
                }

                3 -> {
                    expirationDateTime = longAdapter.fromJson(reader)
                    if (expirationDateTime == null) {
                        throw Util.unexpectedNull(
                            "expirationDateTime",
                            "expirationDateTime",
                            reader
                        )
                    }
                }

                4 -> {
                    clipTitle = stringAdapter.fromJson(reader)
                    if (clipTitle == null) {
                        throw Util.unexpectedNull(
                            "clipTitle",
                            "clipTitle",
                            reader
                        )
                    }
                }

                5 -> {
                    clipType = stringAdapter.fromJson(reader)
                    if (clipType == null) {
                        throw Util.unexpectedNull(
                            "clipType",
                            "clipType",
                            reader
                        )
                    }
                }

                6 -> videoInside = nullableStringAdapter.fromJson(reader)
                7 -> videoOutside = nullableStringAdapter.fromJson(reader)
                8 -> thumbnailInside = nullableStringAdapter.fromJson(reader)
                9 -> thumbnailOutside = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched key and its value, including any nested object or array, are
                    // skipped so the next hasNext sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are reported here, checked in the order cameraId, clipId,
        // clipTimeStamp, expirationDateTime, clipTitle, clipType, so input holding only cameraId
        // fails on clipId first. A full object with the four required strings plus clipTimestamp
        // 10 and expirationDateTime 20, and no video keys, yields all four optional fields null.
        return VideoMediaData(
            cameraId = cameraId ?: throw Util.missingProperty(
                "cameraId",
                "cameraId",
                reader
            ),
            clipId = clipId ?: throw Util.missingProperty(
                "clipId",
                "clipId",
                reader
            ),
            clipTimeStamp = clipTimeStamp ?: throw Util.missingProperty(
                "clipTimeStamp",
                "clipTimestamp",
                reader
            ),
            expirationDateTime = expirationDateTime ?: throw Util.missingProperty(
                "expirationDateTime",
                "expirationDateTime",
                reader
            ),
            clipTitle = clipTitle ?: throw Util.missingProperty(
                "clipTitle",
                "clipTitle",
                reader
            ),
            clipType = clipType ?: throw Util.missingProperty(
                "clipType",
                "clipType",
                reader
            ),
            videoInside = videoInside,
            videoOutside = videoOutside,
            thumbnailInside = thumbnailInside,
            thumbnailOutside = thumbnailOutside
        )
    }

    /**
     * Keys are written in the same order as the options table and with the same adapters used for
     * reading; writer.name uses clipTimestamp, the key fromJson expects, so the output can be read
     * back by fromJson.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: VideoMediaData?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cameraId")
        stringAdapter.toJson(
            writer,
            value_.cameraId
        )
        writer.name("clipId")
        stringAdapter.toJson(
            writer,
            value_.clipId
        )
        writer.name("clipTimestamp")
        longAdapter.toJson(
            writer,
            value_.clipTimeStamp
        )
        writer.name("expirationDateTime")
        longAdapter.toJson(
            writer,
            value_.expirationDateTime
        )
        writer.name("clipTitle")
        stringAdapter.toJson(
            writer,
            value_.clipTitle
        )
        writer.name("clipType")
        stringAdapter.toJson(
            writer,
            value_.clipType
        )
        writer.name("videoInside")
        nullableStringAdapter.toJson(
            writer,
            value_.videoInside
        )
        writer.name("videoOutside")
        nullableStringAdapter.toJson(
            writer,
            value_.videoOutside
        )
        writer.name("thumbnailInside")
        nullableStringAdapter.toJson(
            writer,
            value_.thumbnailInside
        )
        writer.name("thumbnailOutside")
        nullableStringAdapter.toJson(
            writer,
            value_.thumbnailOutside
        )
        writer.endObject()
    }

    /**
     * Returns GeneratedJsonAdapter(VideoMediaData); 36 only sizes the builder.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("VideoMediaData")
        append(')')
    }
}
