/*
 * Pairs an integer id with the selected service type ids, stored as Long values.
 */
package ixvatro.data.model.filters_preset

data class PresetServiceTypeData(
    val id: Int,
    val selectedServiceTypes: List<Long>
)
