/*
 * Push registration details for one client: platform, app, registration id, device id and app
 * version.
 */
package ixvatro.domain.model.user

data class PushClientSettings(
    val pushClientPlatform: String,
    val pushClientApp: String,
    val pushClientRegistrationId: String,
    val pushClientPlatformDeviceId: String,
    val pushClientAppVersion: String,
)
