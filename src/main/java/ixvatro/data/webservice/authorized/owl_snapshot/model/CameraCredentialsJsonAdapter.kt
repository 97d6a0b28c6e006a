/*
 * Converts CameraCredentials to and from JSON with Moshi. At construction, two String adapters are
 * fetched from Moshi: one rejects null for the four required fields, and the other accepts null
 * for the five optional ones. fromJson collects each key's value into a local variable, then
 * checks that the required ones are present before it builds the object. toJson writes all nine
 * keys in the same order as options.
 */
package ixvatro.data.webservice.authorized.owl_snapshot.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CameraCredentialsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CameraCredentials>() {
  /**
   * selectName returns the position in this list, so the when branches 0 to 8 rely on this exact
   * order; for example, "accessKeyId" yields 6 and "sessionToken" yields 8.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("clientId", "subscriptionTopic", "publishTopic", "host", "region",
      "protocol", "accessKeyId", "secretKey", "sessionToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clientId")

  /**
   * Used for subscriptionTopic, publishTopic, host, region and protocol, whose JSON values may be
   * null or absent.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subscriptionTopic")

  /**
   * Capacity 39 equals the length of the built text: 21 for the prefix, 17 for the class name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CameraCredentials").append(')') }

  override fun fromJson(reader: JsonReader): CameraCredentials {
    // The locals start as null, so a required value that is still null after the loop means its
    // key never appeared.
    var clientId: String? = null
    var subscriptionTopic: String? = null
    var publishTopic: String? = null
    var host: String? = null
    var region: String? = null
    var protocol: String? = null
    var accessKeyId: String? = null
    var secretKey: String? = null
    var sessionTokenM: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for a required field throws at once, and the error names both the
            // property and the JSON key.
            clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
                "clientId", reader)
        }
        1 -> {
          // A null is accepted here and stored as is, and a key that never appears also leaves the
          // value null.
          subscriptionTopic = nullableStringAdapter.fromJson(reader)

        }
        2 -> {
          publishTopic = nullableStringAdapter.fromJson(reader)

        }
        3 -> {
          host = nullableStringAdapter.fromJson(reader)

        }
        4 -> {
          region = nullableStringAdapter.fromJson(reader)

        }
        5 -> {
          protocol = nullableStringAdapter.fromJson(reader)

        }
        6 -> {
            accessKeyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessKeyId",
                "accessKeyId", reader)
        }
        7 -> {
            secretKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secretKey",
                "secretKey", reader)
        }
        8 -> {
            // The property is sessionTokenM but the JSON key is sessionToken, so the error reports
            // both names.
            sessionTokenM = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("sessionTokenM", "sessionToken", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped whole, so extra fields in the input do not make parsing fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Optional fields pass through as read, while a missing clientId, accessKeyId, secretKey or
    // sessionToken throws instead of producing a partial object.
    return CameraCredentials(
        clientId = clientId ?: throw Util.missingProperty("clientId", "clientId", reader),
        subscriptionTopic = subscriptionTopic,
        publishTopic = publishTopic,
        host = host,
        region = region,
        protocol = protocol,
        accessKeyId = accessKeyId ?: throw Util.missingProperty("accessKeyId", "accessKeyId",
            reader),
        secretKey = secretKey ?: throw Util.missingProperty("secretKey", "secretKey", reader),
        sessionTokenM = sessionTokenM ?: throw Util.missingProperty("sessionTokenM",
            "sessionToken", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CameraCredentials?) {
    // Writing null is left to a nullSafe wrapper, so a null value is refused here rather than
    // written.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientId")
    stringAdapter.toJson(writer, value.clientId)
    writer.name("subscriptionTopic")
    // Optional fields go through the nullable adapter, which accepts a null property value.
    nullableStringAdapter.toJson(writer, value.subscriptionTopic)
    writer.name("publishTopic")
    nullableStringAdapter.toJson(writer, value.publishTopic)
    writer.name("host")
    nullableStringAdapter.toJson(writer, value.host)
    writer.name("region")
    nullableStringAdapter.toJson(writer, value.region)
    writer.name("protocol")
    nullableStringAdapter.toJson(writer, value.protocol)
    writer.name("accessKeyId")
    stringAdapter.toJson(writer, value.accessKeyId)
    writer.name("secretKey")
    stringAdapter.toJson(writer, value.secretKey)
    writer.name("sessionToken")
    stringAdapter.toJson(writer, value.sessionTokenM)
    writer.endObject()
  }
}
