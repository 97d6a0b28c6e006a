/*
 * Declares the single method the fragment component implements to fill in the fields of
 * TripUsageHoursReportFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.usage_hours;

/**
 * The fragment component implements this to inject the fields of TripUsageHoursReportFragment.
 */
public interface TripUsageHoursReportFragment_GeneratedInjector {
  void injectTripUsageHoursReportFragment(TripUsageHoursReportFragment tripUsageHoursReportFragment);
}
