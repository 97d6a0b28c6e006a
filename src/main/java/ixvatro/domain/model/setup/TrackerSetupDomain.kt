/*
 * Holds one tracker's full setup as an immutable value: group, driver, hardware identifiers,
 * odometer, camera and feature flags.
 */
package ixvatro.domain.model.setup

import java.io.Serializable

/**
 * Java serialization needs every non-null nested field, such as odometer, to be serializable too.
 */
data class TrackerSetupDomain(
    val trackerId: Long?,
    val trackerName: String,
    val trackerStatus: String?,
    val groupId: Long?,
    val groupName: String?,
    val driverId: Long?,
    val driverName: String?,
    val imei: String?,
    val serialNumber: String?,
    val vin: String?,
    val yearMakeModel: String?,
    val odometer: OdometerDomain?,
    val notes: String?,
    val iftaEnabled: Boolean,
    val checkEngineCompatible: Boolean,
    val assignedCamera: AssignedCameraDomain?,
    val isStandalone: Boolean,
) : Serializable
