package fleetserver

// Setup (TrackerSetupApi): trackers, users, driver fobs, device activation (NETSUITE); cameras (CameraApi);
// item tags (ItemTrackingApi).

const val NETSUITE = "/netsuite/ixvatro/"

fun Store.setupData(t: Obj): Obj {
    val d = driver(t.long("appDriverId")); val cam = camera(t.long("trackerId"))
    return t.pick("trackerId", "trackerName", "groupId", "imei", "serialNumber", "vin", "notes") + obj(
        "trackerStatus" to status(t.str("statusIconKey")), "groupName" to groupName(t.long("groupId")), "driverId" to d?.get("appDriverId"),
        "driverName" to name(d), "yearMakeModel" to listOfNotNull(t["year"], t["make"], t["model"]).joinToString(" ").ifBlank { null },
        "odometer" to obj("value" to t["odometer"], "metric" to company.bool("enableMetricUnits")), "iftaEnabled" to t.bool("iftaEnabled"),
        "checkEngineCompatible" to t.bool("checkEngineCompatible"), "isStandalone" to false,
        "assignedCamera" to cam?.let { obj("cameraId" to it["accessory"], "venderDeviceId" to (it["vendorDeviceId"] ?: ""),
            "cameraVendor" to it["cameraVendor"], "cameraSerialNumber" to it["serialNumber"]) })
}

fun Store.userSetup(u: Obj): Obj {
    val t = trackerOf(u.long("appDriverId")); val tag = col("driverTags").firstOrNull { it.long("appDriverId") == u.long("appDriverId") && u["appDriverId"] != null }
    return u.pick("fleetId", "firstName", "lastName", "personId", "driverAlias", "driverPhone") + obj("driverId" to u["appDriverId"], "name" to name(u),
        "emailAddress" to u["email"], "billingEnabledFlag" to u.bool("billingEnabledFlag"), "cameraAccess" to u.bool("cameraAccess"),
        "usesDriverTag" to (tag != null), "driverTagId" to tag?.get("driverAccessoryId"), "driverTagSerialNumber" to tag?.get("serialNumber"),
        "driverTagBatteryPct" to tag?.get("batteryPct")?.toString(), "vehicle" to (t?.str("trackerName") ?: ""), "vehicleDriverId" to t?.get("trackerId"),
        "responsibleAccount" to u.bool("responsibleAccount"), "viewAllFleetsFlag" to u.bool("viewAllFleetsFlag"),
        "viewableGroups" to visibleGroups(u).map { obj("personId" to u["personId"], "fleetId" to it, "fleetName" to groupName(it)) },
        "groupName" to groupName(u.long("fleetId")), "fleetName" to groupName(u.long("fleetId")), "userType" to userType(u))
}

fun Store.fob(f: Obj): Obj {
    val d = driver(f.long("appDriverId")); val t = trackers().firstOrNull { it.long("trackerId") == f.long("trackerId") }
    return Json.copy(f) as Obj + obj("appDriverName" to name(d), "driverId" to t?.get("trackerId"), "trackerName" to t?.get("trackerName"),
        "group" to groupName(d?.long("fleetId")), "isItemLinked" to (f["itemId"] != null))
}

private val LEVEL = mapOf("Driver" to 1L, "Limited" to 2L, "Administrator" to 4L)

