/*
 * Holds a user's ids, type and groups; only userId and userType are non-null.
 */
package ixvatro.domain.model.geofence

data class GeofenceDriverDomain(
    val userId:Long,
    val email:String?,
    val userName:String?,
    val driverId:Long?,
    val userType:String,
    val assignedGroup:Long?,
    val visibleGroups:List<Long>?
)
