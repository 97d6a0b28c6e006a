/*
 * Converts the login token response to and from JSON with Moshi's streaming reader and writer.
 * fromJson walks the object once, matches each key against a fixed options table and holds each
 * value in a nullable local until the object closes. toJson writes all four keys and refuses a
 * null value. The String and Int adapters are taken from the Moshi instance at construction.
 */
package ixvatro.data.webservice.authorized.camera.linx_cam.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WS_AutonomiseLoginResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<WS_AutonomiseLoginResponse>() {

    /**
     * selectName returns a key's index in this table, so the when branches 0 to 3 depend on this
     * exact order, and an unmatched key gives -1.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("access_token", "expires_in", "token_type", "scope")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "accessToken")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "expiresIn")

    override fun fromJson(reader: JsonReader): WS_AutonomiseLoginResponse {
        reader.beginObject()

        // Nullable locals separate a key that never appeared from one that was read; a duplicate
        // key just overwrites the earlier value.
        var accessToken_: String? = null
        var expiresIn_: Int? = null
        var tokenType_: String? = null
        var scope_: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, while an absent key fails only after
                // endObject.
                0 -> accessToken_ = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accessToken", "access_token", reader)
                1 -> expiresIn_ = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expiresIn", "expires_in", reader)
                2 -> tokenType_ = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tokenType", "token_type", reader)
                3 -> scope_ = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("scope", "scope", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required fields are checked only after the object is closed, so {"access_token":"a"} is
        // fully read and then fails on expires_in first.
        reader.endObject()
        return WS_AutonomiseLoginResponse(
                accessToken = accessToken_ ?: throw Util.missingProperty("accessToken", "access_token", reader),
                expiresIn = expiresIn_ ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
                tokenType = tokenType_ ?: throw Util.missingProperty("tokenType", "token_type", reader),
                scope = scope_ ?: throw Util.missingProperty("scope", "scope", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WS_AutonomiseLoginResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order, whatever order they had when read.
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("expires_in")
        intAdapter.toJson(writer, value_.expiresIn)
        writer.name("token_type")
        stringAdapter.toJson(writer, value_.tokenType)
        writer.name("scope")
        stringAdapter.toJson(writer, value_.scope)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WS_AutonomiseLoginResponse)"
}
