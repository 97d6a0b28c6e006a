/*
 * Describes one report entry as plain data: a title, ColorInt color and report type, three
 * expanded title and subtitle pairs plus a header prefix and suffix, chart marker types, four
 * series of dated entries, nested items and tab labels.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.report_tab.model

import androidx.annotation.ColorInt
import ixvatro.domain.model.report.EntryWithDateDomain
import ixvatro.domain.model.report.MarkerValueTypeDomain
import ixvatro.domain.model.report.ReportNestedItemDomain
import ixvatro.domain.model.report.ReportTypeDomain

/**
 * As a data class, equality compares every field, and lists compare element by element.
 */
data class ReportItem(
    val title: String,
    @ColorInt val color: Int,
    val expendTitle1: String,
    val expendSubtitle1: String,
    val expendTitle2: String,
    val expendSubtitle2: String,
    val expendTitle3: String,
    val expendSubtitle3: String,
    val expendHeaderSubtitlePrefix: String,
    val expendHeaderSubtitleSuffix: String,
    val chartMarkerTypes: List<MarkerValueTypeDomain>,
    val mainChart: List<EntryWithDateDomain>,
    val chartTab2: List<EntryWithDateDomain>,
    val chartTab3: List<EntryWithDateDomain>,
    val chartTab4: List<EntryWithDateDomain>,
    val expendChildRecyclerViewTitle: String,
    val type: ReportTypeDomain,
    val nestedItems: List<ReportNestedItemDomain>,
    val tabs: List<String>
)
