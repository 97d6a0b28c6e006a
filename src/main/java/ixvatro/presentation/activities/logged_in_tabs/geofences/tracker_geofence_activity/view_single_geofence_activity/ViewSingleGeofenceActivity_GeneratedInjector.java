/*
 * Hilt injection entry point that declares how members of ViewSingleGeofenceActivity get injected.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.view_single_geofence_activity;

public interface ViewSingleGeofenceActivity_GeneratedInjector {
  void injectViewSingleGeofenceActivity(
      ViewSingleGeofenceActivity viewSingleGeofenceActivity);
}
