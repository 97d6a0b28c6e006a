/*
 * Store.visits rebuilds the visit list on each call by crossing every fence that has a customer
 * with every tracker visible to the user, and joins notes and photos by visit id. Customer lists
 * are filtered by the query lists, sorted by group name and then by name, and paged by offset and
 * limit, with 50 as the default limit. Locations sent on create or update keep a matching
 * customerLocationId and fence id, or get new ones from nextId. PATCH replaces a visit's note, and
 * a photo upload stores each multipart part named file as Base64 with a URL under /files/photo.
 */
package fleetserver

import okhttp3.MultipartReader
import java.util.Base64

// Customers, their groups, locations and visits (CustomerApi). Visits are the trackers' stays in a customer
// location's geofence, computed from positions; notes and photos are kept per visit.

fun Store.customer(id: Long?) = col("customers").firstOrNull { it.long("customerId") == id } ?: throw HttpError(404, "Unknown customer $id")
fun Store.customerData(c: Obj) = Json.copy(c) as Obj + obj("groupName" to customerGroupName(c))
fun Store.customerGroupName(c: Obj) = col("customerGroups").firstOrNull { it.long("groupId") == c.long("groupId") }?.str("name") ?: NO_GROUP.str("name")
/** The app lists customers without a group under this entry (id -1, first in the group list) and sends -1 for them. */
val NO_GROUP = obj("groupId" to -1L, "name" to "No Group", "color" to null)

/** A body's locations as stored: ids kept or made, each geofence with its fence id and a name. */
fun Store.locations(c: Obj, body: List<Obj>): MutableList<Obj> = body.mapTo(ArrayList()) { l ->
    val old = c.objs("locations").firstOrNull { it.long("customerLocationId") == l.long("customerLocationId") && l["customerLocationId"] != null }
    (Json.copy(l) as Obj).also { n ->
        n["customerLocationId"] = old?.get("customerLocationId") ?: nextId()
        (n["geofence"] as? Obj)?.let { g ->
            g["fenceId"] = g["fenceId"] ?: (old?.get("geofence") as? Obj)?.get("fenceId") ?: nextId()
            g["name"] = g["name"] ?: "${c["name"]} - ${n["addressLine1"] ?: "Location"}"
        }
    }
}

fun Store.visits(u: Obj): List<Obj> {
    val ts = visibleTrackers(u)
    return fences().filter { it["customer"] != null }.flatMap { f -> ts.flatMap { t -> fenceEvents(f, t).map { e ->
        val c = f["customer"] as Obj; val l = f["location"] as Obj; val extra = col("visitNotes").firstOrNull { it.long("visitId") == e.long("id") }
        obj("visitId" to e["id"], "customerId" to c["customerId"], "name" to c["name"], "visitStartDate" to e["enterDateTime"], "visitEndDate" to e["exitDateTime"],
            "address" to listOfNotNull(l.str("addressLine1"), l.str("city"), l.str("state")).joinToString(", "), "trackerName" to t["trackerName"],
            "driverName" to e["appDriverName"], "notes" to extra?.get("notes"), "geofence" to Json.copy(l["geofence"]), "groupId" to c["groupId"],
            "trackerId" to t["trackerId"], "appDriverId" to t["appDriverId"],
            "photos" to col("photos").filter { it.long("visitId") == e.long("id") }.map { obj("photoUrl" to it["url"]) })
    } } }
}

fun Store.visit(u: Obj, id: Long) = visits(u).firstOrNull { it.long("visitId") == id } ?: throw HttpError(404, "Unknown visit $id")
private fun visitData(v: Obj) = v.filterKeys { it != "groupId" && it != "trackerId" && it != "appDriverId" }.toMutableMap()

