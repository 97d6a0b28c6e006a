/*
 * Declares the one method a fragment component must offer to fill ReportTabFragment's injected
 * fields, just as the all-trackers base class below casts its component to its own injector and
 * calls it.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.report_tab;

/**
 * The fragment component implements this to inject the fields of ReportTabFragment.
 */
public interface ReportTabFragment_GeneratedInjector {
  void injectReportTabFragment(ReportTabFragment reportTabFragment);
}
