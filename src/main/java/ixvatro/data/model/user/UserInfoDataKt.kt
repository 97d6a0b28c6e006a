/*
 * Maps the JSON-level UserInfoData onto UserInfoDomain by copying fields of the same name, and
 * does not pass on isSuspended or suspensionGracePeriodMessage. JvmName sets the Java class name
 * for these functions to UserInfoDataKt.
 */
@file:JvmName("UserInfoDataKt")

package ixvatro.data.model.user

import ixvatro.domain.model.user.UserInfoDomain

fun UserInfoData.toDomain(): UserInfoDomain {
    return UserInfoDomain(
        firstName = this.firstName,
        lastName = this.lastName,
        username = this.username,
        email = this.email,
        appDriverId = this.appDriverId,
        fleetId = this.fleetId,
        personId = this.personId,
        userLevel = this.userLevel,
        isDispatchEnabled = this.isDispatchEnabled,
        driverFobSerialNumber = this.driverFobSerialNumber,
        assignedTrackerId = this.assignedTrackerId,
        hasBillingAccess = this.hasBillingAccess,
    )
}
