/*
 * Copies every ItemDriverFobData field one to one into ItemDriverFobDomain; nullable fields stay
 * null, and nothing is validated or converted.
 */
package ixvatro.data.model.item_tracking

import ixvatro.domain.model.item_tracking.ItemDriverFobDomain

fun ItemDriverFobData.toDomain(): ItemDriverFobDomain {
    return ItemDriverFobDomain(
        driverAccessoryId = this.driverAccessoryId,
        serialNumber = this.serialNumber,
        itemId = this.itemId,
        itemName = this.itemName,
        batteryPct = this.batteryPct
    )
}
