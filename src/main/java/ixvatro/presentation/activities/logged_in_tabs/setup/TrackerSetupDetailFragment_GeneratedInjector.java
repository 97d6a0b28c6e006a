package ixvatro.presentation.activities.logged_in_tabs.setup;

/**
 * Hilt implements this on a component to inject fields into TrackerSetupDetailFragment.
 */
public interface TrackerSetupDetailFragment_GeneratedInjector {
  void injectTrackerSetupDetailFragment(TrackerSetupDetailFragment trackerSetupDetailFragment);
}
