package fleetserver

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

// Routes and reports (MapApi.getRoutes, ReportApi), all computed from the stored trips and alerts.

private val zone: ZoneId get() = ZoneId.systemDefault()
private const val MIN = 60_000L
val SPEEDING = setOf("HIGH_SPEED", "SPEEDING", "GEOFENCE_SPEEDING")
val BRAKING = setOf("HARSH_BRAKING", "OWL_HARSH_BRAKING")
val ACCELERATION = setOf("RAPID_ACCELERATION", "OWL_RAPID_ACCELERATION")

fun dur(ms: Long) = (ms / MIN).let { if (it >= 60) "%dh %02dm".format(it / 60, it % 60) else "${it}m" }
fun latLng(p: Obj) = "%.5f, %.5f".format(java.util.Locale.ROOT, p.dbl("latitude"), p.dbl("longitude"))
fun day(t: Long): LocalDate = Instant.ofEpochMilli(t).atZone(zone).toLocalDate()
fun LocalDate.start() = atStartOfDay(zone).toInstant().toEpochMilli()
fun LocalDate.parts() = listOf(year, monthValue, dayOfMonth)

/** Totals over a set of trips (and the stops between them); one shape serves every report row. */
class Metrics {
    var miles = 0.0; var driveMs = 0L; var stops = 0; var stopMs = 0L; var idles = 0; var idleMs = 0L; var top = 0L
    var speeding = 0; var braking = 0; var acceleration = 0; var idleAlerts = 0; var usageMs = 0L; var trips = 0
    val events get() = speeding + braking + acceleration
    val score get() = (100 - 5 * events).coerceIn(0, 100)
    val grade get() = when { score >= 90 -> "A"; score >= 80 -> "B"; score >= 70 -> "C"; score >= 60 -> "D"; else -> "F" }
    fun row(): Obj {
        val mi = miles.toInt(); val km = (miles * 1.609344).toInt()
        return obj("milesDriven" to mi, "kilometersDriven" to km, "authorizedMilesDriven" to mi, "authorizedKilometersDriven" to km,
            "unauthorizedMilesDriven" to 0, "unauthorizedKilometersDriven" to 0, "driveTime" to driveMs / MIN, "idleTime" to idleMs / MIN,
            "stopTime" to stopMs / MIN, "stopCount" to stops, "idleEventCount" to idles, "idleAlertCount" to idleAlerts,
            "averageIdleDuration" to if (idles == 0) 0 else idleMs / MIN / idles, "averageStopDuration" to if (stops == 0) 0 else stopMs / MIN / stops,
            "topSpeed" to top, "topSpeedKph" to (top * 1.609344).toInt(), "greatestSpeedOverLimit" to maxOf(0, top - 65),
            "greatestSpeedOverLimitKph" to (maxOf(0, top - 65) * 1.609344).toInt(), "speedingEventCount" to speeding,
            "majorSpeedingEventCount" to speeding, "minorSpeedingEventCount" to 0, "harshAccelerationEventCount" to acceleration,
            "harshBrakingEventCount" to braking, "safetyEventCount" to events, "score" to score, "grade" to grade)
    }
}

fun Store.alertsDuring(trackerId: Long?, from: Long, to: Long, codes: Set<String>) =
    col("alerts").count { it.long("trackerId") == trackerId && it.long("alertDate")!! in from..to && it.str("alertCode") in codes }

/** Runs of zero speed inside a trip lasting at least two minutes. */
fun Store.idles(trip: Obj): List<Obj> {
    val out = ArrayList<Obj>(); var run = ArrayList<Obj>()
    for (p in points(trip) + obj("speed" to 1L)) {
        if (p.long("speed") == 0L) { run.add(p); continue }
        if (run.size > 1 && run.last().long("dateTime")!! - run.first().long("dateTime")!! >= 2 * MIN)
            out += obj("start" to run.first().long("dateTime"), "end" to run.last().long("dateTime"), "at" to run.first(), "trackerId" to trip["trackerId"])
        run = ArrayList()
    }
    return out
}

/** Stops: from each trip's end to the next trip's start (still open after the last one). */
fun Store.stops(trackerId: Long): List<Obj> = trips(trackerId).let { ts ->
    ts.mapIndexedNotNull { i, t ->
        if (t.bool("live")) null
        else obj("stopId" to t.long("travelSegmentId")!! * 10, "start" to t["endDateTime"], "end" to ts.getOrNull(i + 1)?.get("startDateTime"),
            "at" to points(t).last(), "address" to t["endAddress"])
    }
}

