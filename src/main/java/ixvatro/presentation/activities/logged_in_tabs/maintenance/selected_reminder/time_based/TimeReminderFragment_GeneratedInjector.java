/*
 * Hilt_TimeReminderFragment.inject casts the fragment component to this type and calls it to fill
 * the fields.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.time_based;

/**
 * The fragment component implements this to inject the fields of TimeReminderFragment.
 */
public interface TimeReminderFragment_GeneratedInjector {
  void injectTimeReminderFragment(TimeReminderFragment timeReminderFragment);
}
