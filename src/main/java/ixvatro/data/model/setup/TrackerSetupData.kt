/*
 * Describes a tracker's setup as Moshi parses it and maps it to TrackerSetupDomain. Each property
 * is read under the JSON name it lists. trackerName and the three Boolean flags are non-null and
 * have no defaults, so Moshi's generated adapter rejects a payload that omits them or sends null
 * for them.
 */
package ixvatro.data.model.setup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.domain.model.setup.TrackerSetupDomain

import ixvatro.domain.model.setup.OdometerDomain

@JsonClass(generateAdapter = true)
data class TrackerSetupData(
    @Json(name = "trackerId") val trackerId: Long?,
    @Json(name = "trackerName") val trackerName: String,
    @Json(name = "trackerStatus") val trackerStatus: String?,
    @Json(name = "groupId") val groupId: Long?,
    @Json(name = "groupName") val groupName: String?,
    @Json(name = "driverId") val driverId: Long?,
    @Json(name = "driverName") val driverName: String?,
    @Json(name = "imei") val imei: String?,
    @Json(name = "serialNumber") val serialNumber: String?,
    @Json(name = "vin") val vin: String?,
    @Json(name = "yearMakeModel") val yearMakeModel: String?,
    @Json(name = "odometer") val odometer: OdometerData?,
    @Json(name = "notes") val notes: String?,
    @Json(name = "iftaEnabled") val iftaEnabled: Boolean,
    @Json(name = "checkEngineCompatible") val checkEngineCompatible: Boolean,
    @Json(name = "assignedCamera") val assignedCamera: AssignedCameraData?,
    @Json(name = "isStandalone") val isStandalone: Boolean
) {
    @JsonClass(generateAdapter = true)
    data class OdometerData(
        @Json(name = "value") val value: Double?,
        @Json(name = "metric") val isMetric: Boolean
    ) {
        /**
         * A null reading becomes 0.0. For example, {"value": null, "metric": true} maps to
         * OdometerDomain(0.0, true), so a missing reading and a real zero give the same domain
         * value.
         */
        fun toDomain(): OdometerDomain {
            return OdometerDomain(
                value =  value ?: 0.0,
                metric = isMetric
            )
        }

    }
}

/**
 * The nested objects convert through safe calls, so a null odometer or assignedCamera stays null
 * in the domain model.
 */
fun TrackerSetupData.toDomain() = TrackerSetupDomain(
  trackerId = trackerId,
  trackerName = trackerName,
  trackerStatus = trackerStatus,
  groupId = groupId,
  groupName = groupName,
  driverId = driverId,
  driverName = driverName,
  imei = imei,
  serialNumber = serialNumber,
  vin = vin,
  yearMakeModel = yearMakeModel,
  odometer = odometer?.toDomain(),
  notes = notes,
  iftaEnabled = iftaEnabled,
  checkEngineCompatible = checkEngineCompatible,
  assignedCamera = assignedCamera?.toDomain(),
  isStandalone = isStandalone
)
