/*
 * Declares the single method through which Hilt's fragment component fills the injected fields of
 * UserAssignedTrackerFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.assigned_vehicle_screen.assigned_trackers_screen;

/**
 * The fragment component implements this to inject the fields of UserAssignedTrackerFragment.
 */
public interface UserAssignedTrackerFragment_GeneratedInjector {
  void injectUserAssignedTrackerFragment(UserAssignedTrackerFragment userAssignedTrackerFragment);
}
