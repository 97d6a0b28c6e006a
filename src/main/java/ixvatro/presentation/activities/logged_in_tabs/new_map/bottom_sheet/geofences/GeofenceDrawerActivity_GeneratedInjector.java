/*
 * Declares the method through which Hilt injects dependencies into a GeofenceDrawerActivity.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.geofences;

public interface GeofenceDrawerActivity_GeneratedInjector {
  void injectGeofenceDrawerActivity(GeofenceDrawerActivity unused);
}
