/*
 * Immutable snapshot for the stop report sheet, holding optional filters, the stop legs shown and
 * a refresh flag.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.stop_trip.model

import ixvatro.domain.model.report.StopLegDomain
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.FiltersState

data class StopTripReportUiState(
    val filtersState: FiltersState?,
    val stops: List<StopLegDomain>,
    val refresh: Boolean
)
