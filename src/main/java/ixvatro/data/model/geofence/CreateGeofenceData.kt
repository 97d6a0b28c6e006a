/*
 * Holds the two identifiers returned for a created geofence and maps them to the domain type.
 */
package ixvatro.data.model.geofence

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.domain.model.geofence.CreateGeofenceIdsDomain

@JsonClass(generateAdapter = true)
data class CreateGeofenceData(
    @Json(name = "geofenceUUID")
    val geofenceUUID: String,
    @Json(name = "agilisGeofenceId")
    val agilisGeofenceId: String
)

/**
 * Fields are passed by position, so their order must match the CreateGeofenceIdsDomain
 * constructor.
 */
fun CreateGeofenceData.toDomain() : CreateGeofenceIdsDomain {
    return CreateGeofenceIdsDomain(
        geofenceUUID,
        agilisGeofenceId
    )
}
