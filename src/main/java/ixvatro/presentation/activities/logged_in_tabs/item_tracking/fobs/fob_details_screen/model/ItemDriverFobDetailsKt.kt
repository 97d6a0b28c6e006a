/*
 * Copies a domain fob's four fields unchanged into the parcelable details model.
 */
@file:JvmName("ItemDriverFobDetailsKt")

package ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.model

import ixvatro.domain.model.item_tracking.ItemDriverFobDomain

/**
 * Nulls pass straight through, because each target field is nullable.
 */
fun ItemDriverFobDomain.toDriverFobDetails() =
    ItemDriverFobDetails(
        driverAccessoryId = driverAccessoryId,
        serialNumber = serialNumber,
        batteryPct = batteryPct,
        itemName = itemName
    )
