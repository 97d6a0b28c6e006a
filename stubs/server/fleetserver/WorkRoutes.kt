/*
 * Adds the work-order, messaging and maintenance routes, each reading and changing the Store's
 * collections in place. Drivers (userLevel 1) see only their own work orders, and thread access
 * follows member, so looking up a record the user cannot see gives 404. Status changes go through
 * setStatus, which refuses completed or cancelled orders with 409. Threads keep per-message readBy
 * lists and a per-thread deletedFor list, and a reply clears deletedFor so the thread shows again
 * for everyone. Completing a reminder logs service history and sets the next due date from the
 * body. Without one, it uses the interval in days, or 90 days when the reminder is not TIME_BASED.
 */
package fleetserver

import java.util.UUID

// Dispatch work orders (DispatchApi), messages (MessagingApi) and maintenance reminders (MaintenanceApi).

private val STATUS = mapOf("SNT" to "Sent", "RCV" to "Received", "WRK" to "Working", "CMP" to "Complete", "CNL" to "Cancelled")

fun Store.workOrder(u: Obj, id: Long?) = col("workOrders").firstOrNull { it.long("workOrderId") == id && canSee(u, it) } ?: throw HttpError(404, "Unknown work order $id")
private fun Store.canSee(u: Obj, w: Obj) = u.long("userLevel") != 1L || w.long("personId") == u.long("personId")

fun Store.thread(u: Obj, id: Long?) = col("threads").firstOrNull { it.long("threadId") == id && member(u, it) } ?: throw HttpError(404, "Unknown thread $id")
/** A thread reaches its creator, its people, the members of its groups, or everyone when sent to all. */
fun Store.member(u: Obj, t: Obj) = t.bool("sendToAll") || t.long("createPersonId") == u.long("personId") || u.long("personId") in t.longs("personIds") ||
    u.long("fleetId") in t.longs("groupIds")

