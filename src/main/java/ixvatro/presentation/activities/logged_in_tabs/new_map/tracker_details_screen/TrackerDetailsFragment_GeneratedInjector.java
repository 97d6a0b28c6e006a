/*
 * Declares the single member-injection entry point for TrackerDetailsFragment instances.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.tracker_details_screen;

public interface TrackerDetailsFragment_GeneratedInjector {
  void injectTrackerDetailsFragment(TrackerDetailsFragment trackerDetailsFragment);
}
