package ixvatro.data.model.maintenance

import ixvatro.domain.model.maintenance.ActiveReminderDomain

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
