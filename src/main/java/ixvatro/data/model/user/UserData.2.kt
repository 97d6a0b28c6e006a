package ixvatro.data.model.user

import ixvatro.domain.model.user.UserDomain

/**
 * Nullable fields pass through unchanged, and mapping keeps fleet order, so an empty fleets list
 * maps to an empty list.
 */
fun UserData.toDomain(): UserDomain = UserDomain(
    server = server,
    companyId = companyId,
    companyName = companyName,
    serviceTier = serviceTier,
    netsuiteId = netsuiteId,
    fleets = fleets.map { fleet -> fleet.toDomain() },
    user = user.toDomain(),
    disableMobileGeofences = disableMobileGeofences,
    enableMetricUnits = enableMetricUnits,
    billingStatus = billingStatus,
    suspensionDate = suspensionDate,
    isDriverFunctionalityEnabled = isDriverFunctionalityEnabled,
    isItemTrackingEnabled = isItemTrackingEnabled,
    isDriverFOBEnabled = isDriverFOBEnabled,
    industry = industry
)
