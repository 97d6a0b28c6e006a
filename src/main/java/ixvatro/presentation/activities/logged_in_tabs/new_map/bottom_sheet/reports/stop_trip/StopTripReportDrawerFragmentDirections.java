/*
 * Offers the single navigation action from the stop-trip report drawer, a move to the date list
 * destination that carries no arguments; the private constructor keeps the class static-only.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.stop_trip;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

public class StopTripReportDrawerFragmentDirections {
  private StopTripReportDrawerFragmentDirections() {
  }

  @NonNull
  public static NavDirections toDateListFragment() {
    return new ActionOnlyNavDirections(R.id.to_dateListFragment);
  }
}
