/*
 * Holds one user's account record as Moshi reads it from JSON. Each property takes the JSON key
 * named in its @Json annotation, and the nullable properties may be absent or null.
 */
package ixvatro.data.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi code generation pairs this class with UserInfoDataJsonAdapter. Only appDriverId has a
 * Kotlin name that differs from its JSON key, which is driverId.
 */
@JsonClass(generateAdapter = true)
data class UserInfoData(
    @Json(name = "firstName") val firstName: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "username") val username: String,
    @Json(name = "email") val email: String,
    @Json(name = "driverId") val appDriverId : Long,
    @Json(name = "fleetId") val fleetId: Long,
    @Json(name = "personId") val personId: Long,
    @Json(name = "userLevel") val userLevel: Int,
    @Json(name = "isDispatchEnabled") val isDispatchEnabled: Boolean,
    @Json(name = "isSuspended") val isSuspended: Boolean?,
    @Json(name = "suspensionGracePeriodMessage") val suspensionGracePeriodMessage: String?,
    @Json(name = "driverFobSerialNumber") val driverFobSerialNumber : String?,
    @Json(name = "assignedTrackerId") val assignedTrackerId : Long?,
    @Json(name = "hasBillingAccess") val hasBillingAccess : Boolean,
)
