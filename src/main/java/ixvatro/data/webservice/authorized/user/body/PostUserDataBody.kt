/*
 * Describes the push-notification client as five non-null strings: platform, app, registration id,
 * device id and app version. It is the body of the v2/user-data POST, which replies with a
 * UserDataResponse.
 */
package ixvatro.data.webservice.authorized.user.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostUserDataBody(
        @Json(name = "pushClientPlatform") val pushClientPlatform: String,
        @Json(name = "pushClientApp") val pushClientApp: String,
        @Json(name = "pushClientRegistrationId") val pushClientRegistrationId: String,
        @Json(name = "pushClientPlatformDeviceId") val pushClientPlatformDeviceId: String,
        @Json(name = "pushClientAppVersion") val pushClientAppVersion: String
)
