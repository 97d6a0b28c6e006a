/*
 * Declares one method that receives an ItemTrackingFragment for injection.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking.main;

public interface ItemTrackingFragment_GeneratedInjector {
  void injectItemTrackingFragment(ItemTrackingFragment itemTrackingFragment);
}
