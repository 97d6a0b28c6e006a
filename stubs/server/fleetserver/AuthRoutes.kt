/*
 * Registers the app's sign-in and account routes on FleetServer, reading and changing c.store.
 * Login matches the given name against username or email ignoring case, and returns the token from
 * newSession both in the body and in a Set-Cookie header. Refresh finds the session even when it
 * has expired and hands out a new token. Password reset keeps a zero-padded six-digit code in
 * passwordResets, where changeForgot matches it together with the uuid and then removes it. The ok
 * and done helpers build the two status shapes the routes reply with, and objsMap creates a nested
 * map on first use.
 */
package fleetserver

// Login, cookie refresh, forgotten password (AUTH/REFRESH hosts), and the user's own account (UserApi).

const val APP = "/ibis/rest/mobile/"
const val PORTAL = "/ibis/rest/"
const val OK = "SUCCESS"

fun ok(data: Any? = null) = if (data == null) obj("statusCode" to OK) else obj("statusCode" to OK, "data" to data)
fun done() = obj("responseType" to OK)

internal fun FleetServer.authRoutes() {
    route("POST", "/authentication/mobile/v2/login") { c ->
        val u = c.store.users().firstOrNull { it.str("username").equals(c.body.str("username"), true) || it.str("email").equals(c.body.str("username"), true) }
        if (u == null || u.str("password") != c.body.str("password"))
            return@route Reply(401, obj("message" to "Invalid username or password", "statusCode" to "INVALID_LOGIN", "success" to false))
        val token = newSession(u.long("personId")!!)
        Reply(body = obj("statusCode" to OK, "data" to obj("authToken" to token, "server" to "https://${c.host}", "isAuthorized" to true)),
            headers = mapOf("Set-Cookie" to cookieFor(token, c.host)))
    }
    route("POST", "/authentication/mobile/v2/refresh") { c ->
        val old = token(c.req.getHeader("Cookie"))
        val s = sessionOf(c.req.getHeader("Cookie"), allowExpired = true) ?: throw HttpError(401, "Unknown session")
        val token = newSession(s.personId, old)
        Reply(body = obj("statusCode" to OK, "success" to true, "data" to obj("authToken" to token, "server" to "https://${c.host}", "isAuthorized" to true)),
            headers = mapOf("Set-Cookie" to cookieFor(token, c.host)))
    }
    // The code is "e-mailed": tests read it from list("passwordResets").
    route("POST", "/authentication/password/generateForgot") { c ->
        val u = c.store.users().firstOrNull { it.str("email").equals(c.body.str("emailAddress"), true) || it.str("username").equals(c.body.str("emailAddress"), true) }
            ?: throw HttpError(404, "No account found for that email address")
        c.store.col("passwordResets") += obj("uuid" to c.body["uuid"], "personId" to u["personId"], "email" to u["email"],
            "code" to "%06d".format(java.util.concurrent.ThreadLocalRandom.current().nextInt(1_000_000)))
        obj("statusCode" to OK, "message" to "Verification code sent", "data" to "A verification code was sent to ${u["email"]}")
    }
    route("POST", "/authentication/password/changeForgot") { c ->
        val r = c.store.col("passwordResets").lastOrNull { it["uuid"] == c.body["uuid"] && it["code"] == c.body["code"] }
            ?: throw HttpError(400, "The verification code is not valid")
        c.store.user(r.long("personId"))!!["password"] = c.body["password"]
        c.store.col("passwordResets").remove(r)
        ok()
    }

    route("GET", APP + "v2/user-data") { c -> userData(c) }
    route("POST", APP + "v2/user-data") { c -> c.user["device"] = Json.copy(c.body); userData(c) }
    route("POST", APP + "notifications/register") { c -> c.user["pushRegistered"] = true; done() }
    route("POST", APP + "notifications/unregister") { c -> c.user["pushRegistered"] = false; done() }
    route("POST", APP + "preferences/update-preference") { c -> c.user.objsMap("preferences")[c.body.str("preferenceName")!!] = c.body.str("preferenceValue"); Unit }
    route("POST", APP + "password/change") { c ->
        val b = c.body
        if (b.str("oldPassword") != c.user.str("password")) throw HttpError(400, "The current password is incorrect")
        if (b.str("newPassword") != b.str("newPassword2")) throw HttpError(400, "The new passwords do not match")
        if ((b.str("newPassword") ?: "").length < 6) throw HttpError(400, "The new password must have at least 6 characters")
        c.user["password"] = b.str("newPassword"); done()
    }
    route("POST", APP + "login/saveAccountInfo") { c ->
        val name = c.body.str("newUserName")!!
        if (c.store.users().any { it !== c.user && it.str("username").equals(name, true) }) throw HttpError(409, "That username is already taken")
        c.user["username"] = name
        c.body.str("name")?.let { c.user["email"] = it } // the app sends the e-mail address as "name" (MyAccountViewModel.saveAccountInfo)
        done()
    }
    // The e-mail address becomes the login name too (what the username/e-mail mismatch screen asks for).
    route("POST", PORTAL + "setup/accountEmail") { c ->
        val email = c.body.str("newEmail")!!
        if (c.store.users().any { it !== c.user && (it.str("email").equals(email, true) || it.str("username").equals(email, true)) })
            throw HttpError(409, "That e-mail address is already in use")
        c.user["email"] = email; c.user["username"] = email
        obj("_data" to email)
    }
    route("GET", APP + "groups") { c ->
        val visible = c.store.visibleGroups(c.user)
        c.store.groups().filter { it.long("groupId") in visible }.map { g ->
            g.pick("groupId", "groupName", "groupDesc") + obj(
                "trackers" to c.store.trackers().filter { it.long("groupId") == g.long("groupId") }.map { it["trackerId"] },
                "drivers" to c.store.drivers().filter { it.long("fleetId") == g.long("groupId") }.map { it["appDriverId"] })
        }
    }
    route("GET", APP + "v1/driversAndAssignedVehicles") { c ->
        val groups = c.ql("groups"); val ids = c.ql("drivers"); val visible = c.store.visibleGroups(c.user)
        c.store.drivers().filter { it.long("fleetId") in visible && (groups.isEmpty() || it.long("fleetId") in groups) && (ids.isEmpty() || it.long("appDriverId") in ids) }
            .map { d -> val t = c.store.trackerOf(d.long("appDriverId"))
                obj("personId" to d["personId"], "driverId" to d["appDriverId"], "driverName" to c.store.name(d),
                    "trackerId" to t?.get("trackerId"), "vehicleName" to t?.get("trackerName"))
            }
    }
}

