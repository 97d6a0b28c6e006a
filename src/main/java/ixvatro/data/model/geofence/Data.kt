/*
 * Groups the lists of alerts, app users, drivers, frequencies, groups and vehicles under their
 * JSON keys. Each list defaults to null, so a missing key leaves it null rather than empty.
 */
package ixvatro.data.model.geofence

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "alerts")
    val alerts: List<Alert>? = null,
    @Json(name = "appUsers")
    val appUsers: List<AppUser>? = null,
    @Json(name = "drivers")
    val drivers: List<Driver>? = null,
    @Json(name = "frequencies")
    val frequencies: List<Frequency>? = null,
    @Json(name = "groups")
    val groups: List<Group>? = null,
    @Json(name = "vehicles")
    val vehicles: List<Vehicle>? = null
)
