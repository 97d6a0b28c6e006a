/*
 * Maps a parsed visit to its domain form, keeping every scalar field as is and turning photos into
 * their URL strings.
 */
@file:JvmName("CustomerVisitDataKt")

package ixvatro.data.model.customer

import kotlin.collections.map

import ixvatro.data.model.geofence.toDomain
import ixvatro.domain.model.customer.CustomerVisitDomain

/**
 * A null geofence or photo list stays null, and an empty photo list becomes an empty list.
 */
fun CustomerVisitData.toDomain() = CustomerVisitDomain(
    visitId = this.visitId,
    customerId = this.customerId,
    name = this.name,
    address = this.address,
    visitStartDate = this.visitStartDate,
    visitEndDate = this.visitEndDate,
    trackerName = this.trackerName,
    driverName = this.driverName,
    notes = this.notes,
    geofence = this.geofence?.toDomain(),
    photos = this.photos?.map { it.photoUrl }
)
