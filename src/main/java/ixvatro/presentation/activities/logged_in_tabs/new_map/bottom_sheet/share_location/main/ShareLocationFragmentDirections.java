/*
 * Supplies the one navigation action from the share-location screen to the stop-tracking screen,
 * as NavDirections with no arguments built from a resource id.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.main;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

@SuppressWarnings("checkstyle:all")
public class ShareLocationFragmentDirections {
  private ShareLocationFragmentDirections() {
  }

  public static NavDirections toStopTrackingFragment() {
    return new ActionOnlyNavDirections(R.id.to_stopTrackingFragment);
  }
}
