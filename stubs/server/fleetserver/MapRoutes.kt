/*
 * In-memory handlers for map markers and tracker details, driver assignment, account messages,
 * device reset and tickets, and alerts and their media, all built from the shared Store. Reset
 * only records a timestamp, every thumbnail is the same 1x1 PNG, and every video is 64 zero bytes.
 */
package fleetserver

import java.util.Base64

// The map and its trackers (MapApi, TrackerApi), alerts (AlertApi) and their media (VideoApi, media files).

fun Store.marker(t: Obj) = obj("trackerId" to t["trackerId"], "trackerName" to t["trackerName"], "groupId" to t["groupId"],
    "driverName" to name(driver(t.long("appDriverId"))), "statusIconKey" to t["statusIconKey"], "statusDescription" to t["statusDescription"],
    "speed" to t["speed"], "direction" to t["heading"], "stopStartDateTime" to t["stopStartDateTime"], "idleStartDateTime" to t["idleStartDateTime"],
    "positionDateTime" to t["positionDateTime"], "coordinates" to obj("latitude" to t["lat"], "longitude" to t["lng"]),
    "hasTrackedItems" to trackedItems(t).isNotEmpty())

/** Status as the map filter names it (TrackerStatusData; "Offline/Not Active" is sent as "Offline"). */
fun status(key: String?) = when (key) {
    "vehicle-idle", "asset-idle" -> "Idling"
    "vehicle-stop", "asset-stop" -> "Stopped"
    "vehicle-offline", "asset-offline", "not-active" -> "Offline"
    else -> "Moving"
}

fun Store.details(t: Obj): Obj {
    val cam = camera(t.long("trackerId")); val d = driver(t.long("appDriverId"))
    return t.pick("deviceId", "positionDateTime", "speed", "heading", "deviceTypeCode", "idleStartDateTime", "stopStartDateTime", "statusDescription",
        "statusIconKey", "vin", "deviceNbr", "battery", "batteryData", "fuelLevel", "deviceTypeDescription", "notes", "make", "model", "year",
        "trackerId", "trackerName", "sensor", "engineHours", "odometer", "address") + obj(
        "hasVideoHistory" to (cam != null || col("alerts").any { it.long("trackerId") == t.long("trackerId") && it["mediaId"] != null }),
        "checkedIn" to obj("lastCheckedInDateTime" to t["positionDateTime"], "cellCheckedInDateTime" to t["positionDateTime"], "gpsCheckedInDateTime" to t["positionDateTime"]),
        "coordinates" to obj("latitude" to t["lat"], "longitude" to t["lng"]),
        "group" to obj("groupId" to t["groupId"], "groupName" to groupName(t.long("groupId"))),
        "assignedCamera" to obj("cameraId" to cam?.get("accessory"), "vendorDeviceId" to cam?.get("vendorDeviceId"), "cameraVendor" to cam?.get("cameraVendor"),
            "cameraSerialNumber" to cam?.get("serialNumber")),
        "assignedDriver" to obj("personId" to d?.get("personId"), "driverId" to d?.get("appDriverId"), "driverName" to name(d)))
}

fun Store.driverData(d: Obj) = trackerOf(d.long("appDriverId")).let { t ->
    obj("driverId" to d["appDriverId"], "personId" to d["personId"], "fleetId" to d["fleetId"], "fleetName" to groupName(d.long("fleetId")),
        "name" to name(d), "vehicleDriverId" to t?.get("trackerId"), "vehicleName" to t?.get("trackerName"))
}

/** One alert in the camelCase form (AlertsVideosData); [lower] gives the legacy all-lowercase AlertsData. */
fun Store.alert(a: Obj): Obj {
    val t = trackers().firstOrNull { it.long("trackerId") == a.long("trackerId") }
    return a.filterKeys { it != "trackerId" }.toMutableMap() + obj("vehicleDriverId" to a["trackerId"], "vehicleDriverName" to t?.get("trackerName"),
        "appDriverName" to name(driver(a.long("appDriverId"))), "fleetId" to t?.get("groupId"), "expirationDateTime" to a["expireDate"],
        "mediaCaptureDateTime" to a["alertDate"].takeIf { a["mediaId"] != null }, "timestamp" to a["alertDate"], "createDateTime" to a["alertDate"],
        "formattedAlertDate" to a["alertDate"])
}
fun lower(a: Obj): Obj = a.entries.associateTo(LinkedHashMap()) { it.key.lowercase() to it.value }

