/*
 * Converts between the stored account row and the domain model by copying each field by name and
 * converting each fleet through the FleetData mappers. The domain model carries no id, so a round
 * trip keeps every field except the key, which toEntity resets to DEFAULT_ID.
 */
@file:JvmName("AccountInfoEntityKt")

package ixvatro.data.new_database.entity

import ixvatro.data.model.user.toData
import ixvatro.data.model.user.toDomain
import ixvatro.domain.model.user.AccountInfoDomain

/**
 * Nullable fields pass through as null, and an empty fleets list maps to an empty list. The stored
 * id is dropped here.
 */
fun AccountInfoEntity.toDomain(): AccountInfoDomain {
    return AccountInfoDomain(
        firstName = this.firstName,
        lastName = this.lastName,
        username = this.username,
        email = this.email,
        userRole = this.userRole,
        appDriverId = this.appDriverId,
        fleetId = this.fleetId,
        personId = this.personId,
        companyName = this.companyName,
        companyId = this.companyId,
        serviceTier = this.serviceTier,
        fleets = this.fleets.map { it.toDomain() },
        billingStatus = this.billingStatus,
        suspensionDate = this.suspensionDate,
        driverFobSerialNumber = this.driverFobSerialNumber,
        assignedTrackerId = this.assignedTrackerId,
        industry = this.industry,
    )
}

/**
 * id is not passed, so the result always gets id 1 (DEFAULT_ID). Writing it therefore targets the
 * same primary key whatever domain object it came from.
 */
fun AccountInfoDomain.toEntity(): AccountInfoEntity {
    return AccountInfoEntity(
        firstName = this.firstName,
        lastName = this.lastName,
        username = this.username,
        email = this.email,
        userRole = this.userRole,
        appDriverId = this.appDriverId,
        fleetId = this.fleetId,
        personId = this.personId,
        companyId = this.companyId,
        companyName = this.companyName,
        serviceTier = this.serviceTier,
        fleets = this.fleets.map { it.toData() },
        billingStatus = this.billingStatus,
        suspensionDate = this.suspensionDate,
        driverFobSerialNumber = this.driverFobSerialNumber,
        assignedTrackerId = this.assignedTrackerId,
        industry = this.industry,
    )
}
