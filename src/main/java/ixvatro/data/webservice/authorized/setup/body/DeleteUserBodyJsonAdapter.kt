/*
 * Reads and writes DeleteUserBody as a JSON object with a single numeric personId field. Both
 * directions share the options table and the long adapter, which are created once for each adapter
 * instance.
 */
package ixvatro.data.webservice.authorized.setup.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteUserBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeleteUserBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("personId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "personId")

  override fun toString(): String = "GeneratedJsonAdapter(DeleteUserBody)"

  override fun fromJson(reader: JsonReader): DeleteUserBody {
    var personId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If personId appears twice, the later value wins. An explicit null throws here rather
        // than leaving the variable unset.
        0 -> personId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personId",
            "personId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A personId that is still null here means the key was absent, so a missing-property error is
    // thrown and no default such as 0 is ever used.
    return DeleteUserBody(
        personId = personId ?: throw Util.missingProperty("personId", "personId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeleteUserBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("personId")
    longAdapter.toJson(writer, value_.personId)
    writer.endObject()
  }
}
