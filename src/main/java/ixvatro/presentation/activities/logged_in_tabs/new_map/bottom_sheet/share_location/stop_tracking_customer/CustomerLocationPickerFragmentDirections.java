/*
 * Provides the one action that leaves the customer location picker for the stop-tracking screen.
 * It takes no arguments, so the returned directions carry an empty argument bundle.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.stop_tracking_customer;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

public class CustomerLocationPickerFragmentDirections {
  private CustomerLocationPickerFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCustomerLocationPickerFragmentToStopTrackingCustomerFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_customerLocationPickerFragment_to_stopTrackingCustomerFragment);
  }
}
