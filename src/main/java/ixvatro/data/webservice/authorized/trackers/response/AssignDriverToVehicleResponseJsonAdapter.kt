/*
 * Converts AssignDriverToVehicleResponse to and from a JSON object with a single responseType key.
 * fromJson walks the object's names and matches each against the prebuilt options table. It reads
 * the matched value through the shared String adapter, skips every other key, and builds the
 * response only after endObject. toJson writes the one key back. A JSON null or an absent
 * responseType makes the read throw instead of returning an object.
 */
package ixvatro.data.webservice.authorized.trackers.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssignDriverToVehicleResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AssignDriverToVehicleResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("responseType")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "responseType")

  override fun toString(): String = "GeneratedJsonAdapter(AssignDriverToVehicleResponse)"

  override fun fromJson(reader: JsonReader): AssignDriverToVehicleResponse {
    var responseType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for responseType and -1 for any key not in options. A repeated
      // responseType key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          responseType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("responseType",
              "responseType", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AssignDriverToVehicleResponse(
        responseType = responseType ?: throw Util.missingProperty("responseType", "responseType",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AssignDriverToVehicleResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("responseType")
    stringAdapter.toJson(writer, value_.responseType)
    writer.endObject()
  }
}
