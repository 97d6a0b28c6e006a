/*
 * Declares the method through which Hilt injects dependencies into a
 * SelectedGeofenceDrawerActivity.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.geofences;

public interface SelectedGeofenceDrawerActivity_GeneratedInjector {
  void injectSelectedGeofenceDrawerActivity(SelectedGeofenceDrawerActivity unused);
}