fun Store.metrics(trackers: List<Obj>, from: Long, to: Long, appDrivers: List<Long> = emptyList()): Metrics {
    val m = Metrics()
    for (t in trackers) {
        val id = t.long("trackerId")!!
        for (trip in tripsIn(id, from, to).filter { appDrivers.isEmpty() || it.long("appDriverId") in appDrivers }) {
            val s = trip.long("startDateTime")!!; val e = trip.long("endDateTime")!!
            m.trips++; m.miles += miles(points(trip)); m.driveMs += e - s; m.usageMs += e - s
            m.top = maxOf(m.top, points(trip).maxOf { it.long("speed") ?: 0 })
            m.speeding += alertsDuring(id, s, e, SPEEDING); m.braking += alertsDuring(id, s, e, BRAKING); m.acceleration += alertsDuring(id, s, e, ACCELERATION)
            idles(trip).forEach { m.idles++; m.idleMs += it.long("end")!! - it.long("start")!! }
        }
        m.idleAlerts += alertsDuring(id, from, to, setOf("IDLE"))
        stops(id).filter { it.long("start")!! in from..to }.forEach { m.stops++; m.stopMs += minOf(it.long("end") ?: System.currentTimeMillis(), to) - it.long("start")!! }
    }
    return m
}

fun Store.tripRow(trip: Obj): Obj {
    val t = tracker(trip.long("trackerId")); val s = trip.long("startDateTime")!!; val e = trip.long("endDateTime")!!
    val m = metrics(listOf(t), s, e).also { it.stops = 0 }; val first = points(trip).first(); val last = points(trip).last()
    val mi = "%.1f".format(java.util.Locale.ROOT, miles(points(trip)))
    val events = listOfNotNull("${m.speeding} speeding".takeIf { m.speeding > 0 }, "${m.braking} harsh braking".takeIf { m.braking > 0 },
        "${m.acceleration} rapid acceleration".takeIf { m.acceleration > 0 })
    return obj("rowType" to "trip", "travelSegmentId" to trip["travelSegmentId"], "startDateTime" to s, "endDateTime" to e.takeUnless { trip.bool("live") },
        "startLatitude" to first["latitude"], "startLongitude" to first["longitude"], "endLatitude" to last["latitude"], "endLongitude" to last["longitude"],
        "startLocation" to (trip["startAddress"] ?: latLng(first)), "endLocation" to if (trip.bool("live")) null else trip["endAddress"] ?: latLng(last),
        "distance" to mi, "miles" to miles(points(trip)).toInt(), "authorized" to true, "authorizedDistance" to mi, "unauthorizedDistance" to "0.0",
        "driveTime" to dur(e - s), "travelTime" to dur(e - s), "idleTime" to dur(m.idleMs), "hasIdleAlert" to (m.idleAlerts > 0),
        "driverName" to t["trackerName"], "appDriverName" to name(driver(trip.long("appDriverId"))), "speedingCount" to m.speeding,
        "harshBrakingCount" to m.braking, "rapidAccelerationCount" to m.acceleration, "score" to m.score, "grade" to m.grade,
        "eventDescription" to events.joinToString(", ").ifEmpty { null })
}

private fun zeroRow(type: String) = obj("rowType" to type, "harshBrakingCount" to 0, "rapidAccelerationCount" to 0, "score" to 0, "speedingCount" to 0)

fun Store.segment(trip: Obj): Obj {
    val r = tripRow(trip); val pts = points(trip)
    val events = pts.map { p -> obj("eventType" to "POSITION", "dateTime" to p["dateTime"], "startDateTime" to p["dateTime"], "latitude" to p["latitude"],
        "longitude" to p["longitude"], "speed" to p["speed"], "heading" to "N") } +
        listOfNotNull(if (trip.bool("live")) null else obj("eventType" to "STOP", "startDateTime" to trip["endDateTime"], "dateTime" to trip["endDateTime"],
            "latitude" to pts.last()["latitude"], "longitude" to pts.last()["longitude"], "address" to r["endLocation"]))
    events.zipWithNext { a, b -> a["heading"] = compass(a.dbl("latitude")!!, a.dbl("longitude")!!, b.dbl("latitude")!!, b.dbl("longitude")!!) }
    return obj("id" to trip["travelSegmentId"], "startDateTime" to r["startDateTime"], "startLatitude" to r["startLatitude"], "startLongitude" to r["startLongitude"],
        "startAddress" to r["startLocation"], "endDateTime" to r["endDateTime"], "endLatitude" to r["endLatitude"], "endLongitude" to r["endLongitude"],
        "endAddress" to if (trip.bool("live")) null else r["endLocation"], "distance" to r["miles"],
        "travelDuration" to (trip.long("endDateTime")!! - trip.long("startDateTime")!!) / MIN,
        "topSpeed" to pts.maxOf { it.long("speed") ?: 0 }, "majorSpeedingCount" to r["speedingCount"], "minorSpeedingCount" to 0, "speedingCount" to r["speedingCount"],
        "brakeCount" to r["harshBrakingCount"], "accelerationCount" to r["rapidAccelerationCount"], "authorized" to true, "events" to events,
        "pathPoints" to pts.map { it.pick("dateTime", "latitude", "longitude") })
}

