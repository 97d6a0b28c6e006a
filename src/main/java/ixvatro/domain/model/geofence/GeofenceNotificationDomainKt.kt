/*
 * Builds the update form of a notification; Java callers reach it as a static method on
 * GeofenceNotificationDomainKt.
 */
@file:JvmName("GeofenceNotificationDomainKt")

package ixvatro.domain.model.geofence

/**
 * Passes no ids, geofence fields, entity type or edit date, and always sends frequency "Immediate"
 * whatever this.frequency holds.
 */
fun GeofenceNotificationDomain.toUpdateGeofenceNotification() = UpdateGeofenceNotificationDomain(
    notificationName = this.notificationName,
    trackers = this.trackers,
    drivers = this.drivers,
    groups = this.groups,
    monitorAll = this.monitorAll,
    emailAlerts = this.emailAlerts,
    appAlerts = this.appAlerts,
    textAlerts = this.textAlerts,
    frequency = "Immediate"
)
