/*
 * Declares the hook Hilt uses to inject a TrackerSetupDetailEditNotesFragment's members.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup;

public interface TrackerSetupDetailEditNotesFragment_GeneratedInjector {
  void injectTrackerSetupDetailEditNotesFragment(
      TrackerSetupDetailEditNotesFragment trackerSetupDetailEditNotesFragment);
}
