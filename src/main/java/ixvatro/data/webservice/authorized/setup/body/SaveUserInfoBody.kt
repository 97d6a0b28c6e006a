/*
 * Holds the JSON request body for saving a user's profile, fleet and driver settings and
 * visibility permissions; Moshi converts it to and from JSON.
 */
package ixvatro.data.webservice.authorized.setup.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveUserInfoBody(
    @Json(name="personId") val personId: Long?,
    @Json(name="driverId") val driverId: Long?,
    @Json(name="billingEnabledFlag") val billingEnabledFlag: Boolean,
    @Json(name="cameraAccess") val cameraAccess: Boolean,
    @Json(name="driverAlias") val driverAlias: String?,
    @Json(name="driverPhone") val driverPhone: String?,
    @Json(name="driverTagId") val driverTagId: Long?,
    @Json(name="emailAddress") val emailAddress: String,
    @Json(name="fleetId") val fleetId: Long?,
    @Json(name="fleetName") val fleetName: String?,
    @Json(name="name") val name: String,
    @Json(name="responsibleAccount") val responsibleAccount: Boolean,
    @Json(name="userType") val userType: String,
    @Json(name="usesDriverTag") val usesDriverTag: Boolean,
    @Json(name="vehicle") val vehicle: String?,
    @Json(name="vehicleDriverId") val vehicleDriverId: Long?,
    @Json(name="viewAllFleetsFlag") val viewAllFleetsFlag: Boolean,
    @Json(name="viewableGroups") val viewableGroups: List<String>,
    @Json(name="visibleGroupIds") val visibleGroupIds: List<Long>
)
