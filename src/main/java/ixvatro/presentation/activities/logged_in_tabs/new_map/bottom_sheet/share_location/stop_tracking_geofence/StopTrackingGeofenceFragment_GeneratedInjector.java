/*
 * Declares the single method through which the dependency graph fills the injected members of a
 * StopTrackingGeofenceFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.stop_tracking_geofence;

public interface StopTrackingGeofenceFragment_GeneratedInjector {
  void injectStopTrackingGeofenceFragment(StopTrackingGeofenceFragment stopTrackingGeofenceFragment);
}
