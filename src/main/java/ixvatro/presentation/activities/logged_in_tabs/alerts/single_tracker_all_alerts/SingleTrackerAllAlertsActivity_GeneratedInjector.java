/*
 * Declares the single call through which the activity component fills
 * SingleTrackerAllAlertsActivity's fields; Hilt_SingleTrackerAllAlertsActivity.inject() makes that
 * call after casting its component.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.single_tracker_all_alerts;

/**
 * The activity component implements this to inject the fields of SingleTrackerAllAlertsActivity.
 */
public interface SingleTrackerAllAlertsActivity_GeneratedInjector {
  void injectSingleTrackerAllAlertsActivity(SingleTrackerAllAlertsActivity singleTrackerAllAlertsActivity);
}
