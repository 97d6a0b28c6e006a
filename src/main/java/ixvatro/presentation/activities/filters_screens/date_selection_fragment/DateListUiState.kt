/*
 * Screen state for the date list: the presets to show and whether a refresh is in progress.
 */
package ixvatro.presentation.activities.filters_screens.date_selection_fragment

import ixvatro.presentation.activities.filters_screens.date_selection_fragment.model.DatePreset

data class DateListUiState(
    val dateFilters: List<DatePreset>,
    val isRefreshing: Boolean
)
