/*
 * Holds the map tool settings, null until they have loaded.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.map

import ixvatro.domain.model.map_tools.MapToolsDomain

data class CustomerMapToolsUiState(
    val mapTools: MapToolsDomain?
)
