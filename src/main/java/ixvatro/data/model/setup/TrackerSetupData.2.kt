package ixvatro.data.model.setup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.domain.model.setup.TrackerSetupDomain

/**
 * trackerName and the three Booleans are required in JSON; all other keys may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class TrackerSetupData(
  @param:Json(name = "trackerId") val trackerId: Long?,
  @param:Json(name = "trackerName") val trackerName: String,
  @param:Json(name = "trackerStatus") val trackerStatus: String?,
  @param:Json(name = "groupId") val groupId: Long?,
  @param:Json(name = "groupName") val groupName: String?,
  @param:Json(name = "driverId") val driverId: Long?,
  @param:Json(name = "driverName") val driverName: String?,
  @param:Json(name = "imei") val imei: String?,
  @param:Json(name = "serialNumber") val serialNumber: String?,
  @param:Json(name = "vin") val vin: String?,
  @param:Json(name = "yearMakeModel") val yearMakeModel: String?,
  @param:Json(name = "odometer") val odometer: OdometerData?,
  @param:Json(name = "notes") val notes: String?,
  @param:Json(name = "iftaEnabled") val iftaEnabled: Boolean,
  @param:Json(name = "checkEngineCompatible") val checkEngineCompatible: Boolean,
  @param:Json(name = "assignedCamera") val assignedCamera: AssignedCameraData?,
  @param:Json(name = "isStandalone") val isStandalone: Boolean
) {
  /**
   * The JSON key is "metric", but the property is isMetric, so renaming the property does not
   * change the wire name.
   */
  @JsonClass(generateAdapter = true)
  data class OdometerData(
    @Json(name = "value") val value: Double?,
    @Json(name = "metric") val isMetric: Boolean
  ) {
    fun toDomain() = TrackerSetupDomain.OdometerData(
        value = value,
        isMetric = isMetric
    )
  }
}

/**
 * Fields are copied one to one. Odometer and camera data are converted only when present and
 * otherwise stay null.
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
