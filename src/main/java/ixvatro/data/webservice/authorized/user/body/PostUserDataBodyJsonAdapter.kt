/*
 * Converts PostUserDataBody to and from a JSON object with five string keys. Reading walks the
 * object once, matches each key to its index in the options table and stores its value in a local
 * slot. The body is built only after endObject, so every key must appear with a non-null string.
 * Writing emits the same five keys in a fixed order through one shared string adapter. The key
 * spellings in the options table, the when branches and toJson must stay in step.
 */
package ixvatro.data.webservice.authorized.user.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Takes the Moshi instance only to obtain the string adapter. Its fields never change and each
 * read keeps its values in locals, so one instance can serve many reads and writes.
 */
class PostUserDataBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostUserDataBody>() {

    /**
     * Key order here fixes the numbers selectName returns: pushClientPlatform is 0 and
     * pushClientAppVersion is 4. Inserting or reordering a name means renumbering the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pushClientPlatform", "pushClientApp", "pushClientRegistrationId",
        "pushClientPlatformDeviceId", "pushClientAppVersion"
    )

    /**
     * This one String adapter is reused for all five keys, not just the one named in the lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "pushClientPlatform")

    override fun toString(): String = "GeneratedJsonAdapter(PostUserDataBody)"

    /**
     * Keys may arrive in any order. A key seen twice keeps its last value, so two pushClientApp
     * entries "a" then "b" yield "b".
     */
    override fun fromJson(reader: JsonReader): PostUserDataBody {
        // Null here means the key has not been read yet. The constructor call below turns a slot
        // that is still null into a missing-property error.
        var pushClientPlatform: String? = null
        var pushClientApp: String? = null
        var pushClientRegistrationId: String? = null
        var pushClientPlatformDeviceId: String? = null
        var pushClientAppVersion: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key. That key is
            // then skipped with its value, so unexpected fields do not stop parsing.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a known key fails at once with unexpectedNull
                    // rather than being treated as absent.
                    pushClientPlatform = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "pushClientPlatform",
                            "pushClientPlatform",
                            reader
                        )
                }
                1 -> {
                    pushClientApp = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pushClientApp", "pushClientApp", reader)
                }
                2 -> {
                    pushClientRegistrationId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "pushClientRegistrationId",
                            "pushClientRegistrationId", reader
                        )
                }
                3 -> {
                    pushClientPlatformDeviceId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "pushClientPlatformDeviceId",
                            "pushClientPlatformDeviceId", reader
                        )
                }
                4 -> {
                    pushClientAppVersion = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "pushClientAppVersion",
                            "pushClientAppVersion",
                            reader
                        )
                }
                -1 -> {
                    // On -1 the name is still unconsumed, so skipName must come before skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so the reader sits past the closing brace for whatever
        // reads next.
        reader.endObject()
        // Required keys are checked only here. An object like {"pushClientApp":"x"}, with the
        // other four keys absent, fails at the first missing one, pushClientPlatform.
        return PostUserDataBody(
            pushClientPlatform = pushClientPlatform
                ?: throw Util.missingProperty(
                    "pushClientPlatform",
                    "pushClientPlatform", reader
                ),
            pushClientApp = pushClientApp
                ?: throw Util.missingProperty("pushClientApp", "pushClientApp", reader),
            pushClientRegistrationId = pushClientRegistrationId
                ?: throw Util.missingProperty(
                    "pushClientRegistrationId",
                    "pushClientRegistrationId", reader
                ),
            pushClientPlatformDeviceId = pushClientPlatformDeviceId
                ?: throw Util.missingProperty(
                    "pushClientPlatformDeviceId",
                    "pushClientPlatformDeviceId", reader
                ),
            pushClientAppVersion = pushClientAppVersion
                ?: throw Util.missingProperty(
                    "pushClientAppVersion",
                    "pushClientAppVersion",
                    reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value: PostUserDataBody?) {
        // A null body is rejected. Callers that need null must wrap this adapter with nullSafe(),
        // which writes JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this fixed order, whatever order they were read in.
        writer.beginObject()
        writer.name("pushClientPlatform")
        stringAdapter.toJson(writer, value.pushClientPlatform)
        writer.name("pushClientApp")
        stringAdapter.toJson(writer, value.pushClientApp)
        writer.name("pushClientRegistrationId")
        stringAdapter.toJson(writer, value.pushClientRegistrationId)
        writer.name("pushClientPlatformDeviceId")
        stringAdapter.toJson(writer, value.pushClientPlatformDeviceId)
        writer.name("pushClientAppVersion")
        stringAdapter.toJson(writer, value.pushClientAppVersion)
        writer.endObject()
    }

}
