/*
 * Pairs an integer id with the DatePresetData selected as its date filter.
 */
package ixvatro.data.model.filters_preset

import ixvatro.data.model.date.DatePresetData

data class PresetDateFilterData(
    val id: Int,
    val selectedDate: DatePresetData
)
