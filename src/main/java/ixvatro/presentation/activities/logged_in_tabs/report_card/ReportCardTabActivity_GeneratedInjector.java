/*
 * Called with the activity itself from Hilt_ReportCardTabActivity.inject(), at most once per
 * activity instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.report_card;

/**
 * The activity component implements this to inject the fields of ReportCardTabActivity.
 */
public interface ReportCardTabActivity_GeneratedInjector {
  void injectReportCardTabActivity(ReportCardTabActivity reportCardTabActivity);
}
