package ixvatro.domain.model.user

/**
 * serviceTier stays a raw String rather than ServiceTier, so unlisted tiers still fit; netsuiteId,
 * suspensionDate and industry may be null.
 */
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
