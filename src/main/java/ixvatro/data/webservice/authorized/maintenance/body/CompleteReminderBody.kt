/*
 * Request body posted to complete a reminder. Only reminderId and completedDate are required, and
 * every other reading or next-service value may be null.
 */
package ixvatro.data.webservice.authorized.maintenance.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because generateAdapter is set, Moshi serializes this class through
 * CompleteReminderBodyJsonAdapter rather than by reflection.
 */
@JsonClass(generateAdapter = true)
data class CompleteReminderBody(
  @Json(name = "reminderId") val reminderId: Long,
  @Json(name = "completedDate") val completedDate: String,
  @Json(name = "cost") val cost: Double?,
  @Json(name = "currentEngineHours") val currentEngineHours: Long?,
  @Json(name = "currentMachineHours") val currentMachineHours: Long?,
  @Json(name = "currentOdometer") val currentOdometer: Long?,
  @Json(name = "nextServiceDate") val nextServiceDate: Long?,
  @Json(name = "nextServiceMiles") val nextServiceMiles: Long?,
  @Json(name = "notes") val notes: String?,
  @Json(name = "serviceEngineHours") val serviceEngineHours: Long?,
  @Json(name = "nextEngineHours") val nextEngineHours: Long?,
  @Json(name = "nextMachineHours") val nextMachineHours: Long?,
)
