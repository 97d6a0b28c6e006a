/*
 * Builds the filter-button state for the group, status and type filters from a preset. Each filter
 * shows either the localized "all" text or the number of entries selected in it.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.model

import android.content.res.Resources

import com.ixvatro.R

import ixvatro.domain.model.filters_preset.FiltersPresetDomain

data class FiltersState(
    val groupFilter: State,
    val statusFilter: State,
    val typeFilter: State,
) {

    data class State(
        val title: String,
        val isSelected: Boolean
    )

    companion object {
        fun fromFilterPreset(filtersPreset: FiltersPresetDomain, res: Resources): FiltersState {

            // An empty list gives the "all" title with isSelected false. A list of three entries
            // gives title "3" with isSelected true.
            fun getTitle(list: List<*>): State {
                return if (list.isEmpty()) State(res.getString(R.string.all), false) else
                    State(list.size.toString(), true)
            }
            return FiltersState(
                getTitle(filtersPreset.selectedGroups),
                getTitle(filtersPreset.selectedTrackerStatus),
                getTitle(filtersPreset.selectedTrackerType),
            )
        }
    }
}
