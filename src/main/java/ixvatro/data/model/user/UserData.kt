package ixvatro.data.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.domain.model.user.UserDomain

/**
 * Moshi generates this adapter at compile time. A missing or null key for any non-nullable
 * property, such as companyId or fleets, makes parsing throw a JsonDataException, while
 * netsuiteId, suspensionDate and industry accept null.
 */
@JsonClass(generateAdapter = true)
data class UserData(
    @Json(name = "server") val server: String,
    @Json(name = "companyId") val companyId: Long,
    @Json(name = "companyName") val companyName: String,
    @Json(name = "serviceTier") val serviceTier: String,
    @Json(name = "netsuiteId") val netsuiteId: String?,
    @Json(name = "fleets") val fleets: List<FleetData>,
    @Json(name = "user") val user: UserInfoData,
    @Json(name = "disableMobileGeofences") val disableMobileGeofences: Boolean,
    @Json(name = "enableMetricUnits") val enableMetricUnits: Boolean,
    @Json(name = "billingStatus") val billingStatus: String,
    @Json(name = "suspensionDate") val suspensionDate: Long?,
    @Json(name = "isDriverFunctionalityEnabled") val isDriverFunctionalityEnabled: Boolean,
    @Json(name = "isItemTrackingEnabled") val isItemTrackingEnabled: Boolean,
    @Json(name = "isDriverFOBEnabled") val isDriverFOBEnabled: Boolean,
    @Json(name = "industry") val industry: String?,
)

/**
 * Fleets are converted one by one in their original order, so an empty list stays empty. Nullable
 * values pass through unchanged.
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
