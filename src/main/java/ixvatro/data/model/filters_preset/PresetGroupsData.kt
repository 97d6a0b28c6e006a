/*
 * Pairs an id with a mutable list of group ids that can be edited in place.
 */
package ixvatro.data.model.filters_preset

data class PresetGroupsData(
    val id: Int,
    val selectedGroups: MutableList<Long>
)
