/*
 * Hilt_RouteReplayActivity.inject() casts its component to this type and calls this method once,
 * passing itself.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.overall_route_activity;

/**
 * The activity component implements this to inject the fields of RouteReplayActivity.
 */
public interface RouteReplayActivity_GeneratedInjector {
  void injectRouteReplayActivity(RouteReplayActivity routeReplayActivity);
}
