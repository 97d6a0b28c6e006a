/*
 * Provides the navigation actions leaving the idle trip report drawer; toDateListFragment uses the
 * to_dateListFragment action and passes no arguments.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.idle_trip;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

public class IdleTripReportDrawerFragmentDirections {
  private IdleTripReportDrawerFragmentDirections() {
  }

  @NonNull
  public static NavDirections toDateListFragment() {
    return new ActionOnlyNavDirections(R.id.to_dateListFragment);
  }
}
