/*
 * Carries the map tools settings the sheet renders; null leaves the selection unchanged.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.map_tools

import ixvatro.domain.model.map_tools.MapToolsDomain

data class RouteReplayMapToolsUiState(
    val mapTools: MapToolsDomain?
)
