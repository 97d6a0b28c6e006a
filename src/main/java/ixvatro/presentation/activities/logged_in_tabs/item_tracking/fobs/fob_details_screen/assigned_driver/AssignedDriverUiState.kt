package ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.assigned_driver

import ixvatro.domain.model.map.DriverDomain

/**
 * A wrapper to handle the UI state for the drivers dropdown.
 *
 * @param drivers The list of drivers to show in the dropdown
 * @param isRefreshing A flag to tell us if we are refreshing the dropdown
 */
data class AssignedDriverUiState(
  val drivers: List<DriverDomain> = listOf(),
  val isRefreshing: Boolean = true
)
