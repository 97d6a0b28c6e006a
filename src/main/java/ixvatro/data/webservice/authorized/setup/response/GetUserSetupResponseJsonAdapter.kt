/*
 * Converts between JSON objects and GetUserSetupResponse values through Moshi. The constructor
 * resolves delegate adapters for the statusCode string and the UserSetupData list, and fromJson
 * and toJson pass each field's value through them. Both fields are required when reading: a JSON
 * null throws at once, and an absent key throws once the object has closed.
 */
package ixvatro.data.webservice.authorized.setup.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ixvatro.data.model.setup.UserSetupData

class GetUserSetupResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetUserSetupResponse>() {
  /**
   * The order of the keys fixes the indexes that selectName returns in fromJson: 0 for statusCode
   * and 1 for data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode",
      "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusCode")

  private val listOfUserSetupDataAdapter: JsonAdapter<List<UserSetupData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserSetupData::class.java),
      emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(GetUserSetupResponse)"

  override fun fromJson(reader: JsonReader): GetUserSetupResponse {
    reader.beginObject()
    var statusCode: String? = null
    var data: List<UserSetupData>? = null
    while (reader.hasNext()) {
      // Keys may come in any order, and a repeated key overwrites the earlier value; unmatched
      // keys, such as "extra" in {"statusCode":"x","data":[],"extra":1}, are skipped along with
      // their value.
      when (reader.selectName(options)) {
        0 -> statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
            "statusCode", reader)
        1 -> data = listOfUserSetupDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetUserSetupResponse(
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetUserSetupResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statusCode")
    stringAdapter.toJson(writer, value_.statusCode)
    writer.name("data")
    listOfUserSetupDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
