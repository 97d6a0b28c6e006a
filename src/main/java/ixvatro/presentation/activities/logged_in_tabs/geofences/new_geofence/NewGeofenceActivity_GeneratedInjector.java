/*
 * Declares the hook through which Hilt injects dependencies into NewGeofenceActivity.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence;

public interface NewGeofenceActivity_GeneratedInjector {
  void injectNewGeofenceActivity(NewGeofenceActivity newGeofenceActivity);
}
