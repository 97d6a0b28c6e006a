/*
 * Bundles one id with a selection for every filter kind. Most selections are Long ids, alert types
 * are strings and the date is a DatePresetData.
 */
package ixvatro.data.model.filters_preset

import ixvatro.data.model.date.DatePresetData

data class PresetClearData(
    val id: Int,
    val selectedServiceTypes: List<Long>,
    val selectedGroups: List<Long>,
    val selectedTrackerStatus: List<Long>,
    val selectedTrackerType: List<Long>,
    val selectedAlertTypes: List<String>,
    val selectedTrackers: List<Long>,
    val selectedDate: DatePresetData,
    val selectedDrivers: List<Long>
)
