/*
 * Pairs a driver id with its name; both default to null.
 */
package ixvatro.domain.model.geofence

data class GeofenceNotificationDriverDomain(
    val id:Long?=null,
    val name:String?=null
)
