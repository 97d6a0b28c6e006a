/*
 * Immutable value holder for one user's setup: identity, driver and fleet links, driver tag,
 * vehicle, permission flags and viewable groups.
 */
package ixvatro.domain.model.setup

/**
 * Nullable properties may be absent and need null checks, while all others must be supplied at
 * construction.
 */
data class UserSetupDomain (
    val driverId: Long?,
    val fleetId: Long?,
    val name: String,
    val firstName: String,
    val lastName: String,
    val emailAddress: String,
    val driverAlias: String?,
    val driverPhone: String?,
    val personId: Long,
    val billingEnabledFlag: Boolean,
    val cameraAccess: Boolean,
    val usesDriverTag: Boolean,
    val driverTagId: Long?,
    val driverTagSerialNumber: String?,
    val driverTagBatteryPct: String?,
    val vehicle: String,
    val vehicleDriverId: Long?,
    val responsibleAccount: Boolean,
    val viewAllFleetsFlag: Boolean,
    val viewableGroups: List<ViewableGroupDomain>?,
    val groupName: String,
    val fleetName: String,
    val userType: String
)
