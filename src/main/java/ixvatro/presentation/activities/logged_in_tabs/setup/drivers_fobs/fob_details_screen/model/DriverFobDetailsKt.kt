/*
 * Maps a domain fob to the Parcelable presentation model; @file:JvmName sets the Java-facing class
 * name to DriverFobDetailsKt.
 */
@file:JvmName("DriverFobDetailsKt")

package ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.model

import ixvatro.domain.model.setup.DriverFobDomain

fun DriverFobDomain.toDriverFobDetails(): DriverFobDetails {
    // Copies each field one-to-one, so nulls pass through unchanged.
    return DriverFobDetails(
        driverAccessoryId = this.driverAccessoryId,
        serialNumber = this.serialNumber,
        appDriverId = this.appDriverId,
        appDriverName = this.appDriverName,
        batteryPct = this.batteryPct
    )
}
