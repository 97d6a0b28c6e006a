/*
 * Pairs an id with a mutable list of driver ids, so the selection can be changed in place.
 */
package ixvatro.data.model.filters_preset

data class PresetDriversFilterData(
    val id: Int,
    val selectedDrivers: MutableList<Long>
)
