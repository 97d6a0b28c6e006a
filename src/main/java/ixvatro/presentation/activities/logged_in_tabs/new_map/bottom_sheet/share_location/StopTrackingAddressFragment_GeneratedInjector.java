/*
 * Declares one method that injects dependencies into a given StopTrackingAddressFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location;

public interface StopTrackingAddressFragment_GeneratedInjector {
  void injectStopTrackingAddressFragment(StopTrackingAddressFragment stopTrackingAddressFragment);
}