fun Store.alertsFor(u: Obj): List<Obj> {
    val visible = visibleTrackers(u).mapNotNull { it.long("trackerId") }.toSet()
    return col("alerts").filter { it.long("trackerId") in visible && (u.long("userLevel") != 1L || it.long("appDriverId") == u.long("appDriverId")) }
}

fun Store.mediaAlert(id: String) = col("alerts").firstOrNull { a ->
    a.str("mediaId") == id || (a["vendorMediaProperties"] as? Obj)?.let { it.str("inside") == id || it.str("outside") == id } == true
} ?: throw HttpError(404, "Unknown media $id")

fun video(host: String, id: Any?, side: String) = "https://$host/files/video/$id-$side.mp4"
fun thumb(host: String, cacheId: Any?) = cacheId?.let { "https://$host${PORTAL}mediacache/fetch/$it" }

/** A 1x1 PNG: thumbnails, snapshots and uploaded photos without bytes of their own. */
val PNG: ByteArray = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")

internal fun FleetServer.mapRoutes() {
    route("GET", APP + "v1/map/trackerMarkers") { c ->
        val groups = c.ql("groupIds"); val statuses = c.qs("trackerStatuses"); val types = c.qs("trackerTypes")
        ok(obj("positions" to c.store.visibleTrackers(c.user).filter { t ->
            (groups.isEmpty() || t.long("groupId") in groups) && (statuses.isEmpty() || status(t.str("statusIconKey")) in statuses) &&
                (types.isEmpty() || t.str("deviceTypeCode") in types)
        }.map { c.store.marker(it) }))
    }
    route("GET", APP + "v1/map/trackerDetail") { c -> c.store.details(c.store.tracker(c.q("trackerId")?.toLong())) }
    route("PATCH", APP + "v1/map/tracker/{trackerId}") { c ->
        val t = c.store.tracker(c.pl("trackerId"))
        listOf("groupId", "notes", "odometer", "trackerName", "vin").forEach { k -> c.body[k]?.let { t[k] = it } }
        c.store.details(t)
    }
    route("POST", APP + "map/getRoutes") { c ->
        val from = c.body.long("startDateTime")!!; val to = c.body.long("endDateTime")!!
        c.body.long("driverId")?.takeIf { c.store.driver(it) == null }?.let { return@route ok(c.store.route(it, from, to)) }
        // A driver's own route (no vehicle given, or the app driver's id where a tracker goes): their trips in any vehicle.
        val trips = c.store.tripsIn(null, from, to).filter { it.long("appDriverId") == (c.body.long("driverId") ?: c.body.long("appDriverId")) }
        ok(c.store.routeOf(trips.firstOrNull()?.let { c.store.tracker(it.long("trackerId")) }, trips, from, to))
    }
    route("POST", APP + "dispatch/getDrivers") { c ->
        val visible = c.store.visibleGroups(c.user)
        obj("responseType" to OK, "data" to obj("appDrivers" to c.store.drivers().filter { it.long("fleetId") in visible }.map { c.store.driverData(it) }))
    }
    route("GET", APP + "v4/account-message") { c ->
        val m = c.store.col("motd").firstOrNull { m -> c.personId !in m.longs("tappedBy") && (m.long("endDate") ?: Long.MAX_VALUE) > System.currentTimeMillis() }
        obj("data" to m?.filterKeys { it != "tappedBy" }?.toMutableMap()?.plus(obj("numOfViews" to m.longs("tappedBy").size)))
    }
    route("POST", APP + "v4/account-message/{messageId}") { c ->
        val m = c.store.col("motd").firstOrNull { it.long("popupMessageId") == c.pl("messageId") } ?: throw HttpError(404, "Unknown message")
        (m["tappedBy"] as? MutableList<Any?> ?: ArrayList<Any?>().also { m["tappedBy"] = it }) += c.personId
        "OK"
    }

    route("GET", APP + "trackers") { c ->
        c.store.visibleTrackers(c.user).map { t ->
            val n = t.str("trackerName")!!
            t.pick("imei", "deviceUUID", "customerUUID", "deviceTypeDescription", "vin", "make", "model", "year", "groupId") +
                obj("eldVehicleId" to t["deviceNbr"], "firstName" to n.substringBefore(' '), "lastName" to n.substringAfter(' ', ""), "driverId" to t["trackerId"])
        }
    }
    route("GET", APP + "v1/trackers/vehicleAssignments") { c ->
        val ids = c.ql("trackers"); val groups = c.ql("trackerGroups")
        c.store.visibleTrackers(c.user).filter { (ids.isEmpty() || it.long("trackerId") in ids) && (groups.isEmpty() || it.long("groupId") in groups) }.map { t ->
            val d = c.store.driver(t.long("appDriverId"))
            obj("personId" to d?.get("personId"), "driverId" to d?.get("appDriverId"), "driverName" to c.store.name(d),
                "trackerId" to t["trackerId"], "vehicleName" to t["trackerName"])
        }
    }
    // A driver drives one vehicle: assigning moves them off any other; driverId null unassigns.
    route("POST", APP + "dispatch/assignDriverToVehicle") { c ->
        val appDriverId = c.body.long("appDriverId"); c.store.driver(appDriverId) ?: throw HttpError(404, "Unknown driver $appDriverId")
        c.store.assign(appDriverId, c.body.long("driverId")?.let { c.store.tracker(it) })
        done()
    }
    // Troubleshooting names the device by its number, or by its IMEI (tracker setup).
    fun Call.trackerOfDevice() = store.trackers().firstOrNull { p("deviceNumber").let { n -> it.str("deviceNbr") == n || it.str("imei") == n } } ?: throw HttpError(404, "Unknown device ${p("deviceNumber")}")
    route("POST", APP + "v4/tracker/{deviceNumber}/reset") { c ->
        val t = c.trackerOfDevice()
        t["lastResetDateTime"] = System.currentTimeMillis()
        ok("A reset command was sent to ${t["trackerName"]}")
    }
    route("POST", APP + "v4/tracker/{deviceNumber}/ticket") { c ->
        val t = c.trackerOfDevice()
        val id = c.store.nextId()
        c.store.col("tickets") += obj("ticketId" to id, "trackerId" to t["trackerId"], "personId" to c.personId) + c.body
        ok("Support ticket #$id was opened")
    }

    route("POST", APP + "alert/loadAlertTypes") { c -> ok(c.store.col("alertTypes")) }
    route("POST", APP + "alert/getAlerts") { c ->
        val b = c.body; val codes = b.list("alertTypeCodes")
        val fleets = c.bl("fleetIds"); val vehicles = c.bl("vehicleDriverIds"); val drivers = c.bl("appDriverIds")
        val list = c.store.alertsFor(c.user).map { c.store.alert(it) }.filter { a ->
            a.long("alertDate")!! in b.long("startDate")!!..b.long("endDate")!! && (codes.isEmpty() || a.str("alertCode") in codes) &&
                (fleets.isEmpty() || a.long("fleetId") in fleets) && (vehicles.isEmpty() || a.long("vehicleDriverId") in vehicles) &&
                (drivers.isEmpty() || a.long("appDriverId") in drivers)
        }.sortedBy { it.long("alertDate") }.let { if (b.bool("descending")) it.reversed() else it }.take((b.long("limit") ?: 1000).toInt())
        ok(obj("alerts" to list.map { lower(it) }))
    }
    route("POST", APP + "alert/getAlert") { c ->
        val a = c.store.alertsFor(c.user).firstOrNull { it.long("alertId") == c.body.long("alertId") } ?: throw HttpError(404, "Unknown alert")
        ok(obj("alert" to lower(c.store.alert(a))))
    }
    route("POST", PORTAL + "alerts/getAlertsForAllOrSingleEntity") { c ->
        val b = c.body; val ids = c.bl("entityIds"); val codes = b.list("alertTypeCodes")
        val key = when (b.str("entityType")) { "Driver" -> "appDriverId"; "Group" -> "fleetId"; else -> "vehicleDriverId" }
        val list = c.store.alertsFor(c.user).map { c.store.alert(it) }.filter { a ->
            a.long("alertDate")!! in b.long("startEpoch")!!..b.long("endEpoch")!! && (ids.isEmpty() || a.long(key) in ids) &&
                (codes.isEmpty() || a.str("alertCode") in codes) && (!b.bool("onlyVideoAlerts") || a["mediaId"] != null)
        }.sortedByDescending { it.long("alertDate") }.drop((b.long("offset") ?: 0).toInt()).take((b.long("limit") ?: 20).toInt())
        ok(obj("alerts" to list))
    }

    route("GET", APP + "v1/tracker/{trackerId}/media") { c ->
        val codes = c.qs("alertType"); val from = c.q("startDate")?.toLong() ?: 0; val to = c.q("endDate")?.toLong() ?: Long.MAX_VALUE
        val t = c.store.tracker(c.pl("trackerId"))
        obj("data" to c.store.alertsFor(c.user).filter { it.long("trackerId") == t.long("trackerId") && it["mediaId"] != null &&
            it.long("alertDate")!! in from..to && (codes.isEmpty() || it.str("alertCode") in codes) }
            .sortedByDescending { it.long("alertDate") }.drop(c.qi("offset", 0)).take(c.qi("limit", 20)).map { a ->
                a.pick("mediaId", "alertId", "description", "shortDescription", "longitude", "latitude", "alertDate", "expireDate") +
                    obj("alertType" to a["alertCode"], "trackerName" to t["trackerName"], "driverName" to c.store.name(c.store.driver(a.long("appDriverId"))))
            })
    }
    route("GET", APP + "media/{mediaId}") { c ->
        val a = c.store.mediaAlert(c.p("mediaId")); val cam = c.store.camera(a.long("trackerId"))
        obj("data" to obj("clipId" to a["mediaId"], "clipTimestamp" to a["alertDate"], "expirationDateTime" to (a["expireDate"] ?: 0L),
            "cameraId" to (cam?.str("vendorDeviceId") ?: ""), "clipTitle" to (a["shortDescription"] ?: a["alertCode"]), "clipType" to (a["alertCode"] ?: ""),
            "videoInside" to video(c.host, a["mediaId"], "inside").takeIf { a.bool("hasVideoInside") },
            "videoOutside" to video(c.host, a["mediaId"], "outside").takeIf { a.bool("hasVideoOutside") },
            "thumbnailInside" to thumb(c.host, a["thumbnailInsideCacheId"]), "thumbnailOutside" to thumb(c.host, a["thumbnailOutsideCacheId"])))
    }
    route("GET", PORTAL + "mediacache/fetchvideourl/{mediaId}") { c ->
        val id = c.p("mediaId"); val a = c.store.mediaAlert(id); val inside = (a["vendorMediaProperties"] as? Obj)?.str("outside") != id
        ok(obj("eventId" to a["mediaId"], "cameraId" to c.store.camera(a.long("trackerId"))?.get("vendorDeviceId"), "timestamp" to a["alertDate"],
            "expirationDateTime" to a["expireDate"], "title" to a["shortDescription"], "type" to a["alertCode"],
            "videoInside" to video(c.host, id, "inside").takeIf { inside }, "thumbnailInside" to thumb(c.host, a["thumbnailInsideCacheId"]),
            "videoOutside" to video(c.host, id, "outside").takeIf { !inside }, "thumbnailOutside" to thumb(c.host, a["thumbnailOutsideCacheId"])))
    }
    route("GET", PORTAL + "accessory/visiontrack/getMediaUrl/{vendorDeviceId}/{mediaId}") { c ->
        val a = c.store.mediaAlert(c.p("mediaId"))
        if (a.str("vendorDeviceId") != c.p("vendorDeviceId")) throw HttpError(404, "No such media on device ${c.p("vendorDeviceId")}")
        ok(obj("videoInside" to video(c.host, a["mediaId"], "inside").takeIf { a.bool("hasVideoInside") },
            "videoOutside" to video(c.host, a["mediaId"], "outside").takeIf { a.bool("hasVideoOutside") }))
    }
    // Plain file GETs (the app loads them without its cookie): thumbnails, videos, uploaded photos.
    route("GET", PORTAL + "mediacache/fetch/{cacheId}") { _ -> Reply(bytes = PNG, type = "image/png") }
    route("GET", "/files/video/{name}") { _ -> Reply(bytes = ByteArray(64), type = "video/mp4") }
    route("GET", "/files/photo/{id}") { c ->
        val photo = c.store.col("photos").firstOrNull { it.long("photoId") == c.pl("id") } ?: throw HttpError(404, "Unknown photo")
        Reply(bytes = Base64.getDecoder().decode(photo.str("data")), type = photo.str("type") ?: "image/jpeg")
    }
}

fun Obj.list(k: String): List<String> = (this[k] as? List<*>)?.mapNotNull { it?.toString() } ?: emptyList()
