package ixvatro.data.model.report.asset_tracker

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/***
 * data class for representing the Asset Total by Driver response with Moshi
 *
 * @property driverId Long representing the driver's ID.
 * @property driverName String representing the driver's name.
 * @property durationMinutes Long representing the duration of the total time spent by asset.
 * @property fleetId Long representing the fleet ID.
 * @property machineHourBeans List of `AssetMachineHourBeanData` objects representing machine hour
 *   beans.
 * @property minutesToNextSegment Long representing the minutes to the next segment.
 * @property usageRank Int representing the usage rank of the asset.
 */
@JsonClass(generateAdapter = true)
data class AssetTotalByDriverData(
    @Json(name = "driverId") val driverId: Long,
    @Json(name = "driverName") val driverName: String,
    @Json(name = "durationMinutes") val durationMinutes: Long,
    @Json(name = "fleetId") val fleetId: Long,
    @Json(name = "machineHourBeans") val machineHourBeans: List<AssetMachineHourBeanData>,
    @Json(name = "minutesToNextSegment") val minutesToNextSegment: Long,
    @Json(name = "usageRank") val usageRank: Int?,
)
