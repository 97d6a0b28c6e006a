/*
 * Converts GetAlertBody to and from a JSON object with one required alertId number. It finds
 * fields by index in a prebuilt name table and hands the number itself to Moshi's long adapter.
 */
package ixvatro.data.webservice.authorized.alerts.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetAlertBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetAlertBody>() {
  /**
   * The position of alertId in this table is the 0 that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("alertId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "alertId")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("GetAlertBody").append(')') }

  override fun fromJson(reader: JsonReader): GetAlertBody {
    var alertId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected as soon as it is read, rather than treated as
          // absent.
          alertId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alertId",
              "alertId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Names not in the table are skipped together with their value, so {"alertId":7,"x":1}
          // still parses.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If alertId is still null here, the key never appeared, and construction throws.
    return GetAlertBody(
        alertId = alertId ?: throw Util.missingProperty("alertId", "alertId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetAlertBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alertId")
    longAdapter.toJson(writer, value_.alertId)
    writer.endObject()
  }
}
