/*
 * Component interface through which Hilt injects an ItemTrackingTabActivity instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking;

public interface ItemTrackingTabActivity_GeneratedInjector {
  void injectItemTrackingTabActivity(ItemTrackingTabActivity itemTrackingTabActivity);
}