internal fun FleetServer.setupRoutes() {
    fun Call.paged(list: List<Obj>, search: List<String>): List<Obj> {
        val term = body.str("searchTerm")?.lowercase().orEmpty()
        return list.filter { o -> term.isEmpty() || search.any { o.str(it)?.lowercase()?.contains(term) == true } }
            .drop((body.long("nextIndex") ?: 0).toInt()).take((body.long("limit") ?: 25).toInt())
    }

    route("GET", APP + "v1/setup/trackers") { c ->
        val groups = c.ql("groupId"); val search = c.q("search")?.lowercase()
        c.store.visibleTrackers(c.user).filter { t -> (groups.isEmpty() || t.long("groupId") in groups) && (search == null || t.str("trackerName")!!.lowercase().contains(search)) &&
            (c.q("isFilterByCameraAssignable") != "true" || c.store.camera(t.long("trackerId")) == null) }
            .sortedBy { it.str("trackerName") }.drop(c.qi("offset", 0)).take(c.qi("limit", 1000)).map { c.store.setupData(it) }
    }
    route("GET", APP + "v1/setup/tracker/{trackerId}") { c -> c.store.setupData(c.store.tracker(c.pl("trackerId"))) }
    route("PATCH", APP + "v1/setup/tracker/{trackerId}") { c ->
        val t = c.store.tracker(c.pl("trackerId")); val b = c.body
        listOf("trackerName", "groupId", "notes", "vin").forEach { k -> b[k]?.let { t[k] = it } }
        (b["odometer"] as? Obj)?.get("value")?.let { t["odometer"] = it }
        if (b.containsKey("driverId")) c.store.assign(b.long("driverId"), t)
        c.store.setupData(t)
    }

    route("POST", PORTAL + "setup/getUserSetupData") { c ->
        val fleets = c.bl("fleetIds"); val levels = c.bl("userLevel"); val visible = c.store.visibleGroups(c.user)
        val list = c.store.users().filter { (it.long("fleetId") in visible || it === c.user) && (fleets.isEmpty() || it.long("fleetId") in fleets) &&
            (levels.isEmpty() || it.long("userLevel") in levels) }.sortedBy { c.store.name(it)!!.lowercase() }.map { c.store.userSetup(it) }
        ok(c.paged(list, listOf("name", "emailAddress")))
    }
    // Creates (no personId) or updates a user: setup/user-info/ (an administrator saving) or setup/user-info/limited.
    route("POST", PORTAL + "setup/user-info(?:/limited)?") { c ->
        val b = c.body; val s = c.store
        if (c.user.long("userLevel") != 4L) throw HttpError(403, "Only administrators can manage users")
        val email = b.str("emailAddress")?.trim().orEmpty()
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw HttpError(400, "A valid e-mail address is required")
        val old = b.long("personId")?.let { id -> s.user(id) ?: throw HttpError(404, "Unknown user $id") }
        if (s.users().any { it !== old && it.str("email").equals(email, true) }) throw HttpError(409, "A user with that e-mail already exists")
        val u = old ?: obj("personId" to s.nextId(), "password" to "Welcome#1").also { s.users() += it }
        val level = LEVEL[b.str("userType")] ?: 4L
        val name = b.str("name")?.trim().orEmpty()
        u.putAll(obj("email" to email, "username" to (u["username"] ?: email), "firstName" to name.substringBefore(' '), "lastName" to name.substringAfter(' ', ""),
            "userLevel" to level, "fleetId" to b["fleetId"], "visibleGroupIds" to c.bl("visibleGroupIds"), "viewAllFleetsFlag" to b.bool("viewAllFleetsFlag"),
            "driverAlias" to b["driverAlias"], "driverPhone" to b["driverPhone"], "billingEnabledFlag" to b.bool("billingEnabledFlag"),
            "cameraAccess" to b.bool("cameraAccess"), "responsibleAccount" to b.bool("responsibleAccount"),
            "appDriverId" to (u["appDriverId"] ?: if (level == 1L) s.nextId() else null), "isDispatchEnabled" to (u["isDispatchEnabled"] ?: true)))
        b.long("vehicleDriverId")?.let { s.assign(u.long("appDriverId"), s.tracker(it)) }
        b.long("driverTagId")?.let { tag -> s.col("driverTags").firstOrNull { it.long("driverAccessoryId") == tag }?.set("appDriverId", u["appDriverId"]) }
        ok()
    }
    route("POST", PORTAL + "setup/deleteUser") { c ->
        val u = c.store.user(c.body.long("personId")) ?: throw HttpError(404, "Unknown user")
        if (u === c.user) throw HttpError(400, "You cannot delete your own account")
        c.store.trackers().filter { it.long("appDriverId") == u.long("appDriverId") && u["appDriverId"] != null }.forEach { it["appDriverId"] = null }
        c.store.users().remove(u)
        ok("User ${c.store.name(u)} was deleted")
    }

    route("POST", PORTAL + "setup/driver-tags/search") { c ->
        ok(c.paged(c.store.col("driverTags").sortedBy { it.str("serialNumber") }.map { c.store.fob(it) }, listOf("serialNumber", "appDriverName")))
    }
    route("POST", PORTAL + "setup/driver-tags") { c ->
        val serial = c.body.str("serialNumber")?.trim()?.uppercase().orEmpty()
        if (serial.isEmpty()) throw HttpError(400, "A serial number is required")
        if (c.store.col("driverTags").any { it.str("serialNumber") == serial }) throw HttpError(409, "Fob $serial is already registered")
        val f = obj("driverAccessoryId" to c.store.nextId(), "serialNumber" to serial, "batteryPct" to 100)
        c.store.col("driverTags") += f
        ok(c.store.fob(f)) + obj("metadata" to obj("showBleUpMsg" to true))
    }
    route("PUT", PORTAL + "setup/driver-tags/{driverAccessoryId}") { c ->
        val f = c.store.col("driverTags").firstOrNull { it.long("driverAccessoryId") == c.pl("driverAccessoryId") } ?: throw HttpError(404, "Unknown fob")
        c.body.long("appDriverId")?.let { d -> c.store.col("driverTags").filter { it.long("appDriverId") == d }.forEach { it["appDriverId"] = null } }
        f["appDriverId"] = c.body["appDriverId"]
        ok(c.store.fob(f))
    }

    route("POST", PORTAL + "mobile/v1/setup/tool-tags/search") { c -> ok(c.paged(c.store.col("toolTags").sortedBy { it.str("serialNumber") }
        .map { it.pick("driverAccessoryId", "serialNumber", "itemId", "itemName", "batteryPct") }, listOf("serialNumber", "itemName"))) }
    route("POST", PORTAL + "setup/tool-tags/create") { c ->
        val serial = c.body.str("serialNumber")?.trim()?.uppercase().orEmpty()
        if (serial.isEmpty()) throw HttpError(400, "A serial number is required")
        if (c.store.col("toolTags").any { it.str("serialNumber") == serial }) throw HttpError(409, "Tag $serial is already registered")
        val f = obj("driverAccessoryId" to c.store.nextId(), "serialNumber" to serial, "batteryPct" to 100)
        c.store.col("toolTags") += f
        ok(f) + obj("metadata" to obj("showBleUpMsg" to true))
    }
    route("DELETE", PORTAL + "setup/tool-tags/{driverAccessoryId}") { c ->
        if (!c.store.col("toolTags").removeIf { it.str("driverAccessoryId") == c.p("driverAccessoryId") }) throw HttpError(404, "Unknown tag"); Unit
    }

    route("GET", APP + "accessories/{companyId}") { c ->
        if (c.pl("companyId") != c.store.company.long("companyId")) throw HttpError(403, "Not your company")
        ok(c.store.col("cameras").map { cam -> cam.pick("accessory", "deviceNumber", "serialNumber", "trackerId", "vendorDeviceId") +
            obj("tracker" to (cam.long("trackerId")?.let { c.store.tracker(it).str("trackerName") } ?: "")) })
    }
    route("POST", APP + "accessories/{accesory_id}/trackers") { c ->
        val cam = c.store.col("cameras").firstOrNull { it.long("accessory") == c.pl("accesory_id") } ?: throw HttpError(404, "Unknown camera")
        val t = c.store.tracker(c.body.long("trackerId"))
        c.store.camera(t.long("trackerId"))?.set("trackerId", null) // a tracker has one camera: the new one replaces it
        cam["trackerId"] = t["trackerId"]; ok("Camera ${cam["serialNumber"]} assigned to ${t["trackerName"]}")
    }
    route("DELETE", APP + "accessories/{accesory_id}/trackers/{trackerId}") { c ->
        val cam = c.store.col("cameras").firstOrNull { it.long("accessory") == c.pl("accesory_id") && it.long("trackerId") == c.pl("trackerId") }
            ?: throw HttpError(404, "That camera is not assigned to that tracker")
        cam["trackerId"] = null; ok("Camera ${cam["serialNumber"]} unassigned")
    }

    // Activation: a device from the inventory (by serial number or activation code) joins the company.
    fun Call.device(): Obj = store.col("inventory").firstOrNull { d -> !d.bool("activated") &&
        ((body.str("serialNumber") != null && d.str("serialNumber").equals(body.str("serialNumber"), true)) ||
            (body.str("activationCode") != null && d.str("activationCode").equals(body.str("activationCode"), true))) }
        ?: throw HttpError(400, "That serial number or activation code is not valid")
    route("POST", NETSUITE + "verifyActivationCode") { c ->
        val d = c.device()
        val transfers = if (d["productType"] == "TRACKER") c.store.trackers().filter { it.bool("replaceable") } else emptyList()
        obj("data" to d.pick("monthlyFee", "numberOfFreeMonth", "retailActivation", "productType") + obj("hasOpenEndedRecurringProduct" to (d["hasOpenEndedRecurringProduct"] != false),
            "transferHistory" to transfers.isNotEmpty(), "trackerTransferHistoryDtos" to transfers.map { obj("serialNumber" to it["serialNumber"],
                "deviceNumber" to it["deviceNbr"]?.toString()?.toLongOrNull(), "driverId" to it["trackerId"], "trackerName" to it["trackerName"]) }))
    }
    route("POST", NETSUITE + "eld/activateDevice") { c ->
        val d = c.device(); val b = c.body; val s = c.store
        d["activated"] = true
        if (d["productType"] != "TRACKER") {
            val cam = obj("accessory" to s.nextId(), "serialNumber" to d["serialNumber"], "deviceNumber" to d["serialNumber"], "vendorDeviceId" to d["vendorDeviceId"],
                "cameraVendor" to d["cameraVendor"], "owlCameraId" to d["vendorDeviceId"].takeIf { d["cameraVendor"] == "owlcam" }, "trackerId" to null)
            s.col("cameras") += cam; return@route obj("data" to cam["accessory"])
        }
        val old = b.long("transferDriverId")?.let { s.tracker(it) }
        val group = s.groups().firstOrNull { it.str("groupName").equals(b.str("fleetName"), true) } ?: s.groups().first()
        val t = old ?: obj("trackerId" to s.nextId(), "groupId" to group["groupId"], "statusIconKey" to "not-active", "statusDescription" to "Not Active",
            "lat" to 0.0, "lng" to 0.0, "speed" to 0, "heading" to "N", "address" to obj()).also { s.trackers() += it }
        t.putAll(d.pick("serialNumber", "imei", "deviceTypeCode", "deviceTypeDescription") + obj("deviceNbr" to d["deviceNbr"], "deviceId" to s.nextId(), "replaceable" to false))
        if (old == null) t.putAll(obj("trackerName" to (b.str("firstName")?.ifBlank { null } ?: "Tracker ${d["serialNumber"]}"), "vin" to b["vin"], "notes" to b["notes"],
            "odometer" to b["enteredOdo"]))
        b.long("accessoryId")?.let { a -> s.col("cameras").firstOrNull { it.long("accessory") == a }?.set("trackerId", t["trackerId"]) }
        obj("data" to t["trackerId"])
    }
}
