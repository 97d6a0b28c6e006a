/*
 * Holds one tracker's detail snapshot as an immutable data class covering identity, status,
 * nullable Long timestamps, address, coordinates, assigned driver and camera, group, vehicle,
 * battery and sensor data. Address parts may be null, but longitude and latitude are non-null
 * Doubles.
 */
package ixvatro.domain.model.tracker

import java.util.Date
import ixvatro.domain.model.general.TrackerStatuses
import ixvatro.util.DateUtil

/**
 * Only currentTimeDate has a default: DateUtil.fromMilli applied to System.currentTimeMillis()
 * when the instance is built. Because it takes part in equals, hashCode and copy, two instances
 * with identical tracker data can differ if built at different moments.
 */
data class TrackerDetailsDomain(
    val deviceId: Long,
    val trackerId: Long,
    val deviceTypeCode: String,
    val deviceTypeDescription: String?,
    val trackerName: String,
    val deviceNbr: String,
    val statusIconKey: String,
    val statusDescription: String,
    val stopStartDateTime: Long?,
    val idleStartDateTime: Long?,
    val positionDateTime: Long?,
    val lastCheckedInDateTime: Long?,
    val cellCheckedInDateTime: Long?,
    val gpsCheckedInDateTime: Long?,
    val engineHours: Double?,
    val speed: Long,
    val heading: String?,
    val battery: String?,
    val batteryData: BatteryDataDomain?,
    val fuelLevel: String?,
    val street: String?,
    val city: String?,
    val stateCode: String?,
    val postalCode: String?,
    val countryCode: String?,
    val longitude: Double,
    val latitude: Double,
    val assignedDriver: AssignedDriverDomain,
    val assignedCamera: AssignedCameraDomain,
    val groupId: Long,
    val groupName: String,
    val vin: String?,
    val make: String?,
    val model: String?,
    val year: String?,
    val odometer: Double?,
    val notes: String?,
    val hasVideoHistory: Boolean,
    val temperature: SensorInfoDomain?,
    val humidity: SensorInfoDomain?,
    val trackerStatus: TrackerStatuses,

    val currentTimeDate: Date = DateUtil.fromMilli(System.currentTimeMillis())
)
