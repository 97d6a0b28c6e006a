/*
 * Holds tracker setup edits; every field is nullable, even trackerName, which TrackerSetupDomain
 * requires.
 */
package ixvatro.domain.model.setup

data class UpdateTrackerSetupDetailsDomain(
    val trackerName: String?,
    val groupId: Long?,
    val driverId: Long?,
    val notes: String?,
    val vin: String?,
    val odometer: OdometerValueDomain?,
)