@Suppress("UNCHECKED_CAST")
fun Obj.objsMap(k: String): Obj = (this[k] as? Obj) ?: linkedMapOf<String, Any?>().also { this[k] = it }

/** v2/user-data: the profile, feature flags and billing status; `server` is the origin the app then calls. */
private fun FleetServer.userData(c: Call): Obj {
    val u = c.user; val co = c.store.company; val status = billingStatus(c.personId)
    val prefs = u.objsMap("preferences")
    return obj("responseType" to OK, "data" to obj(
        "server" to "https://${c.host}", "companyId" to co["companyId"], "companyName" to co["companyName"], "serviceTier" to co["serviceTier"],
        "netsuiteId" to co["netsuiteId"], "industry" to co["industry"],
        "fleets" to c.store.groups().filter { it.long("groupId") in c.store.visibleGroups(u) }.map { obj("fleetName" to it["groupName"], "fleetId" to it["groupId"]) },
        "user" to u.pick("firstName", "lastName", "username", "email", "fleetId", "personId", "userLevel", "hasBillingAccess") + obj(
            "driverId" to (u.long("appDriverId") ?: 0L), "isDispatchEnabled" to u.bool("isDispatchEnabled"), "isSuspended" to (status == "SUSPENDED"),
            "suspensionGracePeriodMessage" to if (status == "GRACE_PERIOD") "Your account balance is past due." else null,
            "driverFobSerialNumber" to c.store.col("driverTags").firstOrNull { it.long("appDriverId") == u.long("appDriverId") }?.get("serialNumber"),
            "assignedTrackerId" to c.store.trackerOf(u.long("appDriverId"))?.get("trackerId")),
        "disableMobileGeofences" to co.bool("disableMobileGeofences"),
        "enableMetricUnits" to (prefs["enableMetricUnits"]?.toString()?.toBoolean() ?: co.bool("enableMetricUnits")),
        "billingStatus" to status, "suspensionDate" to if (status == "GRACE_PERIOD") System.currentTimeMillis() + 7 * 86_400_000L else null,
        "isDriverFunctionalityEnabled" to co.bool("isDriverFunctionalityEnabled"), "isItemTrackingEnabled" to co.bool("isItemTrackingEnabled"),
        "isDriverFOBEnabled" to co.bool("isDriverFOBEnabled")))
}

operator fun Obj.plus(other: Obj): Obj = LinkedHashMap(this).also { it.putAll(other) }
