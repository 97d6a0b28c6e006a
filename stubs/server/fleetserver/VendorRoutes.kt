/*
 * Answers imitation camera-vendor and place-search calls from the stored collections. Owl lookups
 * only need some x-Api-Key header. LinxCam calls need an unexpired token that /connect/token added
 * to vendorTokens. Media commands are kept in vendorCommands so the later fetch can find them by
 * id.
 */
package fleetserver

import java.time.Instant
import java.util.UUID

// The camera vendors' hosts (endpoints.md §SnapshotCameraAPI, AutonomiseApi, LinxCamApi): Owl's camera lookup and
// IoT credentials, Autonomise's client-credentials token, LinxCam streams and snapshots (Bearer token required).
// The cameras are the stored ones (vendorDeviceId = LinxCam hardwareId, owlCameraId for Owl).
// Google Places' text search (the Places widget's stand-in): the seed's places whose name holds the typed text.

internal fun FleetServer.vendorRoutes() {
    fun Call.camera(key: String, value: String) = store.col("cameras").firstOrNull { it.str(key).equals(value, true) } ?: throw HttpError(404, "Unknown camera $value")
    fun Call.bearer() {
        val token = req.getHeader("Authorization")?.removePrefix("Bearer ")
        if (store.col("vendorTokens").none { it["token"] == token && it.long("expires")!! > System.currentTimeMillis() }) throw HttpError(401, "Invalid bearer token")
    }
    fun Call.hardware(id: String?) = camera("vendorDeviceId", id ?: "").also { if (it["cameraVendor"] != "visiontrack") throw HttpError(400, "Not a LinxCam device") }

    route("GET", "/v1/camera/serial/{serialNumber}") { c ->
        if (c.req.getHeader("x-Api-Key").isNullOrEmpty()) throw HttpError(403, "Missing x-Api-Key")
        val cam = c.camera("serialNumber", c.p("serialNumber"))
        obj("cameraId" to cam["owlCameraId"], "cameraSerialNumber" to cam["serialNumber"], "partnerPoolId" to "pool-${c.store.company["companyId"]}",
            "cameraState" to if (cam["trackerId"] != null) "ACTIVE" else "INACTIVE", "dateLastActivated" to c.store.now - 30 * 86_400_000L)
    }
    route("GET", "/v1/messaging/token/{cameraId}") { c ->
        if (c.req.getHeader("x-Api-Key").isNullOrEmpty()) throw HttpError(403, "Missing x-Api-Key")
        val cam = c.camera("owlCameraId", c.p("cameraId"))
        obj("clientId" to "client-${cam["owlCameraId"]}-${UUID.randomUUID()}", "subscriptionTopic" to "cameras/${cam["owlCameraId"]}/out",
            "publishTopic" to "cameras/${cam["owlCameraId"]}/in", "host" to "iot.owlcam.example", "region" to "us-east-1", "protocol" to "wss",
            "accessKeyId" to "AKIA${cam["accessory"]}", "secretKey" to UUID.randomUUID().toString(), "sessionToken" to UUID.randomUUID().toString())
    }
    route("POST", "/connect/token") { c ->
        if (c.req.getHeader("Authorization")?.startsWith("Basic ") != true) throw HttpError(401, "Client credentials required")
        // Any Basic header passes, since its credentials are never decoded or checked, unlike an
        // OAuth 2.0 token endpoint, which authenticates the client; the grant type is a substring
        // match on the raw body.
        if (!c.req.body.clone().readUtf8().contains("grant_type=client_credentials")) throw HttpError(400, "unsupported_grant_type")
        val token = UUID.randomUUID().toString()
        c.store.col("vendorTokens") += obj("token" to token, "expires" to System.currentTimeMillis() + 3_600_000)
        obj("access_token" to token, "expires_in" to 3600, "token_type" to "Bearer", "scope" to "api")
    }
    route("POST", "/streaming/live") { c ->
        c.bearer(); val cam = c.hardware(c.body.str("hardwareId"))
        val channels = c.body.longs("channels").ifEmpty { listOf(0L, 1L) }
        obj("channels" to channels.map { ch -> obj("urls" to listOf(obj("url" to "https://api.autonomise.ai/stream/${cam["vendorDeviceId"]}/$ch/live.m3u8"))) })
    }
    route("POST", "/streaming/playback/start") { c ->
        c.bearer(); val cam = c.hardware(c.body.str("hardwareId"))
        obj("statusType" to 1, "channels" to c.body.longs("channels").ifEmpty { listOf(0L) }.map { ch -> obj("channel" to ch, "isActive" to true,
            "urls" to listOf(obj("standardType" to 2, "url" to "https://api.autonomise.ai/stream/${cam["vendorDeviceId"]}/$ch/playback"))) },
            "webRtcServerDetail" to obj("iceServers" to listOf(obj("urls" to listOf("stun:stun.autonomise.ai:3478"), "username" to "linx", "credential" to "linx"))))
    }
    // Recordings exist for the days the camera's tracker moved.
    route("GET", "/streaming/playback/calendar") { c ->
        c.bearer(); val cam = c.hardware(c.q("hardwareId"))
        obj("statusType" to 1, "availableRecordingsDays" to c.store.trips(cam.long("trackerId") ?: -1).map { day(it.long("startDateTime")!!).toString() }.distinct())
    }
    route("POST", "/command/media") { c ->
        c.bearer(); val cam = c.hardware(c.body.str("hardwareId")); val id = UUID.randomUUID().toString()
        c.store.col("vendorCommands") += obj("id" to id, "hardwareId" to cam["vendorDeviceId"], "at" to Instant.now().toString())
        obj("id" to id)
    }
    route("GET", "/command/{id}/media") { c ->
        c.bearer(); val cmd = c.store.col("vendorCommands").firstOrNull { it["id"] == c.p("id") } ?: throw HttpError(404, "Unknown command")
        obj("media" to listOf(0 to "Road", 1 to "Cabin").map { (ch, label) -> obj("id" to "${cmd["id"]}-$ch", "uri" to "https://api.autonomise.ai/snapshots/${cmd["id"]}-$ch.png",
            "mimeType" to "image/png", "channel" to ch, "channelLabel" to label, "dateCaptured" to cmd["at"]) })
    }
    route("GET", "/snapshots/{name}") { _ -> Reply(bytes = PNG, type = "image/png") }
    route("POST", "/v1/places:searchText") { c ->
        val text = c.body.str("textQuery").orEmpty().trim()
        obj("places" to c.store.col("places").filter { text.isNotEmpty() && it.str("name")!!.contains(text, true) }.map { p ->
            obj("id" to p["id"], "displayName" to obj("text" to p["name"], "languageCode" to "en"), "formattedAddress" to p["address"],
                "location" to obj("latitude" to p["lat"], "longitude" to p["lng"])) })
    }
}

