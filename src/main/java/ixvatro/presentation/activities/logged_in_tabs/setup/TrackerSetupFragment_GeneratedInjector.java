/*
 * Declares the single method through which the dependency-injection component fills a
 * TrackerSetupFragment's injected fields.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup;

public interface TrackerSetupFragment_GeneratedInjector {
  void injectTrackerSetupFragment(TrackerSetupFragment trackerSetupFragment);
}
