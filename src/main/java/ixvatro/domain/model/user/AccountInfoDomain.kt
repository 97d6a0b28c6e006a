/*
 * Groups one user's name, login, email, role, company, service tier and fleet list with billing
 * state in one immutable value; suspensionDate, driverFobSerialNumber, assignedTrackerId and
 * industry may be null.
 */
package ixvatro.domain.model.user

import ixvatro.domain.model.general.UserRole

data class AccountInfoDomain(
    val firstName: String,
    val lastName: String,
    val username: String,
    val email: String,
    val userRole: UserRole,
    val appDriverId: Long,
    val fleetId: Long,
    val personId: Long,
    val companyName: String,
    val companyId: Long,
    val serviceTier: String,
    val fleets: List<FleetDomain>,
    val billingStatus: BillingStatus,
    val suspensionDate: Long?,
    val driverFobSerialNumber: String?,
    val assignedTrackerId: Long?,
    val industry: String?
)
