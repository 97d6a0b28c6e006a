/*
 * Hilt_GeofenceTabActivity.inject() casts the activity component to this type and calls
 * injectGeofenceTabActivity once.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences;

/**
 * The activity component implements this to inject the fields of GeofenceTabActivity.
 */
public interface GeofenceTabActivity_GeneratedInjector {
  void injectGeofenceTabActivity(GeofenceTabActivity geofenceTabActivity);
}
