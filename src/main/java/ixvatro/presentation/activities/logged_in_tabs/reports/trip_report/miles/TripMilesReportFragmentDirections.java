/*
 * Returns navigation directions for two actions, each wrapping only an action resource id, so no
 * arguments are passed to either target destination.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.miles;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

public class TripMilesReportFragmentDirections {
  private TripMilesReportFragmentDirections() {
  }

  @NonNull
  public static NavDirections toDateList() {
    return new ActionOnlyNavDirections(R.id.to_dateList);
  }

  @NonNull
  public static NavDirections toGlobalFilter() {
    return new ActionOnlyNavDirections(R.id.to_global_filter);
  }
}
