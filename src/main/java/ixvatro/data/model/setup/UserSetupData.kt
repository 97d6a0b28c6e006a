package ixvatro.data.model.setup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.domain.model.setup.UserSetupDomain

/**
 * Moshi codegen builds the adapter for this class. A JSON value that is missing or null for a
 * non-nullable property, such as name or personId, makes parsing throw JsonDataException rather
 * than yield a partial object.
 */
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

fun UserSetupData.toDomain(): UserSetupDomain {
    // Named arguments keep each value tied to its parameter, so reordering UserSetupDomain's
    // constructor cannot silently swap same-typed fields such as firstName and lastName.
    return UserSetupDomain(
        driverId = this.driverId,
        fleetId = this.fleetId,
        name = this.name,
        firstName = this.firstName,
        lastName = this.lastName,
        emailAddress = this.emailAddress,
        driverAlias = this.driverAlias,
        driverPhone = this.driverPhone,
        personId = this.personId,
        billingEnabledFlag = this.billingEnabledFlag,
        cameraAccess = this.cameraAccess,
        usesDriverTag = this.usesDriverTag,
        driverTagId = this.driverTagId,
        driverTagSerialNumber = this.driverTagSerialNumber,
        driverTagBatteryPct = this.driverTagBatteryPct,
        vehicle = this.vehicle,
        vehicleDriverId = this.vehicleDriverId,
        responsibleAccount = this.responsibleAccount,
        viewAllFleetsFlag = this.viewAllFleetsFlag,
        viewableGroups = this.viewableGroups?.map { it.toDomain() },
        groupName = this.groupName,
        fleetName = this.fleetName,
        userType = this.userType
    )
}
