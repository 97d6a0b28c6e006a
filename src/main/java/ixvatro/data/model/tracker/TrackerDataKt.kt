/*
 * Maps parsed TrackerData onto TrackerDomain, copying each of its thirteen fields into the
 * parameter of the same name without conversion or defaults.
 */
@file:JvmName("TrackerDataKt")

package ixvatro.data.model.tracker

import ixvatro.domain.model.tracker.TrackerDomain

/**
 * No field is validated here, so null values pass through unchanged.
 */
fun TrackerData.toTrackerDomain() = TrackerDomain(
    firstName = this.firstName,
    lastName = this.lastName,
    driverId = this.driverId,
    imei = this.imei,
    deviceUUID = this.deviceUUID,
    customerUUID = this.customerUUID,
    deviceTypeDescription = this.deviceTypeDescription,
    vin = this.vin,
    make = this.make,
    model = this.model,
    year = this.year,
    eldVehicleId = this.eldVehicleId,
    groupId = this.groupId
)
