/*
 * Converts GetRoutesBody to and from JSON. fromJson reads the four keys in any order into locals
 * and skips unknown ones. It builds the object only after the closing brace, which lets it tell a
 * missing time from a present one. toJson writes the four keys in a fixed order.
 */
package ixvatro.data.webservice.authorized.map.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetRoutesBodyJsonAdapter(moshi: Moshi) : JsonAdapter<GetRoutesBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("driverId", "appDriverId",
      "startDateTime", "endDateTime")

  /**
   * Boxed Long, so a JSON null for either driver id decodes to null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "driverId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "startDateTime")

  public override fun toString(): String = "GeneratedJsonAdapter(GetRoutesBody)"

  public override fun fromJson(reader: JsonReader): GetRoutesBody {
    var driverId: Long? = null
    var appDriverId: Long? = null
    var startDateTime: Long? = null
    var endDateTime: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> driverId = nullableLongAdapter.fromJson(reader)
        1 -> appDriverId = nullableLongAdapter.fromJson(reader)
        // A JSON null for either time is rejected instead of being stored.
        2 -> startDateTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDateTime",
            "startDateTime", reader)
        3 -> endDateTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDateTime",
            "endDateTime", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A time key that never appeared fails here, while absent driver ids stay null; e.g.
    // {"driverId":5,"startDateTime":1} fails on endDateTime.
    var result = GetRoutesBody(
        driverId = driverId,
        appDriverId = appDriverId,
        startDateTime = startDateTime ?: throw Util.missingProperty("startDateTime",
            "startDateTime", reader),
        endDateTime = endDateTime ?: throw Util.missingProperty("endDateTime", "endDateTime", reader)
    )
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: GetRoutesBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("driverId")
    // A null driver id reaches the writer, which drops the key unless the writer is set to
    // serialize nulls.
    nullableLongAdapter.toJson(writer, value_.driverId)
    writer.name("appDriverId")
    nullableLongAdapter.toJson(writer, value_.appDriverId)
    writer.name("startDateTime")
    longAdapter.toJson(writer, value_.startDateTime)
    writer.name("endDateTime")
    longAdapter.toJson(writer, value_.endDateTime)
    writer.endObject()
  }
}
