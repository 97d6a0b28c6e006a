package ixvatro.data.model.setup

import com.squareup.moshi.JsonClass
import ixvatro.domain.model.setup.UserSetupDomain

/**
 * Moshi resolves this type to UserSetupDataJsonAdapter, whose required-key checks mirror the
 * non-null properties here. Changing a property's nullability means changing its adapter branch as
 * well.
 */
@JsonClass(generateAdapter = true)
data class UserSetupData(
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
    val viewableGroups: List<ViewableGroupData>?,
    val groupName: String,
    val fleetName: String,
    val userType: String
)

fun UserSetupData.toDomain(): UserSetupDomain {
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
