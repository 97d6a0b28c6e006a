/*
 * Supplies the navigation actions available from the trip idling report screen. Each action is an
 * ActionOnlyNavDirections built from an R.id action id, so navigating with it passes an empty
 * argument Bundle.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.idling;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

public class TripIdlingReportFragmentDirections {
  private TripIdlingReportFragmentDirections() {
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
