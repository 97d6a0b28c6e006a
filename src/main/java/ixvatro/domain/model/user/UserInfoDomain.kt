/*
 * Immutable value holding a user's names, identifiers, level and access flags.
 */
package ixvatro.domain.model.user

/**
 * Fob serial and tracker id are nullable, so callers must handle users without them.
 */
data class UserInfoDomain(
        val firstName: String,
        val lastName: String,
        val username: String,
        val email: String,
        val appDriverId: Long,
        val fleetId: Long,
        val personId: Long,
        val userLevel: Int,
        val isDispatchEnabled: Boolean,
        val driverFobSerialNumber: String?,
        val assignedTrackerId: Long?,
        val hasBillingAccess: Boolean
)