fun Store.routeOf(t: Obj?, trips: List<Obj>, from: Long, to: Long): Obj {
    val segs = trips.map { segment(it) }; val m = if (t == null) Metrics() else metrics(listOf(t), from, to)
    return obj("driverName" to (t?.get("trackerName") ?: ""), "isAssetTracker" to (t != null && isAsset(t)), "isAtltTracker" to false,
        "startDateTime" to (segs.firstOrNull()?.get("startDateTime") ?: from), "endDateTime" to (segs.lastOrNull()?.get("endDateTime") ?: to),
        "distance" to segs.sumOf { it.long("distance")!! }, "travelDuration" to segs.sumOf { it.long("travelDuration")!! }, "topSpeed" to m.top,
        "majorSpeedingCount" to m.speeding, "minorSpeedingCount" to 0, "speedingCount" to m.speeding, "brakeCount" to m.braking,
        "accelerationCount" to m.acceleration, "grade" to m.grade, "segments" to segs)
}

fun Store.route(trackerId: Long?, from: Long, to: Long): Obj {
    val t = trackerId?.let { tracker(it) }
    return routeOf(t, if (t == null) emptyList() else tripsIn(trackerId, from, to), from, to)
}

/** yyyyMMdd (or epoch ms) to a day. */
fun reportDay(s: String?): LocalDate = s!!.let { if (it.length == 8) LocalDate.parse(it, DateTimeFormatter.BASIC_ISO_DATE) else day(it.toLong()) }

