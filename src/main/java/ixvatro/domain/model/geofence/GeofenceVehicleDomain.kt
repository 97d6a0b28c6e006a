package ixvatro.domain.model.geofence

/**
 * Represents the vehicle information.
 */
data class GeofenceVehicleDomain(
    val id: Long? = null,
    val name: String? = null
)
