/*
 * Screen actions; the only case requests a dialog listing the given trackers.
 */
package ixvatro.presentation.activities.logged_in_tabs.report_card.model

internal sealed class ReportCardAction {
    data class ShowTrackersDialog(val trackers: List<ReportCardTracker>) : ReportCardAction()
}
