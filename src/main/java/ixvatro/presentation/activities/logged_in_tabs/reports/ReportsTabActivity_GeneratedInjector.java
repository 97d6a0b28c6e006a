/*
 * Receives the activity from Hilt_ReportsTabActivity.inject(), which calls it at most once per
 * instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports;

/**
 * The activity component implements this to inject the fields of ReportsTabActivity.
 */
public interface ReportsTabActivity_GeneratedInjector {
  void injectReportsTabActivity(ReportsTabActivity reportsTabActivity);
}
