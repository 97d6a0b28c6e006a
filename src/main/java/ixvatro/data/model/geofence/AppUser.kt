/*
 * Holds an app user from geofence JSON, with all four fields optional and null by default, and
 * maps it field by field into the domain model.
 */
package ixvatro.data.model.geofence

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.domain.model.geofence.GeofenceAppUserDomain

@JsonClass(generateAdapter = true)
data class AppUser(
    @Json(name = "displayText")
    val displayText: String? = null,
    @Json(name = "fleetName")
    val fleetName: String? = null,
    @Json(name = "id")
    val id: Long? = null,
    @Json(name = "personName")
    val personName: String? = null
)

/**
 * The arguments are positional, so their order must match GeofenceAppUserDomain's parameters.
 */
fun AppUser.toDomain() : GeofenceAppUserDomain{
    return GeofenceAppUserDomain(
        displayText,
        fleetName,
        id,
        personName
    )
}
