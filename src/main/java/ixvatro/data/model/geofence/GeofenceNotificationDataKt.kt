/*
 * Maps the JSON-bound notification model onto the domain model, field by field.
 */
package ixvatro.data.model.geofence

import ixvatro.domain.model.geofence.GeofenceNotificationDomain

/**
 * Copies each of the fifteen properties under the same name, with no conversion or defaults. Nulls
 * from optional JSON keys therefore reach the domain object unchanged.
 */
fun GeofenceNotificationData.toDomain(): GeofenceNotificationDomain = GeofenceNotificationDomain(
    notificationId = notificationId,
    notificationName = notificationName,
    geofenceName = geofenceName,
    geofenceType = geofenceType,
    geofenceId = geofenceId,
    trackers = trackers,
    drivers = drivers,
    groups = groups,
    monitorAll = monitorAll,
    emailAlerts = emailAlerts,
    appAlerts = appAlerts,
    textAlerts = textAlerts,
    frequency = frequency,
    entityType = entityType,
    editDate = editDate,
)
