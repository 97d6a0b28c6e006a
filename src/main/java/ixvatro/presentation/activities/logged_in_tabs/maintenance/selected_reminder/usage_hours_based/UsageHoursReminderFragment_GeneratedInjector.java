/*
 * The component that fills UsageHoursReminderFragment's injected fields implements this single
 * method; the component object is cast to it before the call.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.usage_hours_based;

/**
 * The fragment component implements this to inject the fields of UsageHoursReminderFragment.
 */
public interface UsageHoursReminderFragment_GeneratedInjector {
  void injectUsageHoursReminderFragment(UsageHoursReminderFragment usageHoursReminderFragment);
}
