/*
 * Holds the data for completing a maintenance reminder: the current readings, the cost and the
 * next-due values.
 */
package ixvatro.domain.model.maintenance

/**
 * Only nextServiceMiles and nextServiceDate default to null, so every other field must be passed.
 */
data class CompleteReminderDomain(
    val reminderId: Long,
    val completedDate: String,
    val cost: Double?,
    val currentEngineHours: Long?,
    val currentMachineHours: Long?,
    val currentOdometer: Long?,
    val nextEngineHours: Long?,
    val nextMachineHours: Long?,
    val nextServiceMiles: Long? = null,
    val nextServiceDate: Long? = null,
    val notes: String?
)
