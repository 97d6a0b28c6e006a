/*
 * Groups the STATE enum: fetching, or a route summary with or without results.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.model;

public class RouteReplayMode {
    public enum STATE {
        FETCHING,
        ROUTE_SUMMARY_WITH_RESULTS,
        ROUTE_SUMMARY_NO_RESULTS
    }
}