internal fun FleetServer.reportRoutes() {
    fun Call.window() = body.long("startDate")!! to body.long("endDate")!!
    fun Call.vehicle() = store.tracker(body.long("driverId")).also { t -> if (store.visibleTrackers(user).none { it === t }) throw HttpError(403, "Not your tracker") }

    route("POST", APP + "reports/getTripsReportForVehicle") { c ->
        val (from, to) = c.window()
        obj("responseType" to OK, "data" to obj("trips" to c.store.tripsIn(c.vehicle().long("trackerId"), from, to).map { c.store.tripRow(it) }))
    }
    route("POST", APP + "reports/getSafetyReportForVehicle") { c ->
        val (from, to) = c.window()
        obj("responseType" to OK, "data" to obj("safety" to c.store.tripsIn(c.vehicle().long("trackerId"), from, to).map { c.store.tripRow(it) }))
    }
    route("POST", APP + "reports/getIdlesReportForVehicle") { c ->
        val (from, to) = c.window(); val t = c.vehicle()
        val idles = c.store.tripsIn(t.long("trackerId"), from, to).flatMap { c.store.idles(it) }
        obj("responseType" to OK, "data" to obj("idles" to listOf(zeroRow("overallIdles") + obj("idleTime" to dur(idles.sumOf { it.long("end")!! - it.long("start")!! })))
            + idles.map { i -> val at = i["at"] as Obj; val s = i.long("start")!!; val e = i.long("end")!!
                zeroRow("idle") + obj("startDateTime" to s, "endDateTime" to e, "startLocation" to latLng(at), "startLatitude" to at["latitude"],
                    "startLongitude" to at["longitude"], "idleTime" to dur(e - s), "driverName" to t["trackerName"],
                    "hasIdleAlert" to (c.store.alertsDuring(t.long("trackerId"), s, e, setOf("IDLE")) > 0))
            }))
    }
    route("POST", APP + "reports/getStopsReportForVehicle") { c ->
        val (from, to) = c.window(); val t = c.vehicle()
        val stops = c.store.stops(t.long("trackerId")!!).filter { it.long("start")!! in from..to }
        val now = System.currentTimeMillis()
        obj("responseType" to OK, "data" to obj("stops" to listOf(zeroRow("overallStops") + obj("stopTime" to dur(stops.sumOf { (it.long("end") ?: now) - it.long("start")!! })))
            + stops.map { s -> val at = s["at"] as Obj
                zeroRow("stop") + obj("stopId" to s["stopId"], "startDateTime" to s["start"], "endDateTime" to s["end"], "startLocation" to (s["address"] ?: latLng(at)),
                    "startLatitude" to at["latitude"], "startLongitude" to at["longitude"], "driverName" to t["trackerName"],
                    "stopTime" to dur((s.long("end") ?: now) - s.long("start")!!), "stopTimeInDuration" to dur((s.long("end") ?: now) - s.long("start")!!))
            }))
    }
    route("POST", APP + "reports/getUsageHoursReport") { c ->
        val (from, to) = c.window()
        obj("responseType" to OK, "data" to obj("summary" to c.store.usage(c.vehicle(), from, to)))
    }
    route("POST", APP + "reports/getRouteReplayForTravelSegment") { c ->
        val trip = c.store.col("trips").firstOrNull { it.long("travelSegmentId") == c.body.long("travelSegmentId") } ?: throw HttpError(404, "Unknown travel segment")
        val t = c.store.tracker(trip.long("trackerId"))
        obj("responseType" to OK, "data" to obj("route" to c.store.routeOf(t, listOf(trip), trip.long("startDateTime")!!, trip.long("endDateTime")!!)))
    }
    route("POST", APP + "reports/getReports") { c -> ok(obj("reports" to c.store.fleetReport(c, assets = false))) }
    route("POST", APP + "reports/getAssetTrackerReports") { c -> ok(obj("reports" to c.store.fleetReport(c, assets = true))) }
    route("POST", APP + "reports/getReportCard") { c ->
        val b = c.body; val first = LocalDate.of(b.long("year")!!.toInt(), b.long("month")!!.toInt(), 1)
        val drivers = listOfNotNull(b.long("appDriverId"))
        val trackers = b.long("driverId")?.let { listOf(c.store.tracker(it)) } ?: c.store.visibleTrackers(c.user)
        val days = (0 until first.lengthOfMonth()).map { first.plusDays(it.toLong()) }.filter { !it.isAfter(LocalDate.now(zone)) }
        val m = c.store.metrics(trackers, first.start(), first.plusMonths(1).start() - 1, drivers)
        val totals = m.row().pick("grade", "harshAccelerationEventCount", "harshBrakingEventCount", "milesDriven", "score", "speedingEventCount")
        obj("responseType" to OK, "data" to obj("reportCard" to totals +
            obj("month" to b["month"], "year" to b["year"], "vehicleDriverId" to b["driverId"], "appDriverId" to b["appDriverId"],
                "dailyTotals" to days.map { d -> c.store.metrics(trackers, d.start(), d.plusDays(1).start() - 1, drivers).row() +
                    obj("fleetId" to 0, "startDate" to d.parts(), "endDate" to d.parts()) })))
    }
}

fun Store.usage(t: Obj, from: Long, to: Long): Obj {
    val trips = tripsIn(t.long("trackerId"), from, to); val d = driver(t.long("appDriverId"))
    val beans = trips.mapIndexed { i, trip -> val a = points(trip).first(); val z = points(trip).last()
        val next = ((trips.getOrNull(i + 1)?.long("startDateTime") ?: to) - trip.long("endDateTime")!!) / MIN
        obj("segmentId" to trip["travelSegmentId"], "machineHourSegmentType" to "ON", "deviceNbr" to t["deviceNbr"], "deviceSerialNumber" to t["serialNumber"],
            "deviceUUID" to t["deviceUUID"], "imei" to t["imei"], "distance" to miles(points(trip)), "driverId" to t["trackerId"], "driverName" to t["trackerName"],
            "firstName" to (d?.get("firstName") ?: ""), "lastName" to (d?.get("lastName") ?: ""), "fleetId" to t["groupId"],
            "durationMinutes" to (trip.long("endDateTime")!! - trip.long("startDateTime")!!) / MIN, "minutesToNextSegment" to next,
            "startDateTime" to trip["startDateTime"], "startLatitude" to a["latitude"], "startLongitude" to a["longitude"], "startAddress" to (trip["startAddress"] ?: latLng(a)),
            "endDateTime" to trip["endDateTime"], "endLatitude" to z["latitude"], "endLongitude" to z["longitude"], "endAddress" to (trip["endAddress"] ?: latLng(z)))
    }
    return obj("driverId" to t["trackerId"], "driverName" to t["trackerName"], "fleetId" to t["groupId"], "machineHourBeans" to beans,
        "durationMinutes" to beans.sumOf { it.long("durationMinutes")!! }, "minutesToNextSegment" to beans.sumOf { it.long("minutesToNextSegment") ?: 0 })
}

