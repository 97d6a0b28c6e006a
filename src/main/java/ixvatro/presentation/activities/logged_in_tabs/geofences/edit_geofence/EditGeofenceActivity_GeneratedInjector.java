/*
 * Declares the hook through which Hilt injects dependencies into EditGeofenceActivity.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.edit_geofence;

public interface EditGeofenceActivity_GeneratedInjector {
  void injectEditGeofenceActivity(EditGeofenceActivity editGeofenceActivity);
}
