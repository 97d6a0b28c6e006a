/*
 * Holds one fob's ids, serial number, driver name and battery percentage; any field may be null.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DriverFobDetails(
    val driverAccessoryId: Long?,
    val serialNumber: String?,
    val appDriverId: Long?,
    val appDriverName: String?,
    val batteryPct: Int?
): Parcelable
