/*
 * Holds the report's state as one value: optional filters, the trips, a refresh flag and the unit
 * choice.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.miles_trip.model

import ixvatro.domain.model.report.TripDomain
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.FiltersState

/**
 * As a data class, updates go through copy and compare by value.
 */
data class MilesTripReportUiState(
    val filtersState: FiltersState?,
    val trips: List<TripDomain>,
    val refresh: Boolean,
    val isMetric: Boolean
)
