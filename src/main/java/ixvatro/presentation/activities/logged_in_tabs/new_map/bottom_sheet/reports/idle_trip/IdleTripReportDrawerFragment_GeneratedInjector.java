/*
 * Declares the method a dependency component implements to inject the drawer fragment's members.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.idle_trip;

public interface IdleTripReportDrawerFragment_GeneratedInjector {
  void injectIdleTripReportDrawerFragment(IdleTripReportDrawerFragment fragment);
}
