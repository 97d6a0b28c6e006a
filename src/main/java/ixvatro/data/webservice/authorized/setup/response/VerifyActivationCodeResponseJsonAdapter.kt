/*
 * Converts VerifyActivationCodeResponse to and from a JSON object by handing data to the
 * VerifyActivationCodeData adapter and _error to a nullable String adapter. The data field is
 * required, so a JSON null or a missing key throws. The _error field may be null or absent, and in
 * either case it stays null.
 */
package ixvatro.data.webservice.authorized.setup.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ixvatro.data.model.setup.VerifyActivationCodeData

class VerifyActivationCodeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerifyActivationCodeResponse>() {
  /**
   * Index 0 selects data and index 1 selects _error in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data",
      "_error")

  private val verifyActivationCodeDataAdapter: JsonAdapter<VerifyActivationCodeData> =
      moshi.adapter(VerifyActivationCodeData::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "_error")

  override fun toString(): String = "GeneratedJsonAdapter(VerifyActivationCodeResponse)"

  override fun fromJson(reader: JsonReader): VerifyActivationCodeResponse {
    reader.beginObject()
    var data: VerifyActivationCodeData? = null
    var _error: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = verifyActivationCodeDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "data_", "data", reader)
        // There is no null check here, so {"data":{...},"_error":null} and an object without
        // _error both yield _error = null.
        1 -> _error = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VerifyActivationCodeResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader),
        _error = _error
    )
  }

  override fun toJson(writer: JsonWriter, value_: VerifyActivationCodeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    verifyActivationCodeDataAdapter.toJson(writer, value_.data)
    writer.name("_error")
    // A null _error is passed on as a JSON null value; whether the name is kept depends on the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_._error)
    writer.endObject()
  }
}
