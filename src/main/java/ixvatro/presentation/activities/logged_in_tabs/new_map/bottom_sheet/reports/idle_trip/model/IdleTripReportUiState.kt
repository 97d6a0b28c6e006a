/*
 * Data for the idle trip report view: filters that may be null, the idling legs, and a refresh
 * flag.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.idle_trip.model

import ixvatro.domain.model.report.IdlingLegDomain
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.FiltersState

data class IdleTripReportUiState(
    val filtersState: FiltersState?,
    val reports: List<IdlingLegDomain>,
    val refresh: Boolean,
)
