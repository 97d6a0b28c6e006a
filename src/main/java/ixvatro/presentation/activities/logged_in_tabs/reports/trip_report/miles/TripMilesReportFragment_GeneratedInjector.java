/*
 * Declares the one method through which TripMilesReportFragment's fields are filled from its
 * fragment component.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.miles;

/**
 * The fragment component implements this to inject the fields of TripMilesReportFragment.
 */
public interface TripMilesReportFragment_GeneratedInjector {
  void injectTripMilesReportFragment(TripMilesReportFragment tripMilesReportFragment);
}
