/*
 * Carries one fob's id, serial number, battery percentage and item name, and any of these may be
 * null.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemDriverFobDetails(
    val driverAccessoryId: Long?,
    val serialNumber: String?,
    val batteryPct: Int?,
    val itemName: String?,
): Parcelable
