/*
 * Lets a Dagger component inject members into a TrackerFilterFragment through one method.
 */
package ixvatro.presentation.activities.filters_screens.tracker_selection_fragment;

public interface TrackerFilterFragment_GeneratedInjector {
  void injectTrackerFilterFragment(TrackerFilterFragment trackerFilterFragment);
}
