/*
 * Screen state for the safety trip report: optional filter summary, loaded trips and a refresh
 * flag.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.safety_trip.model

import ixvatro.domain.model.report.TripDomain
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.FiltersState

data class SafetyTripReportUiState(val filtersState: FiltersState?, val trips: List<TripDomain>, val refresh: Boolean)
