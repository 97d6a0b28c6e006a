/*
 * Every field defaults to null, so an instance can be built with only some tracker details filled
 * in.
 */
package ixvatro.domain.model.tracker

data class UpdateTrackerDetailsDomain(
    val trackerName: String? = null,
    val groupId: Long? = null,
    val odometer: Double? = null,
    val vin: String? = null,
    val notes: String? = null
)
