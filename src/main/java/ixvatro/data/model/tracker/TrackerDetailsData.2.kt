package ixvatro.data.model.tracker

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.domain.model.general.TrackerStatuses
import ixvatro.domain.model.tracker.AssignedCameraDomain
import ixvatro.domain.model.tracker.AssignedDriverDomain
import ixvatro.domain.model.tracker.BatteryDataDomain
import ixvatro.domain.model.tracker.SensorInfoDomain
import ixvatro.domain.model.tracker.TrackerDetailsDomain

/**
 * A field typed without "?" must be present and non-null in the JSON or Moshi fails the whole
 * parse. A "?" field stays null when its key is absent.
 */
@JsonClass(generateAdapter = true)
data class TrackerDetailsData(
    @Json(name = "deviceId") val deviceId: Long,
    @Json(name = "positionDateTime") val positionDateTime: Long?,
    @Json(name = "speed") val speed: Long?,
    @Json(name = "heading") val heading: String,
    @Json(name = "deviceTypeCode") val deviceTypeCode: String,
    @Json(name = "idleStartDateTime") val idleStartDateTime: Long?,
    @Json(name = "stopStartDateTime") val stopStartDateTime: Long?,
    @Json(name = "statusDescription") val statusDescription: String,
    @Json(name = "statusIconKey") val statusIconKey: String,
    @Json(name = "vin") val vin: String,
    @Json(name = "deviceNbr") val deviceNbr: String,
    @Json(name = "battery") val battery: String?,
    @Json(name = "batteryData") val batteryData: BatteryData?,
    @Json(name = "fuelLevel") val fuelLevel: String?,
    @Json(name = "deviceTypeDescription") val deviceTypeDescription: String,
    @Json(name = "notes") val notes: String,
    @Json(name = "hasVideoHistory") val hasVideoHistory: Boolean,
    @Json(name = "make") val make: String,
    @Json(name = "model") val model: String,
    @Json(name = "year") val year: String,
    @Json(name = "trackerId") val trackerId: Long,
    @Json(name = "trackerName") val trackerName: String,
    @Json(name = "checkedIn") val checkedIn: CheckedIn,
    @Json(name = "address") val address: Address,
    @Json(name = "coordinates") val coordinates: Coordinates,
    @Json(name = "group") val group: Group,
    @Json(name = "sensor") val sensor: Sensor?,
    @Json(name = "engineHours") val engineHours: Double?,
    @Json(name = "odometer") val odometer: Double?,
    @Json(name = "assignedCamera") val assignedCamera: AssignedCamera,
    @Json(name = "assignedDriver") val assignedDriver: AssignedDriver
) {

    // Each field may be null, but the assignedDriver object itself is required. An empty object
    // gives a driver whose fields are all null.
    @JsonClass(generateAdapter = true)
    data class AssignedDriver(
        @Json(name = "personId") val personId: Long?,
        @Json(name = "driverId") val driverId: Long?,
        @Json(name = "driverName") val driverName: String?
    ) {
        fun toDomain(): AssignedDriverDomain = AssignedDriverDomain(
            personId = personId,
            driverId = driverId,
            driverName = driverName
        )
    }

    // As with the driver, the object must be sent while each of its fields may be null.
    @JsonClass(generateAdapter = true)
    data class AssignedCamera(
        @Json(name = "cameraId") val cameraId: Long?,
        @Json(name = "vendorDeviceId") val vendorDeviceId: String?,
        @Json(name = "cameraVendor") val cameraVendor: String?,
        @Json(name = "cameraSerialNumber") val cameraSerialNumber: String?
    ) {
        fun toDomain(): AssignedCameraDomain = AssignedCameraDomain(
            cameraId = cameraId,
            vendorDeviceId = vendorDeviceId,
            cameraVendor = cameraVendor,
            cameraSerialNumber = cameraSerialNumber
        )
    }

    @JsonClass(generateAdapter = true)
    data class Sensor(
        @Json(name = "temperature") val temperature: SensorInfo?,
        @Json(name = "humidity") val humidity: SensorInfo?
    )

    @JsonClass(generateAdapter = true)
    data class SensorInfo(
        @Json(name = "unitType") val unitType: String?,
        @Json(name = "unitTypeDescription") val unitTypeDescription: String?,
        @Json(name = "sensorTypeDescription") val sensorTypeDescription: String?,
        @Json(name = "unitValue") val unitValue: String?
    ) {
        fun toDomain(): SensorInfoDomain = SensorInfoDomain(
            unitType = unitType,
            unitTypeDescription = unitTypeDescription,
            sensorTypeDescription = sensorTypeDescription,
            unitValue = unitValue
        )
    }

    // Both fields are required, so a payload without a group, or with a null groupId, fails to
    // parse.
    @JsonClass(generateAdapter = true)
    data class Group(
        @Json(name = "groupId") val groupId: Long,
        @Json(name = "groupName") val groupName: String
    )

    @JsonClass(generateAdapter = true)
    data class Address(
        @Json(name = "street") val street: String?,
        @Json(name = "city") val city: String?,
        @Json(name = "stateCode") val stateCode: String?,
        @Json(name = "postalCode") val postalCode: String?,
        @Json(name = "countryCode") val countryCode: String?
    )

    // Both are required doubles. No range check is made here.
    @JsonClass(generateAdapter = true)
    data class Coordinates(
        @Json(name = "latitude") val latitude: Double,
        @Json(name = "longitude") val longitude: Double
    )

    // Each time may be missing on its own. They are copied to the domain object without being
    // compared or combined.
    @JsonClass(generateAdapter = true)
    data class CheckedIn(
        @Json(name = "lastCheckedInDateTime") val lastCheckedInDateTime: Long?,
        @Json(name = "cellCheckedInDateTime") val cellCheckedInDateTime: Long?,
        @Json(name = "gpsCheckedInDateTime") val gpsCheckedInDateTime: Long?
    )

    // backupBatteryPct is an Int, so a fractional or out-of-range number fails the parse. battery
    // and backupBattery accept any JSON number.
    @JsonClass(generateAdapter = true)
    data class BatteryData(
        @Json(name = "battery") val battery: Double?,
        @Json(name = "backupBattery") val backupBattery: Double?,
        @Json(name = "backupBatteryPct") val backupBatteryPct: Int?
    ) {
        /**
         * Only the percentage field changes name on its way to the domain model.
         */
        fun toDomain(): BatteryDataDomain = BatteryDataDomain(
            battery = battery,
            backupBattery = backupBattery,
            backupBatteryPercentage = backupBatteryPct
        )
    }
}

