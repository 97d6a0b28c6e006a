/*
 * Converts OwlcamXirgoVideoData to and from a JSON object with ten optional keys. Two delegate
 * adapters are looked up from the Moshi instance once, at construction. fromJson matches each key
 * by its position in options, hands the value to the delegate for its type and builds the object
 * after the closing brace. toJson writes all ten names in a fixed order and passes each property
 * to its delegate, whether it is null or not.
 */
package ixvatro.data.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class OwlcamXirgoVideoDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OwlcamXirgoVideoData>() {
  /**
   * The order of these names sets the index that selectName returns. The branches 0–9 in fromJson
   * depend on that order, so inserting a name here shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eventId",
      "cameraId", "timestamp", "expirationDateTime", "title", "type", "videoInside", "thumbnailInside",
      "videoOutside", "thumbnailOutside")

  /**
   * This single String? adapter is shared by all eight text fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "eventId")

  /**
   * Using the boxed Long type (javaObjectType) lets a JSON null come back as null. This adapter
   * serves both timestamp and expirationDateTime.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "timestamp")

  /**
   * The capacity of 42 equals the length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 20 for the class name and 1 for ")".
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OwlcamXirgoVideoData").append(')') }

  /**
   * No field is required, so an absent key or a JSON null leaves that field null instead of
   * throwing. If a key appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): OwlcamXirgoVideoData {
    var eventId: String? = null
    var cameraId: String? = null
    var timestamp: Long? = null
    var expirationDateTime: Long? = null
    var title: String? = null
    var type: String? = null
    var videoInside: String? = null
    var thumbnailInside: String? = null
    var videoOutside: String? = null
    var thumbnailOutside: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name that isn't listed.
      when (reader.selectName(options)) {
        0 -> eventId = nullableStringAdapter.fromJson(reader)
        1 -> cameraId = nullableStringAdapter.fromJson(reader)
        2 -> timestamp = nullableLongAdapter.fromJson(reader)
        3 -> expirationDateTime = nullableLongAdapter.fromJson(reader)
        4 -> title = nullableStringAdapter.fromJson(reader)
        5 -> type = nullableStringAdapter.fromJson(reader)
        6 -> videoInside = nullableStringAdapter.fromJson(reader)
        7 -> thumbnailInside = nullableStringAdapter.fromJson(reader)
        8 -> videoOutside = nullableStringAdapter.fromJson(reader)
        9 -> thumbnailOutside = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Calling endObject consumes the closing brace, which leaves the reader positioned after this
    // object.
    reader.endObject()
    return OwlcamXirgoVideoData(
        eventId = eventId,
        cameraId = cameraId,
        timestamp = timestamp,
        expirationDateTime = expirationDateTime,
        title = title,
        type = type,
        videoInside = videoInside,
        thumbnailInside = thumbnailInside,
        videoOutside = videoOutside,
        thumbnailOutside = thumbnailOutside,
    )
  }

  /**
   * A null value throws here. Callers that need to write null must use the nullSafe() wrapper
   * named in the message.
   */
  override fun toJson(writer: JsonWriter, value_: OwlcamXirgoVideoData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventId")
    nullableStringAdapter.toJson(writer, value_.eventId)
    writer.name("cameraId")
    nullableStringAdapter.toJson(writer, value_.cameraId)
    writer.name("timestamp")
    nullableLongAdapter.toJson(writer, value_.timestamp)
    writer.name("expirationDateTime")
    nullableLongAdapter.toJson(writer, value_.expirationDateTime)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("videoInside")
    nullableStringAdapter.toJson(writer, value_.videoInside)
    writer.name("thumbnailInside")
    nullableStringAdapter.toJson(writer, value_.thumbnailInside)
    writer.name("videoOutside")
    nullableStringAdapter.toJson(writer, value_.videoOutside)
    writer.name("thumbnailOutside")
    nullableStringAdapter.toJson(writer, value_.thumbnailOutside)
    writer.endObject()
  }
}
