/*
 * A single-method contract: the fragment component implements it to fill
 * TripIdlingReportFragment's injected fields.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.idling;

/**
 * The fragment component implements this to inject the fields of TripIdlingReportFragment.
 */
public interface TripIdlingReportFragment_GeneratedInjector {
  void injectTripIdlingReportFragment(TripIdlingReportFragment tripIdlingReportFragment);
}
