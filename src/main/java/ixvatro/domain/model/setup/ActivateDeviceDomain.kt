/*
 * Carries the inputs for activating a device under a company; only companyId and lastName must be
 * given, and every other field may be null.
 */
package ixvatro.domain.model.setup

data class ActivateDeviceDomain(
    val companyId: Long,
    val serialNumber: String?,
    val activationCode: String?,
    val firstName: String?,
    val lastName: String,
    val vin: String?,
    val initials: String?,
    val iftaId: String?,
    val accessoryId: Long?,
    val pairedDriverId: Long?,
    val fleetName: String?,
    val enteredOdo: Double?,
    val notes: String?,
    val transferDriverId: Long?
)
