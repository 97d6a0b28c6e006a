/*
 * Holds the fleet state in memory as mutable JSON-like maps that all lookups and route handlers
 * share through col. The constructor turns every key ending in MinAgo into an absolute epoch-ms
 * key, and each trip's path rows into timestamped points. move updates a tracker and grows, opens
 * or closes its live trip. It returns the {"position": ...} body in the shape that
 * StompHub.publish reads. fenceEvents replays a tracker's whole track through a fence, using a
 * haversine distance for circles or an even-odd ray cast for polygons. Visit ids stay stable for
 * each fence, tracker and entry time.
 */
package fleetserver

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The in-memory state, loaded from seed.json. Seed times are relative: a key ending in "MinAgo" becomes the
 * key without it, in epoch ms (now - minutes). A trip's "path" rows [lat, lng, minutes from start, mph] become
 * its position points; routes, reports, geofence activity and customer visits are all computed from them.
 */
class Store(seed: Obj) {
    val now = System.currentTimeMillis()
    private val data = absolute(seed) as Obj
    val company: Obj = data["company"] as Obj
    private var seq = 900_000L
    fun nextId() = ++seq
    fun col(name: String): MutableList<Obj> = data.objs(name)

    init {
        for (trip in col("trips")) {
            val start = trip.long("startDateTime")!!
            trip["points"] = (trip.remove("path") as List<*>).mapTo(ArrayList()) { row ->
                val r = (row as List<*>).map { (it as Number).toDouble() }
                point(r[0], r[1], start + (r[2] * 60_000).roundToLong(), r[3].toLong())
            }
            trip["endDateTime"] = trip.objs("points").last().long("dateTime")
        }
    }

    // ---- people, groups, trackers ----

    fun users() = col("users")
    fun user(personId: Long?) = users().firstOrNull { it.long("personId") == personId }
    fun userByName(name: String) = users().firstOrNull { it.str("username").equals(name, true) || it.str("email").equals(name, true) }
        ?: throw HttpError(401, "Unknown user")
    fun driver(appDriverId: Long?) = users().firstOrNull { appDriverId != null && it.long("appDriverId") == appDriverId }
    fun drivers() = users().filter { it.long("userLevel") == 1L }
    fun name(u: Obj?) = u?.let { "${it.str("firstName")} ${it.str("lastName")}".trim() }
    fun userType(u: Obj) = when (u.long("userLevel")) { 1L -> "Driver"; 2L, 3L -> "Limited"; else -> "Administrator" }

    fun groups() = col("groups")
    fun group(id: Long?) = groups().firstOrNull { it.long("groupId") == id }
    fun groupName(id: Long?) = group(id)?.str("groupName") ?: ""
    /** Managers (and users flagged to view all fleets) see every group; others their visible groups and own fleet. */
    fun visibleGroups(u: Obj): Set<Long> =
        if (u.long("userLevel") == 4L || u.bool("viewAllFleetsFlag")) groups().mapNotNull { it.long("groupId") }.toSet()
        else (u.longs("visibleGroupIds") + listOfNotNull(u.long("fleetId"))).toSet()

    fun trackers() = col("trackers")
    fun tracker(id: Long?) = trackers().firstOrNull { it.long("trackerId") == id } ?: throw HttpError(404, "Unknown tracker $id")
    fun visibleTrackers(u: Obj): List<Obj> {
        if (u.long("userLevel") == 1L) return trackers().filter { it.long("appDriverId") == u.long("appDriverId") }  // a driver sees their own vehicle
        val g = visibleGroups(u); return trackers().filter { it.long("groupId") in g }
    }
    fun trackerOf(appDriverId: Long?) = trackers().firstOrNull { appDriverId != null && it.long("appDriverId") == appDriverId }
    /** A driver drives one vehicle: [appDriverId] leaves any other and takes [t] (null: none). */
    fun assign(appDriverId: Long?, t: Obj?) {
        if (appDriverId != null) trackers().filter { it.long("appDriverId") == appDriverId }.forEach { it["appDriverId"] = null }
        t?.set("appDriverId", appDriverId)
    }
    fun isAsset(t: Obj) = t.str("deviceTypeCode") in setOf("AT3", "ATR", "ATD", "ATL")
    fun camera(trackerId: Long?) = col("cameras").firstOrNull { trackerId != null && it.long("trackerId") == trackerId }

    // ---- positions ----

