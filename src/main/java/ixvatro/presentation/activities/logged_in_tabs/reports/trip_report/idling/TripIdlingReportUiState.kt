/*
 * Idling trip report screen data, reusing the trip report's FiltersState alongside a filters
 * preset.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.idling

import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.model.report.IdlingLegDomain
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.FiltersState

/**
 * All three fields are nullable, so a null trips list stays distinct from an empty one.
 */
data class TripIdlingReportUiState(
    val filtersState: FiltersState?,
    val filters: FiltersPresetDomain?,
    val trips: List<IdlingLegDomain>?,
)
