/*
 * Holds a user's account as loaded, company fields plus a nested user record, and maps it into two
 * narrower views: settings flags and profile info. Both mappers only read fields; toAccountInfo
 * also turns the raw level and billing strings into typed values.
 */
package ixvatro.domain.model.user

import ixvatro.domain.model.account_settings.AccountSettingsDomain
import ixvatro.domain.model.general.UserRole

data class UserDomain(
    val server: String,
    val companyId: Long,
    val companyName: String,
    val serviceTier: String,
    val netsuiteId: String?,
    val fleets: List<FleetDomain>,
    val user: UserInfoDomain,
    val disableMobileGeofences: Boolean,
    val enableMetricUnits: Boolean,
    val billingStatus: String,
    val suspensionDate: Long?,
    val isDriverFunctionalityEnabled: Boolean,
    val isItemTrackingEnabled: Boolean,
    val isDriverFOBEnabled: Boolean,
    val industry: String?,
)

/**
 * Single mode is always reported false here; geofence, metric, driver, item tracking and FOB flags
 * come from the company level, while dispatch and billing access come from the nested user.
 */
fun UserDomain.toAccountSettings(): AccountSettingsDomain = with(this) {
    AccountSettingsDomain(
            isAccountInSingleMode = false,
            disableMobileGeofence = disableMobileGeofences,
            metricUnits = enableMetricUnits,
            isDispatchEnabled = user.isDispatchEnabled,
            isDriverFunctionalityEnabled = isDriverFunctionalityEnabled,
            isItemTrackingEnabled = isItemTrackingEnabled,
            isDriverFOBEnabled = isDriverFOBEnabled,
            hasBillingAccess = user.hasBillingAccess
    )
}

fun UserDomain.toAccountInfo(): AccountInfoDomain = with(this) {
    // Billing status text is uppercased before the BillingStatus.valueOf lookup, so "active" and
    // "Active" both become "ACTIVE"; fleets are passed through as the same list.
    AccountInfoDomain(
            firstName = user.firstName,
            lastName = user.lastName,
            email = user.email,
            username = user.username,
            driverFobSerialNumber = user.driverFobSerialNumber,
            assignedTrackerId = user.assignedTrackerId,
            userRole = UserRole.getByServerUserLevel(user.userLevel),
            companyName = companyName,
            companyId = companyId,
            billingStatus = BillingStatus.valueOf(
                    billingStatus.uppercase()
            ),
            suspensionDate = suspensionDate,
            serviceTier = serviceTier,
            fleets = fleets,
            appDriverId = user.appDriverId,
            fleetId = user.fleetId,
            personId = user.personId,
            industry = industry
    )
}