    fun point(lat: Double, lng: Double, t: Long, speed: Long) = obj("dateTime" to t, "latitude" to lat, "longitude" to lng, "speed" to speed)
    fun trips(trackerId: Long?) = col("trips").filter { trackerId == null || it.long("trackerId") == trackerId }.sortedBy { it.long("startDateTime") }
    fun tripsIn(trackerId: Long?, from: Long, to: Long) = trips(trackerId).filter { it.long("startDateTime")!! <= to && it.long("endDateTime")!! >= from }
    fun points(trip: Obj) = trip.objs("points")
    fun track(trackerId: Long) = trips(trackerId).flatMap { points(it) }

    /** A tracker's new position: moving extends (or opens) its live trip, speed 0 closes it. Returns the STOMP position. */
    fun move(trackerId: Long, lat: Double, lng: Double, speed: Long, heading: String?): Obj {
        val t = tracker(trackerId); val time = maxOf(System.currentTimeMillis(), (t.long("positionDateTime") ?: 0) + 1)
        var live = col("trips").firstOrNull { it.long("trackerId") == trackerId && it.bool("live") }
        val dir = heading ?: compass(t.dbl("lat")!!, t.dbl("lng")!!, lat, lng)
        val kind = if (isAsset(t)) "asset" else "vehicle"
        if (speed > 0 && live == null) {
            live = obj("travelSegmentId" to nextId(), "trackerId" to trackerId, "appDriverId" to t["appDriverId"], "live" to true,
                "startDateTime" to time, "startAddress" to address(t), "points" to mutableListOf(point(t.dbl("lat")!!, t.dbl("lng")!!, time - 1, 0)))
            col("trips") += live
        }
        live?.let { it.objs("points") += point(lat, lng, time, speed); it["endDateTime"] = time }
        // No geocoder here: a moved tracker's address is its coordinates.
        t.putAll(obj("lat" to lat, "lng" to lng, "speed" to speed, "heading" to dir, "positionDateTime" to time, "idleStartDateTime" to null,
            "address" to obj("street" to "%.5f, %.5f".format(java.util.Locale.ROOT, lat, lng))))
        if (speed > 0) t.putAll(obj("statusIconKey" to "$kind-dir-${dir.lowercase()}", "statusDescription" to "Moving", "stopStartDateTime" to null))
        else {
            t.putAll(obj("statusIconKey" to "$kind-stop", "statusDescription" to "Stopped", "stopStartDateTime" to time))
            live?.let { it.remove("live"); it["endAddress"] = address(t) }
        }
        return rtt(t, live)
    }

    /** The STOMP body the app's Moshi model reads: {"position": TrackerRTTData}. */
    fun rtt(t: Obj, trip: Obj?) = obj("position" to obj(
        "appDriverId" to t["appDriverId"], "appDriverName" to name(driver(t.long("appDriverId"))), "driverId" to t["trackerId"],
        "fleetId" to t["groupId"], "heading" to (t.str("heading") ?: "N"), "idleStartDateTime" to t["idleStartDateTime"],
        "positionDateTime" to t["positionDateTime"], "stopStartDateTime" to t["stopStartDateTime"], "lat" to t["lat"], "lng" to t["lng"],
        "paths" to (trip?.let { points(it).takeLast(10).map { p -> p.pick("dateTime", "latitude", "longitude") } } ?: emptyList<Obj>()),
        "speed" to t["speed"], "statusDescription" to t["statusDescription"], "statusIconKey" to t["statusIconKey"],
        "vehicleName" to t["trackerName"], "trackedItems" to trackedItems(t)))

    fun trackedItems(t: Obj) = col("toolTags").filter { it.long("trackerId") == t.long("trackerId") }.map { obj("appDriverId" to it["appDriverId"]) }

    fun address(t: Obj): String = (t["address"] as? Obj)?.let { a -> listOfNotNull(a.str("street"), a.str("city"), a.str("stateCode")).joinToString(", ") }
        ?.takeIf { it.isNotBlank() } ?: "%.5f, %.5f".format(java.util.Locale.ROOT, t.dbl("lat"), t.dbl("lng"))

    // ---- geometry ----

    fun meters(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val r = Math.toRadians(1.0); val dLat = (lat2 - lat1) * r; val dLng = (lng2 - lng1) * r
        val a = sin(dLat / 2).let { it * it } + cos(lat1 * r) * cos(lat2 * r) * sin(dLng / 2).let { it * it }
        return 6_371_000 * 2 * atan2(sqrt(a), sqrt(1 - a))
    }
    fun miles(points: List<Obj>) = points.zipWithNext { a, b -> meters(a.dbl("latitude")!!, a.dbl("longitude")!!, b.dbl("latitude")!!, b.dbl("longitude")!!) }.sum() / 1609.344

