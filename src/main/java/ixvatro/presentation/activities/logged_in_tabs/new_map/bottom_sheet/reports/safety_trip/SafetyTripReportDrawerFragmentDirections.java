/*
 * Holds the one navigation action out of the safety-trip drawer: toDateListFragment wraps the
 * to_dateListFragment action id and passes no arguments.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.safety_trip;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

public class SafetyTripReportDrawerFragmentDirections {
  private SafetyTripReportDrawerFragmentDirections() {
  }

  @NonNull
  public static NavDirections toDateListFragment() {
    return new ActionOnlyNavDirections(R.id.to_dateListFragment);
  }
}
