package ixvatro.data.model.tracker

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.domain.model.tracker.AssignedCameraDomain
import ixvatro.domain.model.tracker.AssignedDriverDomain
import ixvatro.domain.model.tracker.BatteryDataDomain
import ixvatro.domain.model.tracker.SensorInfoDomain
import ixvatro.domain.model.tracker.TrackerDetailsDomain

@JsonClass(generateAdapter = true)
data class TrackerDetailsData(
    @Json(name = "deviceId") val deviceId: Long,
    @Json(name = "trackerId") val trackerId: Long,
    @Json(name = "deviceTypeCode") val deviceTypeCode: String,
    @Json(name = "deviceTypeDescription") val deviceTypeDescription: String?,
    @Json(name = "trackerName") val trackerName: String,
    @Json(name = "deviceNbr") val deviceNbr: String,
    @Json(name = "statusIconKey") val statusIconKey: String,
    @Json(name = "statusDescription") val statusDescription: String,
    @Json(name = "stopStartDateTime") val stopStartDateTime: Long?,
    @Json(name = "idleStartDateTime") val idleStartDateTime: Long?,
    @Json(name = "positionDateTime") val positionDateTime: Long?,
    @Json(name = "checkedIn") val checkedIn: CheckedIn,
    @Json(name = "speed") val speed: Long?,
    @Json(name = "heading") val heading: String?,
    @Json(name = "battery") val battery: String?,
    @Json(name = "batteryData") val batteryData: BatteryData?,
    @Json(name = "fuelLevel") val fuelLevel: String?,
    @Json(name = "address") val address: Address,
    @Json(name = "coordinates") val coordinates: Coordinates,
    @Json(name = "assignedDriver") val assignedDriver: AssignedDriver,
    @Json(name = "assignedCamera") val assignedCamera: AssignedCamera,
    @Json(name = "group") val group: Group,
    @Json(name = "vin") val vin: String?,
    @Json(name = "make") val make: String?,
    @Json(name = "model") val model: String?,
    @Json(name = "year") val year: String?,
    @Json(name = "engineHours") val engineHours: Double?,
    @Json(name = "odometer") val odometer: Double?,
    @Json(name = "notes") val notes: String?,
    @Json(name = "hasVideoHistory") val hasVideoHistory: Boolean,
    @Json(name = "sensor") val sensor: Sensor?,
) {
    // Sits beside the plain battery string. The whole object is optional, and a null here gives a
    // null batteryData in the domain object.
    @JsonClass(generateAdapter = true)
    data class BatteryData(
        @Json(name = "battery") val battery: Double?,
        @Json(name = "backupBattery") val backupBattery: Double?,
        @Json(name = "backupBatteryPct") val backupBatteryPct: Int?,
    ) {
        /**
         * Copies the three values one to one and keeps nulls, so a missing backupBatteryPct stays
         * null instead of becoming 0.
         */
        fun toDomain(): BatteryDataDomain {
            return BatteryDataDomain(
                battery = battery,
                backupBattery = backupBattery,
                backupBatteryPct = backupBatteryPct,
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class CheckedIn(
        @Json(name = "lastCheckedInDateTime") val lastCheckedInDateTime: Long?,
        @Json(name = "cellCheckedInDateTime") val cellCheckedInDateTime: Long?,
        @Json(name = "gpsCheckedInDateTime") val gpsCheckedInDateTime: Long?,
    )

    // Neither property is nullable, so a sensor object that is present must carry both readings. A
    // missing sensor gives null temperature and humidity in the domain object.
    @JsonClass(generateAdapter = true)
    data class Sensor(
        @Json(name = "temperature") val temperature: SensorInfo,
        @Json(name = "humidity") val humidity: SensorInfo,
    )

    // current may be null while maximum and minimum are required integers, so a reading without a
    // current value still carries its bounds.
    @JsonClass(generateAdapter = true)
    data class SensorInfo(
        @Json(name = "current") val current: Double?,
        @Json(name = "maximum") val maximum: Int,
        @Json(name = "minimum") val minimum: Int,
    ) {
        /**
         * Passes the values through unchanged; for example, current null with maximum 30 and
         * minimum 10 maps to the same three values.
         */
        fun toDomain(): SensorInfoDomain {
            return SensorInfoDomain(
                current = current,
                maximum = maximum,
                minimum = minimum,
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class Address(
        @Json(name = "street") val street: String?,
        @Json(name = "city") val city: String?,
        @Json(name = "stateCode") val stateCode: String?,
        @Json(name = "postalCode") val postalCode: String?,
        @Json(name = "countryCode") val countryCode: String?,
    )

    // Both values are required doubles. Moshi matches keys by name, so the order of declaration
    // does not matter when reading.
    @JsonClass(generateAdapter = true)
    data class Coordinates(
        @Json(name = "longitude") val longitude: Double,
        @Json(name = "latitude") val latitude: Double,
    )

    @JsonClass(generateAdapter = true)
    data class AssignedDriver(
        @Json(name = "personId") val personId: Long?,
        @Json(name = "driverId") val driverId: Long?,
        @Json(name = "driverName") val driverName: String?,
    ) {
        fun toDomain(): AssignedDriverDomain {
            return AssignedDriverDomain(
                personId = personId,
                driverId = driverId,
                driverName = driverName,
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class AssignedCamera(
        @Json(name = "cameraId") val cameraId: Long?,
        @Json(name = "vendorDeviceId") val vendorDeviceId: String?,
        @Json(name = "cameraVendor") val cameraVendor: String?,
        @Json(name = "cameraSerialNumber") val cameraSerialNumber: String?,
    ) {
        /**
         * Copies all four camera fields one to one, in the same way as the driver mapping, so null
         * members stay null.
         */
        fun toDomain(): AssignedCameraDomain {
            return AssignedCameraDomain(
                cameraId = cameraId,
                vendorDeviceId = vendorDeviceId,
                cameraVendor = cameraVendor,
                cameraSerialNumber = cameraSerialNumber,
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class Group(
        @Json(name = "groupId") val groupId: Long,
        @Json(name = "groupName") val groupName: String,
    )
}

/**
 * Flattens address, coordinates, checked-in times and group into one domain object. The status is
 * derived from statusIconKey.
 */
fun TrackerDetailsData.toDomain(): TrackerDetailsDomain = TrackerDetailsDomain(
    deviceId = deviceId,
    trackerId = trackerId,
    deviceTypeCode = deviceTypeCode,
    deviceTypeDescription = deviceTypeDescription,
    trackerName = trackerName,
    deviceNbr = deviceNbr,
    statusIconKey = statusIconKey,
    statusDescription = statusDescription,
    stopStartDateTime = stopStartDateTime,
    idleStartDateTime = idleStartDateTime,
    positionDateTime = positionDateTime,
    lastCheckedInDateTime = checkedIn.lastCheckedInDateTime,
    cellCheckedInDateTime = checkedIn.cellCheckedInDateTime,
    gpsCheckedInDateTime = checkedIn.gpsCheckedInDateTime,
    engineHours = engineHours,
    // Missing speed becomes 0L, a "--" heading becomes an empty string
    speed = speed ?: 0L,
    heading = if (heading == "--") "" else heading,
    battery = battery,
    batteryData = batteryData?.toDomain(),
    fuelLevel = fuelLevel,
    street = address.street,
    city = address.city,
    stateCode = address.stateCode,
    postalCode = address.postalCode,
    countryCode = address.countryCode,
    longitude = coordinates.longitude,
    latitude = coordinates.latitude,
    assignedDriver = assignedDriver.toDomain(),
    assignedCamera = assignedCamera.toDomain(),
    groupId = group.groupId,
    groupName = group.groupName,
    vin = vin,
    make = make,
    model = model,
    year = year,
    odometer = odometer,
    notes = notes,
    hasVideoHistory = hasVideoHistory,
    temperature = sensor?.temperature?.toDomain(),
    humidity = sensor?.humidity?.toDomain(),
    trackerStatus = TrackerStatusData.getByStatusIconKey(statusIconKey).toStatuses()
)
