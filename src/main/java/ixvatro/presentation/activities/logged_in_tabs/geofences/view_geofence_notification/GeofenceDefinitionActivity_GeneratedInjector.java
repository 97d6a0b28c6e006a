/*
 * Declares the method Hilt calls to inject dependencies into a GeofenceDefinitionActivity
 * instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification;

public interface GeofenceDefinitionActivity_GeneratedInjector {
  void injectGeofenceDefinitionActivity(GeofenceDefinitionActivity geofenceDefinitionActivity);
}
