package ixvatro.data.model.maintenance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.domain.model.maintenance.ActiveReminderDomain

/**
 * Active reminder that tracks current maintenance status for a tracker.
 */
@JsonClass(generateAdapter = true)
data class ActiveReminderData(
    @Json(name = "reminderId") val reminderId: Long,
    @Json(name = "reminderType") val reminderType: String,
    @Json(name = "trackerId") val trackerId: Long,
    @Json(name = "trackerName") val trackerName: String,
    @Json(name = "nextServiceDue") val nextServiceDue: Long?,
    @Json(name = "nextServiceDateDue") val nextServiceDateDue: Long,
    @Json(name = "lastServiceDate") val lastServiceDate: Long,
    @Json(name = "serviceTypeId") val serviceTypeId: Long,
    @Json(name = "serviceName") val serviceName: String,
    @Json(name = "serviceInterval") val serviceInterval: Long,
    @Json(name = "serviceUnits") val serviceUnits: String,
    @Json(name = "serviceMiles") val serviceMiles: Long?,
    @Json(name = "serviceDays") val serviceDays: Long?,
    @Json(name = "serviceEngineHours") val serviceEngineHours: Long?,
    @Json(name = "serviceUsageHours") val serviceUsageHours: Long,
    @Json(name = "estimatedEngineHours") val estimatedEngineHours: Long,
    @Json(name = "estimatedUsageHours") val estimatedUsageHours: Long,
    @Json(name = "estimatedMileage") val estimatedMileage: Long
)

/**
 * A missing nextServiceDue becomes 0, so the domain model cannot tell absent from zero. The other
 * nullable values pass through as null.
 */
fun ActiveReminderData.toDomain() = ActiveReminderDomain(
    reminderId = reminderId,
    reminderType = reminderType,
    trackerId = trackerId,
    trackerName = trackerName,
    nextServiceDue = nextServiceDue ?: 0L,
    nextServiceDateDue = nextServiceDateDue,
    lastServiceDate = lastServiceDate,
    serviceTypeId = serviceTypeId,
    serviceName = serviceName,
    serviceInterval = serviceInterval,
    serviceUnits = serviceUnits,
    serviceMiles = serviceMiles,
    serviceDays = serviceDays,
    serviceEngineHours = serviceEngineHours,
    serviceUsageHours = serviceUsageHours,
    estimatedEngineHours = estimatedEngineHours,
    estimatedUsageHours = estimatedUsageHours,
    estimatedMileage = estimatedMileage,
)