internal fun FleetServer.workRoutes() {
    fun Call.setStatus(code: String, dateKey: String): Obj {
        val w = store.workOrder(user, body.long("workOrderId"))
        if (w["statusCode"] == "CMP" || w["statusCode"] == "CNL") throw HttpError(409, "The job is already ${STATUS[w["statusCode"]]?.lowercase()}")
        w["statusCode"] = code; w["statusDate"] = System.currentTimeMillis(); dateKey.takeIf { it.isNotEmpty() }?.let { w[it] = w["statusDate"] }
        return ok()
    }
    route("POST", APP + "workOder/getAppDriverWorkOrdersAndStatuses") { c ->
        ok(c.store.col("workOrders").filter { it["statusCode"] != "CNL" && c.store.canSee(c.user, it) }.sortedByDescending { it.long("statusDate") }.map { w ->
            Json.copy(w) as Obj + obj("statusDescription" to STATUS[w["statusCode"]], "driverName" to c.store.name(c.store.user(w.long("personId"))))
        })
    }
    route("POST", APP + "workOder/receivedAppDriverWorkOrder") { c -> c.setStatus("RCV", "receivedDate") }
    route("POST", APP + "workOder/workingAppDriverWorkOrder") { c -> c.setStatus("WRK", "workingDate") }
    route("POST", APP + "workOder/completeAppDriverWorkOrder") { c -> c.setStatus("CMP", "completedDate") }
    route("POST", APP + "workOder/cancelAppDriverWorkOrder") { c -> c.setStatus("CNL", "") }
    route("POST", APP + "workOder/reassignAppDriverWorkOrder") { c ->
        val w = c.store.workOrder(c.user, c.body.long("workOrderId")); val d = c.store.driver(c.body.long("driverId")) ?: throw HttpError(404, "Unknown driver")
        val now = System.currentTimeMillis()
        w.putAll(obj("personId" to d["personId"], "statusCode" to "SNT", "statusDate" to now, "sentDate" to now, "receivedDate" to null, "workingDate" to null))
        ok()
    }
    route("POST", APP + "workOder/saveAppDriverWorkOrder") { c ->
        val d = c.store.driver(c.body.long("driverId")) ?: throw HttpError(404, "Unknown driver")
        val missing = listOf("subject", "street1", "city", "stateCode", "postalCode").filter { c.body.str(it).isNullOrBlank() }
        if (missing.isNotEmpty()) throw HttpError(400, "Missing: ${missing.joinToString()}")
        val now = System.currentTimeMillis()
        c.store.col("workOrders") += c.body.pick("subject", "notes", "street1", "street2", "city", "stateCode", "postalCode") + obj(
            "workOrderId" to c.store.nextId(), "uuid" to UUID.randomUUID().toString(), "personId" to d["personId"], "statusCode" to "SNT",
            "statusDate" to now, "sentDate" to now, "createPersonId" to c.personId)
        ok()
    }

    route("POST", APP + "message/getMessageRecipients") { c ->
        val s = c.store
        ok(s.users().filter { it !== c.user }.map { obj("id" to it["personId"], "name" to s.name(it), "fleetId" to it["fleetId"]) } +
            s.groups().filter { it.long("groupId") in s.visibleGroups(c.user) }
                .map { obj("id" to it["groupId"], "name" to it["groupName"], "type" to "GROUP", "fleetId" to it["groupId"]) })
    }
    route("POST", APP + "message/createMessage") { c ->
        val b = c.body; val now = System.currentTimeMillis()
        if (b.str("body").isNullOrBlank()) throw HttpError(400, "A message needs a body")
        if (!b.bool("sendToAll") && c.bl("messagePersonIds").isEmpty() && c.bl("messageGroupIds").isEmpty()) throw HttpError(400, "A message needs recipients")
        c.store.col("threads") += obj("threadId" to c.store.nextId(), "subject" to b["subject"], "createPersonId" to c.personId, "sendToAll" to b.bool("sendToAll"),
            "personIds" to c.bl("messagePersonIds"), "groupIds" to c.bl("messageGroupIds"), "deletedFor" to mutableListOf<Long>(),
            "messages" to mutableListOf(obj("messageId" to c.store.nextId(), "uuid" to UUID.randomUUID().toString(), "createPersonId" to c.personId,
                "body" to b["body"], "date" to now, "readBy" to mutableListOf(c.personId))))
        ok()
    }
    route("POST", APP + "message/getMessages") { c ->
        val s = c.store; val cutoff = c.body.long("cutoff") ?: Long.MAX_VALUE
        val rows = s.col("threads").filter { s.member(c.user, it) && c.personId !in it.longs("deletedFor") }.map { t ->
            val last = t.objs("messages").last()
            val names = (t.longs("personIds").map { s.name(s.user(it)) } + t.longs("groupIds").map { s.groupName(it) }).joinToString(", ")
            obj("messageId" to last["messageId"], "threadId" to t["threadId"], "subject" to t["subject"], "body" to last["body"], "date" to last["date"],
                "createPersonId" to last["createPersonId"], "createPersonName" to s.name(s.user(last.long("createPersonId"))), "uuid" to last["uuid"],
                "recipients" to if (t.bool("sendToAll")) "Everyone" else names,
                "status" to if (t.objs("messages").all { c.personId in it.longs("readBy") }) "READ" else "NEW")
        }.filter { it.long("date")!! <= cutoff }.sortedBy { it.long("date") }
        ok((if (c.body["descending"] == false) rows else rows.reversed()).take((c.body.long("limit") ?: 50).toInt()))
    }
    route("POST", APP + "message/getMessageDetails") { c ->
        val s = c.store; val t = s.thread(c.user, c.body.long("threadIds"))
        val rows = t.objs("messages").filter { it.long("date")!! <= (c.body.long("cutoff") ?: Long.MAX_VALUE) }.map { m ->
            m.pick("messageId", "createPersonId", "body", "date", "uuid") + obj("subject" to t["subject"], "createPersonName" to s.name(s.user(m.long("createPersonId"))),
                "status" to if (c.personId in m.longs("readBy")) "READ" else "NEW")
        }
        ok((if (c.body["descending"] == false) rows else rows.reversed()).take((c.body.long("limit") ?: 50).toInt()))
    }
    route("POST", APP + "message/saveMessageReply") { c ->
        val t = c.store.thread(c.user, c.body.long("threadId"))
        if (c.body.str("messageBody").isNullOrBlank()) throw HttpError(400, "A reply needs a body")
        t.objs("messages") += obj("messageId" to c.store.nextId(), "uuid" to UUID.randomUUID().toString(), "createPersonId" to c.personId,
            "body" to c.body["messageBody"], "date" to System.currentTimeMillis(), "readBy" to mutableListOf(c.personId))
        (t["deletedFor"] as? MutableList<*>)?.clear()
        ok()
    }
    route("PUT", APP + "v1/message/markThreadAsRead") { c ->
        c.store.thread(c.user, c.body.long("threadId")).objs("messages").forEach { m ->
            @Suppress("UNCHECKED_CAST") val read = m["readBy"] as MutableList<Any?>; if (c.personId !in m.longs("readBy")) read += c.personId
        }
        ok()
    }
    route("POST", APP + "message/markMessageThreadDeleted") { c ->
        @Suppress("UNCHECKED_CAST") (c.store.thread(c.user, c.body.long("threadId"))["deletedFor"] as MutableList<Any?>) += c.personId
        ok()
    }

    route("GET", APP + "v1/maintenance/serviceTypes") { c -> c.store.col("serviceTypes") }
    route("GET", APP + "v1/maintenance/activeReminders") { c ->
        val groups = c.ql("trackerGroup"); val ids = c.ql("trackerId"); val types = c.ql("serviceType"); val s = c.store
        s.visibleTrackers(c.user).filter { (groups.isEmpty() || it.long("groupId") in groups) && (ids.isEmpty() || it.long("trackerId") in ids) }.flatMap { t ->
            s.col("reminders").filter { it.long("trackerId") == t.long("trackerId") && (types.isEmpty() || it.long("serviceTypeId") in types) }.map { r ->
                val service = s.col("serviceTypes").first { it.long("serviceTypeId") == r.long("serviceTypeId") }
                Json.copy(r) as Obj + obj("trackerName" to t["trackerName"], "serviceName" to service["serviceName"],
                    "estimatedMileage" to (t.long("odometer") ?: 0), "estimatedEngineHours" to (t.long("engineHours") ?: 0), "estimatedUsageHours" to (t.long("engineHours") ?: 0))
            }
        }.sortedBy { it.long("nextServiceDateDue") }
    }
    // Completing a reminder records the service and schedules the next one an interval later.
    route("POST", APP + "maintenance/completeReminder") { c ->
        val r = c.store.col("reminders").firstOrNull { it.long("reminderId") == c.body.long("reminderId") } ?: throw HttpError(404, "Unknown reminder")
        val b = c.body; val now = System.currentTimeMillis(); val interval = r.long("serviceInterval") ?: 0
        c.store.col("serviceHistory") += Json.copy(b) as Obj + obj("personId" to c.personId, "trackerId" to r["trackerId"], "recordedAt" to now)
        r["lastServiceDate"] = now; r["nextServiceDue"] = interval
        r["nextServiceDateDue"] = b.long("nextServiceDate") ?: (now + (if (r["reminderType"] == "TIME_BASED") interval else 90) * 86_400_000L)
        b.long("currentOdometer")?.let { c.store.tracker(r.long("trackerId"))["odometer"] = it }
        ok()
    }
}
