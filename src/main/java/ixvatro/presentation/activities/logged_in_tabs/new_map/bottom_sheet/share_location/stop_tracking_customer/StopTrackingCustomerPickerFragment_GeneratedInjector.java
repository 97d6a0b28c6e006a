/*
 * Declares one method that injects dependencies into a StopTrackingCustomerPickerFragment instance
 * passed to it.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.stop_tracking_customer;

public interface StopTrackingCustomerPickerFragment_GeneratedInjector {
  void injectStopTrackingCustomerPickerFragment(
      StopTrackingCustomerPickerFragment stopTrackingCustomerPickerFragment);
}