/**
 * Flattens address, coordinates, checked-in times and group into one domain object. deviceNbr
 * becomes serialNumber, and the statuses are derived from statusIconKey.
 */
fun TrackerDetailsData.toDomain(): TrackerDetailsDomain = TrackerDetailsDomain(
    deviceId = deviceId,
    trackerId = trackerId,
    deviceTypeCode = deviceTypeCode,
    deviceTypeDescription = deviceTypeDescription,
    trackerName = trackerName,
    serialNumber = deviceNbr,
    statusIconKey = statusIconKey,
    statusDescription = statusDescription,
    stopStartDateTime = stopStartDateTime,
    idleStartDateTime = idleStartDateTime,
    positionDateTime = positionDateTime,
    lastCheckedIn = checkedIn.lastCheckedInDateTime,
    cellCheckedIn = checkedIn.cellCheckedInDateTime,
    gpsCheckedIn = checkedIn.gpsCheckedInDateTime,
    engineHours = engineHours,
    // Missing speed becomes 0L, a "--" heading becomes an empty string
    speed = speed ?: 0L,
    heading = if (heading == "--") "" else heading,
    battery = battery,
    batteryData = batteryData?.toDomain(),
    fuelLevel = fuelLevel,
    streetName = address.street,
    city = address.city,
    stateCode = address.stateCode,
    postCode = address.postalCode,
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
    temperatureSensor = sensor?.temperature?.toDomain(),
    humiditySensor = sensor?.humidity?.toDomain(),
    trackerStatuses = TrackerStatusData.getByStatusIconKey(statusIconKey).toStatuses()
)
