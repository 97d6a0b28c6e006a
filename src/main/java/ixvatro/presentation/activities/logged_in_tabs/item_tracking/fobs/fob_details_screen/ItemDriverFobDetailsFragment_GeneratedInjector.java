/*
 * Declares the one method that injects dependencies into a given ItemDriverFobDetailsFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen;

public interface ItemDriverFobDetailsFragment_GeneratedInjector {
  void injectItemDriverFobDetailsFragment(ItemDriverFobDetailsFragment itemDriverFobDetailsFragment);
}
