/*
 * Bundles the tracker list, the selected tracker, the report card and a Calendar into one value;
 * the selection and report card may be null.
 */
package ixvatro.presentation.activities.logged_in_tabs.report_card.model

import java.util.Calendar

import ixvatro.domain.model.report.ReportCardDomain

internal data class InterimScreenState(
    val trackers: List<ReportCardTracker>,
    val selectedTracker: ReportCardTracker?,
    val reportCard: ReportCardDomain?,
    val calendar: Calendar,
)
