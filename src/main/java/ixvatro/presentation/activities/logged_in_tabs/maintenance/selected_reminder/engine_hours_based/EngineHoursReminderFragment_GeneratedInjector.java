/*
 * Takes the fragment instance and fills all of its injected fields in one call on the fragment
 * component.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.engine_hours_based;

/**
 * The fragment component implements this to inject the fields of EngineHoursReminderFragment.
 */
public interface EngineHoursReminderFragment_GeneratedInjector {
  void injectEngineHoursReminderFragment(EngineHoursReminderFragment engineHoursReminderFragment);
}
