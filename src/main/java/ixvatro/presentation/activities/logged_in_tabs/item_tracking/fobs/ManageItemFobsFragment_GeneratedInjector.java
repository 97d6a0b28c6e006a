/*
 * Injection entry point that fills a ManageItemFobsFragment's dependencies.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs;

public interface ManageItemFobsFragment_GeneratedInjector {
  void injectManageItemFobsFragment(ManageItemFobsFragment manageItemFobsFragment);
}