    fun compass(lat1: Double, lng1: Double, lat2: Double, lng2: Double): String {
        val deg = (Math.toDegrees(atan2(lng2 - lng1, lat2 - lat1)) + 360) % 360
        return listOf("N", "NE", "E", "SE", "S", "SW", "W", "NW")[((deg + 22.5) / 45).toInt() % 8]
    }

    /** Geofence test for the app's shapes: Circle/Landmark (first point + radius in metres) or Polygon. */
    fun inside(fence: Obj, lat: Double, lng: Double): Boolean {
        val pts = fence.objs("points").map { it.dbl("latitude")!! to it.dbl("longitude")!! }
        if (pts.isEmpty()) return false
        if (fence.str("type") != "Polygon") return meters(pts[0].first, pts[0].second, lat, lng) <= (fence.dbl("radius") ?: 100.0)
        var inside = false
        for (i in pts.indices) {
            val (ay, ax) = pts[i]; val (by, bx) = pts[(i + pts.size - 1) % pts.size]
            if ((ay > lat) != (by > lat) && lng < (bx - ax) * (lat - ay) / (by - ay) + ax) inside = !inside
        }
        return inside
    }

    /** Every fence the trackers know: the geofences and the customer locations' geofences. */
    fun fences(): List<Obj> = col("geofences").map { g ->
        obj("fence" to g, "fenceUUID" to g["geofenceUUID"], "fenceId" to g["agilisGeofenceId"], "fenceName" to g["name"], "fenceGroup" to g["fenceGroup"])
    } + col("customers").flatMap { c -> c.objs("locations").mapNotNull { l -> (l["geofence"] as? Obj)?.let { g ->
        // the app keeps a customer circle's radius in miles
        obj("fence" to (g + obj("radius" to g.dbl("radius")?.times(1609.344))), "fenceUUID" to "customer-${g["fenceId"]}", "fenceId" to g["fenceId"], "fenceName" to g["name"], "customer" to c, "location" to l,
            "customerLocationId" to l["customerLocationId"], "customerName" to c["name"])
    } } }

    private val visitIds = HashMap<String, Long>()

    /** Enter/exit events of each tracker's track through [fence] (exitDateTime null while still inside). */
    fun fenceEvents(fence: Obj, t: Obj): List<Obj> {
        val out = ArrayList<Obj>(); var enter: Long? = null
        for (p in track(t.long("trackerId")!!)) {
            val inside = inside(fence["fence"] as Obj, p.dbl("latitude")!!, p.dbl("longitude")!!)
            if (inside && enter == null) enter = p.long("dateTime")
            if (!inside && enter != null) { out += event(fence, t, enter, p.long("dateTime")); enter = null }
        }
        if (enter != null) out += event(fence, t, enter, null)
        return out
    }

    private fun event(fence: Obj, t: Obj, enter: Long, exit: Long?): Obj {
        val key = "${fence["fenceUUID"]}|${t["trackerId"]}|$enter"
        val driver = driver(t.long("appDriverId"))
        return obj("id" to visitIds.getOrPut(key) { nextId() }, "driverId" to t["trackerId"], "driverName" to t["trackerName"],
            "appDriverId" to t["appDriverId"], "appDriverName" to name(driver), "enterDateTime" to enter, "exitDateTime" to exit,
            "totalTimeInFence" to ((exit ?: System.currentTimeMillis()) - enter), "imei" to t["imei"], "deviceUUID" to t["deviceUUID"],
            "deviceSerialNumber" to t["serialNumber"]) .also { e -> fence.filterKeys { it != "fence" && it != "customer" && it != "location" }.forEach { (k, v) -> e[k] = v } }
    }

    // ---- seed times ----

    private fun absolute(v: Any?): Any? = when (v) {
        is MutableMap<*, *> -> LinkedHashMap<String, Any?>().also { m ->
            v.forEach { (k, x) ->
                val key = k as String
                if (key.endsWith("MinAgo")) m[key.removeSuffix("MinAgo")] = now - ((x as Number).toDouble() * 60_000).roundToLong()
                else m[key] = absolute(x)
            }
        }
        is MutableList<*> -> v.mapTo(ArrayList()) { absolute(it) }
        else -> v
    }
}
