/*
 * Converts a UserSetupDomain into a SaveUserInfoDomain. Most fields are copied across unchanged,
 * the viewable groups are split into separate name and id lists, and the vehicle text depends on
 * whether a driver tag is used. The file's top-level functions appear to Java under the class name
 * SaveUserInfoDomainKt.
 */
@file:JvmName("SaveUserInfoDomainKt")

package ixvatro.domain.model.setup

/**
 * Map [UserSetupDomain] to [SaveUserInfoDomain]
 */
fun UserSetupDomain.toSaveUserInfo(): SaveUserInfoDomain {
    val groupNames = mutableListOf<String>()
    val groupIds = mutableListOf<Long>()

    // A null viewableGroups leaves both lists empty. Otherwise the two lists stay index-aligned:
    // groups (A, 1) and (B, 2) give ["A", "B"] and [1, 2].
    this.viewableGroups?.forEach {
        groupNames.add(it.fleetName)
        groupIds.add(it.fleetId)
    }

    return SaveUserInfoDomain(
            personId = this.personId,
            driverId = this.driverId,
            billingEnabledFlag = this.billingEnabledFlag,
            cameraAccess = this.cameraAccess,
            driverAlias = this.driverAlias,
            driverPhone = this.driverPhone,
            driverTagId = this.driverTagId,
            emailAddress = this.emailAddress,
            fleetId = this.fleetId,
            fleetName = this.fleetName,
            name = this.name,
            responsibleAccount = this.responsibleAccount,
            userType = this.userType,
            usesDriverTag = this.usesDriverTag,
            vehicle = if (usesDriverTag) {
                // When usesDriverTag is true, the vehicle field carries the driver tag serial
                // number instead of the vehicle value.
                this.driverTagSerialNumber
            } else {
                this.vehicle
            },
            vehicleDriverId = this.vehicleDriverId,
            viewAllFleetsFlag = this.viewAllFleetsFlag,
            viewableGroups = groupNames,
            visibleGroupIds = groupIds
    )
}
