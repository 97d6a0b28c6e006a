/*
 * In-memory handlers for geofence create, read, update and delete, geofence notification settings,
 * fence entry and exit activity, and share-location links. They all read and change collections of
 * the shared Store, and they raise HttpError 404 or 400 for unknown ids or missing input.
 */
package fleetserver

import java.time.Instant
import java.util.UUID

// Geofences, their notifications and activity (GeofenceApi), and share-location links (ShareLocationApi).

private val SHAPE = listOf("name", "type", "color", "radius", "fenceGroup", "points", "trackers", "drivers", "groups")

fun Store.geofence(id: String) = col("geofences").firstOrNull { it.str("geofenceUUID") == id || it.str("agilisGeofenceId") == id }
    ?: throw HttpError(404, "Unknown geofence $id")

fun Store.geofenceData(g: Obj) = g.pick("agilisGeofenceId", "geofenceUUID", *SHAPE.toTypedArray())

fun Store.notification(g: Obj): Obj = (g["notification"] as? Obj ?: obj("notificationName" to g["name"], "monitorAll" to false,
    "emailAlerts" to emptyList<Any>(), "appAlerts" to emptyList<Any>(), "textAlerts" to emptyList<Any>()))
    .let { Json.copy(it) as Obj } + obj("geofenceName" to g["name"], "geofenceType" to g["type"], "geofenceId" to g["agilisGeofenceId"], "entityType" to "GEOFENCE")

