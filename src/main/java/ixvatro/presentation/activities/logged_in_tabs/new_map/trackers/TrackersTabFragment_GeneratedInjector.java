/*
 * Declares the member-injection entry point for TrackersTabFragment instances.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.trackers;

public interface TrackersTabFragment_GeneratedInjector {
  void injectTrackersTabFragment(TrackersTabFragment trackersTabFragment);
}
