/*
 * Supplies the only navigation action out of the miles trip report drawer, a move to the date list
 * destination that carries no arguments.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.miles_trip;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

public class MilesTripReportDrawerFragmentDirections {
  private MilesTripReportDrawerFragmentDirections() {
  }

  @NonNull
  public static NavDirections toDateListFragment() {
    return new ActionOnlyNavDirections(R.id.to_dateListFragment);
  }
}
