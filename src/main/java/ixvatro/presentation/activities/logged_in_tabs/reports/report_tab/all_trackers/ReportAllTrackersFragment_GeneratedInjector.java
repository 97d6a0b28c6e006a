/*
 * A one-method contract: calling it on a component cast to this type fills
 * ReportAllTrackersFragment's injected fields.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.report_tab.all_trackers;

/**
 * The fragment component implements this to inject the fields of ReportAllTrackersFragment.
 */
public interface ReportAllTrackersFragment_GeneratedInjector {
  void injectReportAllTrackersFragment(ReportAllTrackersFragment reportAllTrackersFragment);
}
