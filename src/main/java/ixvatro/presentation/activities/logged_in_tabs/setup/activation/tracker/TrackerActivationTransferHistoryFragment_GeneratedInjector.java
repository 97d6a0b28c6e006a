/*
 * Declares the hook a dependency component uses to fill the injected fields of a
 * TrackerActivationTransferHistoryFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.tracker;

public interface TrackerActivationTransferHistoryFragment_GeneratedInjector {
  void injectTrackerActivationTransferHistoryFragment(
      TrackerActivationTransferHistoryFragment trackerActivationTransferHistoryFragment);
}