/** getReports / getAssetTrackerReports: per day, tracker, app driver and group, plus the fleetId 0 rows for "all groups". */
fun Store.fleetReport(c: Call, assets: Boolean): Obj {
    val b = c.body; val from = reportDay(b.str("startDate")); val to = reportDay(b.str("endDate"))
    val fleets = c.bl("fleetIds"); val vehicles = c.bl("vehicleDriverIds"); val drivers = c.bl("appDriverIds")
    val trackers = visibleTrackers(c.user).filter {
        isAsset(it) == assets && (fleets.isEmpty() || it.long("groupId") in fleets) && (vehicles.isEmpty() || it.long("trackerId") in vehicles)
    }
    val days = generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }.take(93).toList()
    val start = from.start(); val end = to.plusDays(1).start() - 1
    val groups = trackers.mapNotNull { it.long("groupId") }.distinct()
    fun inGroup(g: Long) = if (g == 0L) trackers else trackers.filter { it.long("groupId") == g }
    if (assets) {
        val usage = trackers.map { usage(it, start, end) }.filter { it.objs("machineHourBeans").isNotEmpty() }
        return obj("totalByDriver" to usage.sortedByDescending { it.long("durationMinutes") }.mapIndexed { i, u -> u + obj("usageRank" to i + 1) },
            "totalByGroup" to (listOf(0L) + groups).map { g -> val us = inGroup(g).map { usage(it, start, end) }
                obj("fleetId" to g, "durationMinutes" to us.sumOf { it.long("durationMinutes")!! }, "minutesToNextSegment" to us.sumOf { it.long("minutesToNextSegment")!! },
                    "dailySummaries" to days.map { d -> val du = inGroup(g).map { usage(it, d.start(), d.plusDays(1).start() - 1) }
                        obj("durationMinutes" to du.sumOf { it.long("durationMinutes")!! }, "minutesToNextSegment" to du.sumOf { it.long("minutesToNextSegment")!! },
                            "summaryDate" to d.format(DateTimeFormatter.BASIC_ISO_DATE).toLong(), "summaryDateMillis" to d.start())
                    })
            })
    }
    fun ids(t: Obj) = obj("driverId" to t["trackerId"], "driverName" to t["trackerName"], "fleetId" to t["groupId"], "appDriverId" to t["appDriverId"],
        "appDriverName" to (name(driver(t.long("appDriverId"))) ?: ""), "deviceReportType" to "Vehicle", "deviceReportTypeCode" to t["deviceTypeCode"],
        "originalDriverId" to t["trackerId"], "originalDriverName" to t["trackerName"], "originalAppDriverId" to t["appDriverId"])
    val appDrivers = drivers.ifEmpty { trackers.mapNotNull { it.long("appDriverId") } }.distinct()
    return obj(
        "dailyByDriver" to trackers.flatMap { t -> days.mapIndexedNotNull { i, d -> metrics(listOf(t), d.start(), d.plusDays(1).start() - 1, drivers).takeIf { it.trips > 0 }
            ?.let { m -> m.row() + obj("id" to t.long("trackerId")!! * 1000 + i, "driverId" to t["trackerId"], "appDriverId" to t["appDriverId"],
                "startDate" to d.parts(), "endDate" to d.parts()) } } },
        "dailyByGroup" to (listOf(0L) + groups).flatMap { g -> days.map { d ->
            metrics(inGroup(g), d.start(), d.plusDays(1).start() - 1, drivers).row() + obj("fleetId" to g, "startDate" to d.parts(), "endDate" to d.parts()) } },
        "totalsByDriver" to trackers.map { t -> metrics(listOf(t), start, end, drivers).row() + ids(t) },
        "totalsByAppDriver" to appDrivers.mapNotNull { id -> driver(id)?.let { d -> val t = trackerOf(id)
            metrics(trackers.filter { tr -> tripsIn(tr.long("trackerId"), start, end).any { it.long("appDriverId") == id } }, start, end, listOf(id)).row() +
                (t?.let { ids(it) } ?: obj("driverId" to 0, "driverName" to "", "fleetId" to d["fleetId"], "deviceReportType" to "Vehicle", "deviceReportTypeCode" to "BOX",
                    "originalDriverId" to 0, "originalDriverName" to "")) + obj("appDriverId" to id, "appDriverName" to name(d), "originalAppDriverId" to id) } },
        "totalsByGroup" to (listOf(0L) + groups).map { g -> metrics(inGroup(g), start, end, drivers).row() +
            obj("fleetId" to g, "fleetName" to if (g == 0L) "All Groups" else groupName(g), "driverCount" to inGroup(g).size) })
}
