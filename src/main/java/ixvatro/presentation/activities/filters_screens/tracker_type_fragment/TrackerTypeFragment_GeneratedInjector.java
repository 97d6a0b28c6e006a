/*
 * Declares the one method through which a dependency component injects a given
 * TrackerTypeFragment.
 */
package ixvatro.presentation.activities.filters_screens.tracker_type_fragment;

public interface TrackerTypeFragment_GeneratedInjector {
  void injectTrackerTypeFragment(TrackerTypeFragment trackerTypeFragment);
}
