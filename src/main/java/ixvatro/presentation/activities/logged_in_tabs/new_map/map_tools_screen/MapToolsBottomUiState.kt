/*
 * Holds the map tools the fragment renders, where null means nothing to show.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tools_screen

import ixvatro.domain.model.map_tools.MapToolsDomain

data class MapToolsBottomUiState(
    val mapTools: MapToolsDomain?
)
