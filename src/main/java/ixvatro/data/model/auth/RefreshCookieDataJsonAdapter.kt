/*
 * Converts RefreshCookieData to and from a JSON object with the keys authToken, server,
 * isAuthorized and authReason. fromJson walks the object key by key, uses options to turn each
 * name into an index, and passes values to shared nullable-string, string and nullable-boolean
 * adapters. It constructs the result only after endObject, with server mandatory. toJson writes
 * the same keys in the same order using the same delegates.
 */
package ixvatro.data.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RefreshCookieDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RefreshCookieData>() {
  /**
   * The list position of each name is the index selectName yields, and the when branches below
   * depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authToken", "server",
      "isAuthorized", "authReason")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "authToken")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "server")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAuthorized")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RefreshCookieData").append(')') }

  override fun fromJson(reader: JsonReader): RefreshCookieData {
    var authToken: String? = null
    var server: String? = null
    var isAuthorized: Boolean? = null
    var authReason: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> authToken = nullableStringAdapter.fromJson(reader)
        // An explicit null for server raises unexpectedNull right away instead of being stored.
        1 -> server = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("server",
            "server", reader)
        2 -> isAuthorized = nullableBooleanAdapter.fromJson(reader)
        3 -> authReason = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then its value discards any unlisted key together with its whole
          // nested value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RefreshCookieData(
        authToken = authToken,
        server = server ?: throw Util.missingProperty("server", "server", reader),
        isAuthorized = isAuthorized,
        authReason = authReason
    )
  }

  override fun toJson(writer: JsonWriter, value_: RefreshCookieData?) {
    // Null cannot be serialized directly, and nullSafe() must wrap this adapter for that.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authToken")
    nullableStringAdapter.toJson(writer, value_.authToken)
    writer.name("server")
    stringAdapter.toJson(writer, value_.server)
    writer.name("isAuthorized")
    nullableBooleanAdapter.toJson(writer, value_.isAuthorized)
    writer.name("authReason")
    nullableStringAdapter.toJson(writer, value_.authReason)
    writer.endObject()
  }
}
