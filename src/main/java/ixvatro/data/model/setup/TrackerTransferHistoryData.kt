/*
 * Holds one tracker transfer history record as read from JSON, with all five fields optional, and
 * maps it one-to-one onto TrackerTransferHistoryDomain.
 */
package ixvatro.data.model.setup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.domain.model.setup.TrackerTransferHistoryDomain

@JsonClass(generateAdapter = true)
data class TrackerTransferHistoryData(
  @param:Json(name = "serialNumber")
  val serialNumber: String?,
  @param:Json(name = "deviceNumber")
  val deviceNumber: Long?,
  @param:Json(name = "driverId")
  val driverId: Long?,
  @param:Json(name = "trackerName")
  val trackerName: String?,
  @param:Json(name = "accessorySerialNbr")
  val accessorySerialNbr: String?
)

/**
 * Copies each field unchanged, including nulls; no field is checked or converted.
 */
fun TrackerTransferHistoryData.toDomain() =
    TrackerTransferHistoryDomain(
        serialNumber = serialNumber,
        deviceNumber = deviceNumber,
        driverId = driverId,
        trackerName = trackerName,
        accessorySerialNbr = accessorySerialNbr
    )
