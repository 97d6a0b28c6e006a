/*
 * Declares the method the dependency container calls to fill the injected members of a
 * TrackerActivationSetupAsNewFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.tracker;

public interface TrackerActivationSetupAsNewFragment_GeneratedInjector {
  void injectTrackerActivationSetupAsNewFragment(TrackerActivationSetupAsNewFragment trackerActivationSetupAsNewFragment);
}
