/*
 * Hilt_MileageReminderFragment.inject casts the fragment component to this type and calls it to
 * fill the fragment's fields.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.mileage_based;

/**
 * The fragment component implements this to inject the fields of MileageReminderFragment.
 */
public interface MileageReminderFragment_GeneratedInjector {
  void injectMileageReminderFragment(MileageReminderFragment mileageReminderFragment);
}
