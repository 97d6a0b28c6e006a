/*
 * Declares the entry point the fragment component implements to fill TripStopReportFragment's
 * fields.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.stops;

/**
 * The fragment component implements this to inject the fields of TripStopReportFragment.
 */
public interface TripStopReportFragment_GeneratedInjector {
  void injectTripStopReportFragment(TripStopReportFragment tripStopReportFragment);
}
