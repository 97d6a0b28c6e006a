/*
 * Supplies the two navigation actions out of the usage-hours trip report screen, each one only an
 * action id with no arguments.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.usage_hours;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

public class TripUsageHoursReportFragmentDirections {
  private TripUsageHoursReportFragmentDirections() {
  }

  @NonNull
  public static NavDirections toDateList() {
    // ActionOnlyNavDirections carries just the id, and its argument Bundle is empty.
    return new ActionOnlyNavDirections(R.id.to_dateList);
  }

  @NonNull
  public static NavDirections toGlobalFilter() {
    return new ActionOnlyNavDirections(R.id.to_global_filter);
  }
}
