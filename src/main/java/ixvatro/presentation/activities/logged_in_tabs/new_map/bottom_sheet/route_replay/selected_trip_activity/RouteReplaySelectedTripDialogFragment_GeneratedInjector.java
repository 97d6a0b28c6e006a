/*
 * Hilt_RouteReplaySelectedTripDialogFragment.inject() casts its fragment component to this type
 * and calls the method once per fragment instance, passing itself.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.selected_trip_activity;

/**
 * The fragment component implements this to inject the fields of RouteReplaySelectedTripDialogFragment.
 */
public interface RouteReplaySelectedTripDialogFragment_GeneratedInjector {
  void injectRouteReplaySelectedTripDialogFragment(RouteReplaySelectedTripDialogFragment routeReplaySelectedTripDialogFragment);
}
