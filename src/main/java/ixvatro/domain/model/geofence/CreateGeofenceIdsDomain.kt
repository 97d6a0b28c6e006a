/*
 * Pairs a geofence UUID string with a second geofence identifier string.
 */
package ixvatro.domain.model.geofence

data class CreateGeofenceIdsDomain(val geofenceUUID: String,
                                   val agilisGeofenceId: String)
