/*
 * Declares one method through which the activity component fills the fields of a given
 * AlertsTabActivity.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts;

/**
 * The activity component implements this to inject the fields of AlertsTabActivity.
 */
public interface AlertsTabActivity_GeneratedInjector {
  void injectAlertsTabActivity(AlertsTabActivity alertsTabActivity);
}
