/*
 * Declares the single method the fragment component uses to fill TripSafetyReportFragment's
 * fields.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.safety;

/**
 * The fragment component implements this to inject the fields of TripSafetyReportFragment.
 */
public interface TripSafetyReportFragment_GeneratedInjector {
  void injectTripSafetyReportFragment(TripSafetyReportFragment tripSafetyReportFragment);
}
