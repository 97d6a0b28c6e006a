/*
 * Declares one method that receives a StopTripReportDrawerFragment so its dependencies can be
 * injected into it.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.stop_trip;

public interface StopTripReportDrawerFragment_GeneratedInjector {
  void injectStopTripReportDrawerFragment(StopTripReportDrawerFragment stopTripReportDrawerFragment);
}
