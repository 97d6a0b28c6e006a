/*
 * Declares the injection hook that fills a SafetyTripReportDrawerFragment's dependencies.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.safety_trip;

public interface SafetyTripReportDrawerFragment_GeneratedInjector {
  void injectSafetyTripReportDrawerFragment(SafetyTripReportDrawerFragment safetyTripDrawerFragment);
}
