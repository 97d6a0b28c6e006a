/*
 * Declares one method that takes a MonitorTrackersSelectionFragment so an implementing component
 * can inject its dependencies.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.monitoring.trackers;

public interface MonitorTrackersSelectionFragment_GeneratedInjector {
  void injectMonitorTrackersSelectionFragment(MonitorTrackersSelectionFragment monitorTrackersSelectionFragment);
}
