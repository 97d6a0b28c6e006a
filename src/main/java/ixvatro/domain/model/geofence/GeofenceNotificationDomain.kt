/*
 * Describes one geofence notification: the geofence it belongs to, the trackers, drivers or groups
 * it covers, and its email, app and text alert targets.
 */
package ixvatro.domain.model.geofence

data class GeofenceNotificationDomain(
    val notificationId:Long?,
    val notificationName:String,
    val geofenceName:String?,
    val geofenceType:String?,
    val geofenceId:Long,
    val trackers:List<String>?,
    val drivers:List<Long>?,
    val groups:List<Long>?,
    val monitorAll:Boolean,
    val emailAlerts:List<String>,
    val appAlerts:List<Long>,
    val textAlerts:List<String>,
    val frequency:String?,
    val entityType:String?,
    val editDate:String?,
)
