/*
 * Declares the single injection method that fills dependencies into a
 * RouteReplayMapToolsBottomSheetFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.map_tools;

public interface RouteReplayMapToolsBottomSheetFragment_GeneratedInjector {
    void injectRouteReplayMapToolsBottomSheetFragment(RouteReplayMapToolsBottomSheetFragment fragment);
}
