package ixvatro.data.model.setup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSetupData(
    @Json(name = "driverId")
    val driverId: Long?,
    @Json(name = "fleetId")
    val fleetId: Long?,
    @Json(name = "name")
    val name: String,
    @Json(name = "firstName")
    val firstName: String,
    @Json(name = "lastName")
    val lastName: String,
    @Json(name = "emailAddress")
    val emailAddress: String,
    @Json(name = "driverAlias")
    val driverAlias: String?,
    @Json(name = "driverPhone")
    val driverPhone: String?,
    @Json(name = "personId")
    val personId: Long,
    @Json(name = "billingEnabledFlag")
    val billingEnabledFlag: Boolean,
    @Json(name = "cameraAccess")
    val cameraAccess: Boolean,
    @Json(name = "usesDriverTag")
    val usesDriverTag: Boolean,
    @Json(name = "driverTagId")
    val driverTagId: Long?,
    @Json(name = "driverTagSerialNumber")
    val driverTagSerialNumber: String?,
    @Json(name = "driverTagBatteryPct")
    val driverTagBatteryPct: String?,
    @Json(name = "vehicle")
    val vehicle: String,
    @Json(name = "vehicleDriverId")
    val vehicleDriverId: Long?,
    @Json(name = "responsibleAccount")
    val responsibleAccount: Boolean,
    @Json(name = "viewAllFleetsFlag")
    val viewAllFleetsFlag: Boolean,
    @Json(name = "viewableGroups")
    val viewableGroups: List<ViewableGroupData>?,
    @Json(name = "groupName")
    val groupName: String,
    @Json(name = "fleetName")
    val fleetName: String,
    @Json(name = "userType")
    val userType: String,
)
