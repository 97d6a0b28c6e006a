/*
 * Supplies the two navigation actions this screen can fire, to the global filter and to the date
 * list. Neither carries arguments, so each is just an action id.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.safety;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

public class TripSafetyReportFragmentDirections {
    private TripSafetyReportFragmentDirections() {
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