internal fun FleetServer.customerRoutes() {
    fun Call.page(list: List<Obj>) = list.drop(qi("offset", 0)).take(qi("limit", 50))
    fun Call.customers(): List<Obj> {
        val groups = ql("customerGroups"); val ids = ql("customer") + ql("customers"); val search = q("search")?.lowercase()
        return store.col("customers").filter { (groups.isEmpty() || (it.long("groupId") ?: -1) in groups) && (ids.isEmpty() || it.long("customerId") in ids) &&
            (search == null || it.str("name")!!.lowercase().contains(search)) }
            .sortedWith(compareBy({ store.customerGroupName(it)!!.lowercase() }, { it.str("name")!!.lowercase() })) // grouped: the list shows a header per group
    }

    route("GET", APP + "v1/customers") { c -> c.page(c.customers()).map { c.store.customerData(it) } }
    route("POST", APP + "v1/customers") { c ->
        if (c.body.str("name").isNullOrBlank()) throw HttpError(400, "A customer needs a name")
        val cu = c.body.pick("name", "emailAddress", "phoneNumber", "externalId", "groupId", "notes") + obj("customerId" to c.store.nextId())
        cu["locations"] = c.store.locations(cu, c.body.objs("locations"))
        c.store.col("customers") += cu
        c.store.customerData(cu)
    }
    route("PUT", APP + "v1/customers") { c ->
        val cu = c.store.customer(c.body.long("customerId"))
        listOf("name", "emailAddress", "phoneNumber", "externalId", "groupId", "notes").forEach { cu[it] = c.body[it] }
        if (c.body["locations"] != null) cu["locations"] = c.store.locations(cu, c.body.objs("locations"))
        c.store.customerData(cu)
    }
    route("GET", APP + "v1/customer-filter-values") { c -> c.page(c.customers()).map { obj("customerId" to it["customerId"], "customerName" to it["name"]) } }
    route("GET", APP + "v1/customers/groups") { c -> listOf(NO_GROUP) + c.store.col("customerGroups").sortedBy { it.str("name") } }
    route("POST", APP + "v1/customers/groups") { c ->
        val name = c.q("name") ?: throw HttpError(400, "A group needs a name")
        if (c.store.col("customerGroups").any { it.str("name").equals(name, true) }) throw HttpError(409, "A group named $name already exists")
        obj("groupId" to c.store.nextId(), "name" to name, "color" to c.q("color")).also { c.store.col("customerGroups") += it }
    }
    route("GET", APP + "v1/customers/locations") { c ->
        c.customers().flatMap { cu -> cu.objs("locations").map { obj("customerLocationId" to it["customerLocationId"], "geofence" to Json.copy(it["geofence"])) } }
    }
    route("DELETE", APP + "v1/customers/location/{customerLocationId}") { c ->
        val id = c.pl("customerLocationId")
        val cu = c.store.col("customers").firstOrNull { cu -> cu.objs("locations").any { it.long("customerLocationId") == id } } ?: throw HttpError(404, "Unknown location $id")
        cu.objs("locations").removeIf { it.long("customerLocationId") == id }
        "Location deleted"
    }

    route("GET", APP + "v1/customer-visits") { c ->
        val from = c.q("startDate")?.toLong() ?: 0; val to = c.q("endDate")?.toLong() ?: Long.MAX_VALUE
        val groups = c.ql("customerGroupId"); val trackers = c.ql("trackerId"); val drivers = c.ql("driverId"); val customers = c.ql("customerId")
        val search = c.q("search")?.lowercase()
        c.store.visits(c.user).filter { v -> v.long("visitStartDate")!! in from..to && (groups.isEmpty() || v.long("groupId") in groups) &&
            (trackers.isEmpty() || v.long("trackerId") in trackers) && (drivers.isEmpty() || v.long("appDriverId") in drivers) &&
            (customers.isEmpty() || v.long("customerId") in customers) && (search == null || v.str("name")!!.lowercase().contains(search)) }
            .sortedBy { it.long("visitStartDate") }.let { if (c.q("isDescending") == "true") it.reversed() else it }.let { c.page(it) }.map { visitData(it) }
    }
    route("PATCH", APP + "v1/customer-visits/{customerVisitId}") { c ->
        val id = c.pl("customerVisitId"); c.store.visit(c.user, id)
        c.store.col("visitNotes").removeIf { it.long("visitId") == id }
        c.store.col("visitNotes") += obj("visitId" to id, "notes" to c.body["notes"])
        visitData(c.store.visit(c.user, id))
    }
    route("POST", APP + "v1/customers/visit/{customerVisitId}/photo-upload") { c ->
        val id = c.pl("customerVisitId"); c.store.visit(c.user, id)
        val boundary = c.req.getHeader("Content-Type")?.substringAfter("boundary=", "")?.trim('"') ?: ""
        val reader = MultipartReader(c.req.body.clone(), boundary)
        var saved = 0
        while (true) {
            val part = reader.nextPart() ?: break
            val bytes = part.body.readByteArray()
            if (part.headers["Content-Disposition"]?.contains("name=\"file\"") != true) continue
            val photoId = c.store.nextId()
            c.store.col("photos") += obj("photoId" to photoId, "visitId" to id, "type" to (part.headers["Content-Type"] ?: "image/jpeg"),
                "data" to Base64.getEncoder().encodeToString(bytes), "url" to "https://${c.host}/files/photo/$photoId")
            saved++
        }
        if (saved == 0) throw HttpError(400, "No file part in the upload")
        ok()
    }
    route("GET", APP + "v1/customer-visit/{customerVisitId}/photos") { c -> c.store.visit(c.user, c.pl("customerVisitId")).objs("photos") }
}
