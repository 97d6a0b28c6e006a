package ixvatro.domain.model.user

import ixvatro.domain.model.account_settings.AccountSettingsDomain
import ixvatro.domain.model.general.UserRole

/**
 * Combines the nested user record with company-level flags, permissions and fleet lists. The
 * extension functions below derive the settings and account-info views from it.
 */
data class UserDomain(
        val user: UserInfoDomain,
        val isDriverFunctionalityEnabled: Boolean,
        val isDriverFOBEnabled: Boolean,
        val isItemTrackingEnabled: Boolean,
        val companyName: String,
        val companyId: Long,
        val serviceTier: String,
        val billingStatus: String,
        val suspensionDate: Long?,
        val showReviewPopup: Boolean,
        val digitalLicenseKey: String,
        val timeNeededForHOS: Int,
        val hasViewDVIReports: Boolean,
        val canAddDVIReports: Boolean,
        val canEditDVIReports: Boolean,
        val canDeleteDvIReports: Boolean,
        val isPeopleListReadOnly: Boolean,
        val canManageAppDrivers: Boolean,
        val hasAllowDiscardCharges: Boolean,
        val hasSoftAlertAccess: Boolean,
        val hasDrillDownAccess: Boolean,
        val hasPurchaseDiscounterAccess: Boolean,
        val hasTrackerReplacementRequestAccess: Boolean,
        val userFeatures: List<UserFeaturesDomain>,
        val disableMobileGeofences: Boolean,
        val enableMetricUnits: Boolean,
        val fleets: List<FleetDomain>,
        val industry: String
) {

    /**
     * Replaces the generated data-class toString; equals and hashCode are still generated from
     * every property. Only companyName, companyId and digitalLicenseKey are wrapped in single
     * quotes, e.g. companyId='42'.
     */
    override fun toString(): String {
        // Each '\''.toString() appends one single-quote character. The label printed for
        // canDeleteDvIReports is spelled canDeleteDVIReports.
        return ("UserDomain{"
                + "user=" + this.user
                + ", driverFunctionalityEnabled=" + this.isDriverFunctionalityEnabled
                + ", driverFOBEnabled=" + this.isDriverFOBEnabled
                + ", itemTrackingEnabled=" + this.isItemTrackingEnabled
                + ", companyName='" + this.companyName + '\''.toString()
                + ", companyId='" + this.companyId + '\''.toString()
                + ", serviceTier=" + this.serviceTier
                + ", billingStatus=" + this.billingStatus
                + ", suspensionDate=" + this.suspensionDate
                + ", showReviewPopup=" + this.showReviewPopup
                + ", digitalLicenseKey='" + this.digitalLicenseKey + '\''.toString()
                + ", timeNeededForHOS=" + this.timeNeededForHOS
                + ", hasViewDVIReports=" + this.hasViewDVIReports
                + ", canAddDVIReports=" + this.canAddDVIReports
                + ", canEditDVIReports=" + this.canEditDVIReports
                + ", canDeleteDVIReports=" + this.canDeleteDvIReports
                + ", isPeopleListReadOnly=" + this.isPeopleListReadOnly
                + ", canManageAppDrivers=" + this.canManageAppDrivers
                + ", hasAllowDiscardCharges=" + this.hasAllowDiscardCharges
                + ", hasSoftAlertAccess=" + this.hasSoftAlertAccess
                + ", hasDrillDownAccess=" + this.hasDrillDownAccess
                + ", hasPurchaseDiscounterAccess=" + this.hasPurchaseDiscounterAccess
                + ", hasTrackerReplacementRequestAccess=" + this.hasTrackerReplacementRequestAccess
                + ", userFeatures=" + this.userFeatures.toString()
                + ", disableMobileGeofences=" + this.disableMobileGeofences
                + ", enableMetricUnits=" + this.enableMetricUnits
                + ", fleets=" + this.fleets
                + ", industry=" + this.industry
                + '}'.toString())
    }
}

/**
 * Dispatch and billing access come from the nested user record; the other flags come from this
 * object.
 */
fun UserDomain.toAccountSettings(): AccountSettingsDomain = with(this) {
    AccountSettingsDomain(
            disableMobileGeofences = disableMobileGeofences,
            enableMetricUnits = enableMetricUnits,
            isDispatchEnabled = user.isDispatchEnabled,
            isDriverFunctionalityEnabled = isDriverFunctionalityEnabled,
            isItemTrackingEnabled = isItemTrackingEnabled,
            isDriverFOBEnabled = isDriverFOBEnabled,
            hasBillingAccess = user.hasBillingAccess
    )
}

/**
 * billingStatus is upper-cased with Kotlin's locale-independent uppercase(), so "active" becomes
 * "ACTIVE". The result must exactly match a BillingStatus constant name, otherwise valueOf throws
 * IllegalArgumentException. userLevel is converted from its server integer through
 * UserRole.getByServerUserLevel.
 */
fun UserDomain.toAccountInfo(): AccountInfoDomain = with(this) {
    AccountInfoDomain(
            firstName = user.firstName,
            lastName = user.lastName,
            email = user.email,
            username = user.username,
            driverFobSerialNumber = user.driverFobSerialNumber,
            assignedTrackerId = user.assignedTrackerId,
            userLevel = UserRole.getByServerUserLevel(user.userLevel),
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
