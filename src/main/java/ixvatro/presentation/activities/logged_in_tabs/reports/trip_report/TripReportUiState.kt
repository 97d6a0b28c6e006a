/*
 * Trip report screen data, where both the filter state and the preset are nullable.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report

import ixvatro.domain.model.filters_preset.FiltersPresetDomain

data class TripReportUiState(
    val filtersState: FiltersState?,
    val filters: FiltersPresetDomain?,

)
