/*
 * Pairs optional geofence data with an optional status code; both default to null.
 */
package ixvatro.domain.model.geofence

data class GeofenceNotificationFormDataDomain(
    val data: GeofenceDataDomain? = null,
    val statusCode: String? = null
)
