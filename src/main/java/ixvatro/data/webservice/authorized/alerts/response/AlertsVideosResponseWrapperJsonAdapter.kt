/*
 * Converts between AlertsVideosResponseWrapper and a JSON object with one "alerts" array. Element
 * conversion goes to a List<AlertsVideosData> adapter obtained from Moshi at construction, so this
 * class handles only the surrounding object. It keeps the last "alerts" value read, discards other
 * keys, and rejects a list that is null or absent.
 */
package ixvatro.data.webservice.authorized.alerts.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ixvatro.data.model.alert.AlertsVideosData

class AlertsVideosResponseWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AlertsVideosResponseWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("alerts")

  private val listOfAlertsVideosDataAdapter:
      JsonAdapter<List<AlertsVideosData>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      AlertsVideosData::class.java), emptySet(), "alerts")

  override fun toString(): String = "GeneratedJsonAdapter(AlertsVideosResponseWrapper)"

  override fun fromJson(reader: JsonReader): AlertsVideosResponseWrapper {
    var alerts: List<AlertsVideosData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here at once with the reader's path, before the missing-property
          // check can run.
          alerts = listOfAlertsVideosDataAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("alerts", "alerts", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AlertsVideosResponseWrapper(
        alerts = alerts ?: throw Util.missingProperty("alerts", "alerts", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AlertsVideosResponseWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output is always {"alerts": [...]}, and the key is written even when the list is empty.
    writer.beginObject()
    writer.name("alerts")
    listOfAlertsVideosDataAdapter.toJson(writer, value_.alerts)
    writer.endObject()
  }
}
