/*
 * Declares one method through which a component fills the dependencies of an
 * AssignedDriverFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.assigned_driver;

public interface AssignedDriverFragment_GeneratedInjector {
  void injectAssignedDriverFragment(AssignedDriverFragment assignedDriverFragment);
}
