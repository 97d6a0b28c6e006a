/*
 * Starts as loading with no drivers, so the empty-list message stays hidden until a refresh ends.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.assigned_driver

import ixvatro.domain.model.map.DriverDomain

data class AssignedDriverUiState(
    val drivers: List<DriverDomain> = emptyList(),
    val isRefreshing: Boolean = true,
)
