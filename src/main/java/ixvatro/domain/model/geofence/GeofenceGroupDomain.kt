/*
 * Pairs a group id with its name; both default to null.
 */
package ixvatro.domain.model.geofence

data class GeofenceGroupDomain(
    val id:Long?=null,
    val name:String?=null
)
