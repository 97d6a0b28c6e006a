/*
 * Holds one driver fob record, with its optional linked item and battery level.
 */
package ixvatro.domain.model.item_tracking

data class ItemDriverFobDomain(
    val driverAccessoryId: Long,
    val serialNumber: String?,
    val itemId: Long?,
    val itemName: String?,
    val batteryPct: Int?,
)
