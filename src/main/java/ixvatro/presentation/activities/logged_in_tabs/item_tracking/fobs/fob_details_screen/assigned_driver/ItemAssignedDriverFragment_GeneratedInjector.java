/*
 * Declares the method through which Hilt injects dependencies into an ItemAssignedDriverFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.assigned_driver;

public interface ItemAssignedDriverFragment_GeneratedInjector {
  void injectItemAssignedDriverFragment(ItemAssignedDriverFragment itemAssignedDriverFragment);
}
