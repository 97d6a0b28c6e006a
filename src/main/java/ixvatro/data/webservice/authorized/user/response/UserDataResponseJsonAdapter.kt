/*
 * Converts UserDataResponse to and from a JSON object with "data" and "responseType" keys. The
 * nested object goes through a UserData adapter taken from the same Moshi instance, and the type
 * goes through a non-null string adapter. Reading collects both fields into nullable locals and
 * builds the response only when both were seen. Writing emits both keys in a fixed order.
 */
package ixvatro.data.webservice.authorized.user.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ixvatro.data.model.user.UserData

class UserDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "responseType")

  private val userDataAdapter: JsonAdapter<UserData> = moshi.adapter(UserData::class.java,
      emptySet(), "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "responseType")

  override fun fromJson(reader: JsonReader): UserDataResponse {
    // Nullable locals let parsing reach endObject before deciding which required keys never
    // appeared.
    var data: UserData? = null
    var responseType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for this key fails at once, not at construction.
          data = userDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
              reader)
        }
        1 -> {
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
    // A key that never appeared fails here; for example, {"data":{...}} alone throws for
    // responseType.
    return UserDataResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader),
        responseType = responseType ?: throw Util.missingProperty("responseType", "responseType",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    userDataAdapter.toJson(writer, value_.data)
    writer.name("responseType")
    stringAdapter.toJson(writer, value_.responseType)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UserDataResponse").append(')')
    }
}
