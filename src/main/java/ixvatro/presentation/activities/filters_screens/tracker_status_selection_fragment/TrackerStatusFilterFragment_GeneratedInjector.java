/*
 * Declares the one method through which a dependency component injects a given
 * TrackerStatusFilterFragment.
 */
package ixvatro.presentation.activities.filters_screens.tracker_status_selection_fragment;

public interface TrackerStatusFilterFragment_GeneratedInjector {
  void injectTrackerStatusFilterFragment(TrackerStatusFilterFragment trackerStatusFilterFragment);
}
