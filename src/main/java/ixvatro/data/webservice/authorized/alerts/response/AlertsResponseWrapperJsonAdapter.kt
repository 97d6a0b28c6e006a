/*
 * Converts between AlertsResponseWrapper and a JSON object holding an "alerts" array. Decoding
 * scans the object's keys once, passes the "alerts" value to a list adapter for AlertsData
 * obtained from Moshi, and skips every other key; encoding writes that one key through the same
 * list adapter.
 */
package ixvatro.data.webservice.authorized.alerts.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ixvatro.data.model.alert.AlertsData

class AlertsResponseWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AlertsResponseWrapper>() {
  /**
   * selectName returns 0 for "alerts" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("alerts")

  private val listOfAlertsDataAdapter: JsonAdapter<List<AlertsData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AlertsData::class.java),
      emptySet(), "alerts")

  override fun toString(): String = "GeneratedJsonAdapter(AlertsResponseWrapper)"

  override fun fromJson(reader: JsonReader): AlertsResponseWrapper {
    var alerts: List<AlertsData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          alerts = listOfAlertsDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alerts",
              "alerts", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null under "alerts" already threw above, so null here means the key never appeared:
    // {} fails, while {"alerts": []} yields an empty list.
    return AlertsResponseWrapper(
        alerts = alerts ?: throw Util.missingProperty("alerts", "alerts", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AlertsResponseWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alerts")
    listOfAlertsDataAdapter.toJson(writer, value_.alerts)
    writer.endObject()
  }
}
