/*
 * Supplies the navigation actions available from the trip stop report screen. Each method wraps
 * one action id in an ActionOnlyNavDirections that carries no arguments.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.stops;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

public class TripStopReportFragmentDirections {
  /**
   * Has only static members, so instances are never needed.
   */
  private TripStopReportFragmentDirections() {
  }

  @NonNull
  public static NavDirections toGlobalFilter() {
    return new ActionOnlyNavDirections(R.id.to_global_filter);
  }

  @NonNull
  public static NavDirections toDateList() {
    return new ActionOnlyNavDirections(R.id.to_dateList);
  }
}
