/*
 * Bundles six optional lists of geofence records; each defaults to null when not given, so null
 * means absent, not empty.
 */
package ixvatro.domain.model.geofence

data class GeofenceDataDomain(
    val alerts: List<GeofenceAlertDomain>? = null,
    val appUsers: List<GeofenceAppUserDomain>? = null,
    val drivers: List<GeofenceNotificationDriverDomain>? = null,
    val frequencies: List<GeofenceFrequencyDomain>? = null,
    val groups: List<GeofenceGroupDomain>? = null,
    val vehicles: List<GeofenceVehicleDomain>? = null
)
