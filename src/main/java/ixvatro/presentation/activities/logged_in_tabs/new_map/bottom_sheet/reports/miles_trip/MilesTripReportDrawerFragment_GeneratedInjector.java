/*
 * Declares the hook through which dependencies are injected into a MilesTripReportDrawerFragment
 * instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.miles_trip;

public interface MilesTripReportDrawerFragment_GeneratedInjector {
  void injectMilesTripReportDrawerFragment(MilesTripReportDrawerFragment milesTripReportDrawerFragment);
}