internal fun FleetServer.geofenceRoutes() {
    route("POST", APP + "v1/geofences") { c ->
        if (c.body.str("name").isNullOrBlank()) throw HttpError(400, "A geofence needs a name")
        val g = c.body.pick(*SHAPE.toTypedArray()) + obj("geofenceUUID" to UUID.randomUUID().toString(), "agilisGeofenceId" to c.store.nextId())
        c.store.col("geofences") += g
        Reply(201, obj("geofenceUUID" to g["geofenceUUID"], "agilisGeofenceId" to g.str("agilisGeofenceId")))
    }
    route("GET", APP + "v1/geofences/summary") { c ->
        val search = c.q("search")?.lowercase()
        c.store.col("geofences").filter { search == null || it.str("name")!!.lowercase().contains(search) }.sortedBy { it.str("name")!!.lowercase() }
            .drop(c.qi("offset", 0)).take(c.qi("limit", 1000))
            .map { obj("geofenceUUID" to it["geofenceUUID"], "name" to it["name"], "fenceGroup" to it["fenceGroup"], "fenceId" to it["agilisGeofenceId"]) }
    }
    route("GET", APP + "v1/geofences/{id}") { c ->
        // A customer location's fence (its activity names it customer-<fenceId>), its radius in miles as the app keeps it.
        c.store.fences().firstOrNull { it["customer"] != null && it["fenceUUID"] == c.p("id") }?.let { f ->
            return@route c.store.geofenceData(obj("agilisGeofenceId" to f["fenceId"], "geofenceUUID" to f["fenceUUID"]).apply { putAll((f["location"] as Obj)["geofence"] as Obj) }) }
        c.store.geofenceData(c.store.geofence(c.p("id")))
    }
    route("PUT", APP + "v1/geofences/{id}") { c ->
        val g = c.store.geofence(c.p("id")); SHAPE.forEach { k -> if (c.body.containsKey(k)) g[k] = Json.copy(c.body[k]) }
        c.store.geofenceData(g)
    }
    route("DELETE", APP + "v1/geofences/{id}") { c -> c.store.col("geofences").remove(c.store.geofence(c.p("id"))); Unit }
    route("GET", APP + "geofence-groups") { c -> c.store.col("geofences").mapNotNull { it.str("fenceGroup") }.distinct().sorted() }
    route("GET", APP + "v1/users") { c ->
        c.store.users().map { u -> obj("userId" to u["personId"], "email" to u["email"], "userName" to c.store.name(u), "driverId" to u["appDriverId"],
            "userType" to c.store.userType(u), "assignedGroup" to u["fleetId"], "visibleGroups" to c.store.visibleGroups(u).toList()) }
    }
    route("GET", APP + "v1/geofences/notifications/{geofenceUUID}") { c -> c.store.notification(c.store.geofence(c.p("geofenceUUID"))) }
    route("PUT", APP + "v1/geofences/notifications/{geofenceUUID}") { c ->
        val g = c.store.geofence(c.p("geofenceUUID"))
        // The body replaces the settings: a target list it leaves out (null) is no longer monitored.
        g["notification"] = obj("notificationId" to ((g["notification"] as? Obj)?.get("notificationId") ?: c.store.nextId())) +
            c.body.pick("trackers", "drivers", "groups", "emailAlerts", "appAlerts", "textAlerts", "frequency") +
            obj("notificationName" to (c.body["notificationName"] ?: g["name"]), "monitorAll" to c.body.bool("monitorAll"), "editDate" to Instant.now().toString())
        c.store.notification(g)
    }
    route("GET", PORTAL + "ixvatro/map/loadNotificationFormData") { c ->
        val s = c.store
        ok(obj("alerts" to s.col("alertTypes").map { it.pick("alertCode", "alertName", "codeType") },
            "appUsers" to s.users().map { obj("id" to it["personId"], "personName" to s.name(it), "displayText" to "${s.name(it)} (${it["email"]})",
                "fleetName" to s.groupName(it.long("fleetId"))) },
            "drivers" to s.drivers().map { obj("id" to it["appDriverId"], "name" to s.name(it)) },
            "frequencies" to listOf("ALWAYS" to "Every time", "ONCE_A_DAY" to "Once a day").map { obj("frequencyId" to it.first, "frequencyType" to it.second) },
            "groups" to s.groups().map { obj("id" to it["groupId"], "name" to it["groupName"]) },
            "vehicles" to s.visibleTrackers(c.user).map { obj("id" to it["trackerId"], "name" to it["trackerName"]) }))
    }
    // Entry/exit events computed from the trackers' positions against every fence (customer locations included).
    route("POST", APP + "v1/geofences/activity/all") { c ->
        val b = c.body; val from = b.long("start")!!; val to = b.long("end") ?: Long.MAX_VALUE
        val trackers = c.bl("trackerIds"); val fleets = c.bl("fleetIds"); val drivers = c.bl("appDriverIds")
        val ts = c.store.visibleTrackers(c.user).filter { (trackers.isEmpty() || it.long("trackerId") in trackers) && (fleets.isEmpty() || it.long("groupId") in fleets) }
        c.store.fences().filter { b["fenceUUID"] == null || it["fenceUUID"] == b["fenceUUID"] }.flatMap { f -> ts.flatMap { t -> c.store.fenceEvents(f, t) } }
            .filter { e -> e.long("enterDateTime")!! <= to && (e.long("exitDateTime") ?: Long.MAX_VALUE) >= from && (drivers.isEmpty() || e.long("appDriverId") in drivers) }
            .onEach { e -> e["timeInFenceSelectedRange"] = minOf(e.long("exitDateTime") ?: System.currentTimeMillis(), to) - maxOf(e.long("enterDateTime")!!, from) }
            .sortedByDescending { it.long("enterDateTime") }.drop((b.long("offset") ?: 0).toInt()).take((b.long("limit") ?: 50).toInt())
    }

    route("POST", PORTAL + "ixvatro/map/sharelocation/createShareLocationLink") { c ->
        val b = c.body; val t = c.store.tracker(b.long("driverId")); val id = c.store.nextId()
        val fence = b.long("geofenceId")?.let { gid -> c.store.col("geofences").firstOrNull { it.long("agilisGeofenceId") == gid } }
        val customer = b.long("customerId")?.let { cid -> c.store.col("customers").firstOrNull { it.long("customerId") == cid } ?: throw HttpError(404, "Unknown customer $cid") }
        val place = customer?.let { cu -> cu.objs("locations").firstOrNull { it.long("customerLocationId") == b.long("stopCustomerLocationId") } ?: throw HttpError(400, "Unknown customer location") }
        val link = b.pick("driverId", "trackerAlias", "startTracking", "stopTracking", "stopAddress", "geofenceId", "customerId", "stopCustomerLocationId",
            "useStopTimeAsFallback", "stopTrackingFallback", "stopLat", "stopLon") + obj("id" to id, "trackerName" to t["trackerName"],
            "startTimestamp" to b.str("startTimestamp"), "stopTimestamp" to (b.str("stopTimestamp") ?: ""), "startTimestampLocal" to b.long("startTimestamp"),
            "stopTimestampLocal" to b.long("stopTimestamp"), "requestCompanyId" to c.store.company["companyId"], "companyId" to c.store.company["companyId"],
            "requestPersonId" to c.personId, "zoneAbbr" to java.util.TimeZone.getDefault().getDisplayName(false, java.util.TimeZone.SHORT),
            "link" to "https://${c.host}/share/$id", "status" to "ACTIVE",
            "sharedLocationGeofence" to fence?.let { f -> (f.objs("points").firstOrNull() ?: obj()).let { p -> obj("fenceId" to f["agilisGeofenceId"],
                "name" to f["name"], "color" to f["color"], "lat" to p["latitude"], "lon" to p["longitude"], "radius" to f["radius"], "fenceType" to f["type"]) } },
            "sharedLocationCustomer" to customer?.let { cu -> val l = place!!; val at = l.str("coordinates")?.split(',')
                obj("customerId" to cu["customerId"], "customerName" to cu["name"], "customerLocationAddress" to listOfNotNull(l["addressLine1"], l["city"], l["state"]).joinToString(", "),
                    "customerLocationLat" to at?.get(0)?.toDouble(), "customerLocationLon" to at?.get(1)?.toDouble()) })
        link["url"] = link["link"]
        c.store.col("shareLinks") += link
        ok(link)
    }
    route("GET", PORTAL + "ixvatro/map/sharelocation/links/active/{driverId}") { c ->
        c.store.col("shareLinks").filter { it.long("driverId") == c.pl("driverId") && it["status"] == "ACTIVE" }
    }
    route("PUT", PORTAL + "ixvatro/map/sharelocation/links/disable/{locationId}") { c ->
        val l = c.store.col("shareLinks").firstOrNull { it.long("id") == c.pl("locationId") } ?: throw HttpError(404, "Unknown link")
        l["status"] = "DISABLED"; l["completionTimestamp"] = System.currentTimeMillis(); Unit
    }
}
