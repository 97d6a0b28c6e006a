/*
 * Declares a members-injection method so Hilt's fragment component can fill the injected fields of
 * TrackerActivationFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.tracker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TrackerActivationFragment_GeneratedInjector {
  void injectTrackerActivationFragment(TrackerActivationFragment trackerActivationFragment);
}
