/*
 * Binds one report row: a line chart with a persistent marker per entry, a tab strip that swaps
 * the chart's data and marker label, a nested list and a collapse/expand toggle. Each onBind
 * builds a new chart entry producer, nested adapter and tab listener from the ReportItem. The tab
 * and collapse handlers capture that bind's producer and item, and both replace the chart's
 * entries. Header clicks report the latest item's type through onClick, and every bind hands the
 * new nested adapter's click flow to onClickNested.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.report_tab.adapter

import android.animation.ObjectAnimator
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ixvatro.R
import com.ixvatro.databinding.ExpandableReportItemBinding
import com.patrykandpatrick.vico.core.axis.Axis
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatrick.vico.core.chart.line.LineChart
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer
import kotlinx.coroutines.flow.SharedFlow
import ixvatro.domain.model.report.EntryWithDateDomain
import ixvatro.domain.model.report.ReportNestedItemDomain
import ixvatro.domain.model.report.ReportTypeDomain
import ixvatro.presentation.activities.logged_in_tabs.reports.report_tab.ChartManager
import ixvatro.presentation.activities.logged_in_tabs.reports.report_tab.model.ReportItem
import ixvatro.presentation.util.setSafeOnClickListener

class ExpandableReportViewHolder(
    private val binding: ExpandableReportItemBinding,
    onClick: (ReportTypeDomain) -> Unit,
    val onClickNested: (SharedFlow<ReportNestedItemDomain>) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stays null until the first onBind; the click listener set in init reads it at click time, so
     * it always reports the most recently bound item.
     */
    private var item: ReportItem? = null

    init {
        binding.expendAllTrackers.setSafeOnClickListener {
            item?.let { onClick(it.type) }
        }
    }

    fun onBind(item: ReportItem) {
        this.item = item

        binding.run {
            val markers =
                ChartManager.buildMarker(item.chartMarkerTypes.first())
            val markerAnomaly = ChartManager.buildPersistentMarker()

            // Shared by the tab listener and the collapse button; both call setEntries on it
            // rather than creating a new producer.
            val producer = ChartEntryModelProducer(item.mainChart)

            chartView.run {
                // A persistent marker on every entry of the main chart
                val test =
                    item.mainChart.associate { it.x to markerAnomaly }
                (chart as LineChart).lines = listOf(LineChart.LineSpec(item.color))
                (chart as LineChart).spacingDp = 30f
                // Keyed by x value, so entries that share an x get a single marker.
                chart?.setPersistentMarkers(test)
                entryProducer = producer
                marker = markers
                (bottomAxis as Axis<AxisPosition.Horizontal.Bottom>).guideline = null
                (bottomAxis as Axis<AxisPosition.Horizontal.Bottom>).valueFormatter =
                    AxisValueFormatter { f, chartValues ->
                        val items = (chartValues.chartEntryModel.entries.first().getOrNull(f.toInt()) as? EntryWithDateDomain)?.localDate
                        items ?: ""
                    }
            }
            val adapter = ExpendableNestedReportAdapter()
            binding.expendChildRecyclerView.apply {
                layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.VERTICAL, false)
                this.adapter = adapter
            }
            // Only the first three nested items are shown.
            adapter.submitList(item.nestedItems.take(3))
            onClickNested(
                adapter.clicksSharedFlow,
            )
            expendTabs.run {
                // Clears the previous item's tabs and listeners from a recycled holder. The
                // listener is added after the tabs, so the automatic selection of the first added
                // tab does not reach it.
                removeAllTabs()
                clearOnTabSelectedListeners()

                setSelectedTabIndicatorColor(item.color)

                item.tabs.forEach {
                    addTab(newTab().setText(it))
                }

                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        val position = tab.position
                        chartView.run {
                            markers.labelFormatter = ChartManager.getLabelFormatter(item.chartMarkerTypes[position])
                            marker = markers
                            // Tab 1 shows chartTab2, tab 2 shows chartTab3 and tab 3 shows
                            // chartTab4. Tab 0, or any other position, falls back to mainChart.
                            producer.setEntries(
                                when (position) {
                                    1 -> item.chartTab2
                                    2 -> item.chartTab3
                                    3 -> item.chartTab4
                                    else -> item.mainChart
                                },
                            )
                        }
                    }
                    override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                    override fun onTabReselected(tab: TabLayout.Tab) = Unit
                })
            }

            reportView.clipToOutline = true
            title.text = item.title
            title.setBackgroundColor(item.color)
            subtitle.text = "${item.expendHeaderSubtitlePrefix} ${item.expendSubtitle1} ${item.expendHeaderSubtitleSuffix}"

            collapseExpandButton.setSafeOnClickListener {
                // A visible group means the row is currently expanded, so this branch collapses
                // it; the toggle below flips visibility after the branch has run.
                if (expendGroup.isVisible) {
                    collapseExpandButton.setImageResource(R.drawable.ic_expand)
                    (chartView.bottomAxis as Axis<AxisPosition.Horizontal.Bottom>).guideline = null

                    // The tabs are hidden once collapsed, so the chart goes back to the main data
                    // whichever tab was selected.
                    producer.setEntries(item.mainChart)

                    subtitle.isVisible = true
                    // Fades the subtitle in over 1000 ms.
                    val animator = ObjectAnimator.ofFloat(subtitle, "alpha", 0f, 1f)
                    animator.duration = 1000
                    animator.start()
                } else {
                    collapseExpandButton.setImageResource(R.drawable.ic_collapse)
                    // Resets to the first tab before expanding. If another tab was selected, the
                    // listener loads mainChart and its marker formatter.
                    expendTabs.selectTab(binding.expendTabs.getTabAt(0))
                    (chartView.bottomAxis as Axis<AxisPosition.Horizontal.Bottom>).guideline = ChartManager.getChartGuideline()
                    chartView.invalidate()

                    // isInvisible keeps the subtitle's space in the layout, so the header does not
                    // shift.
                    subtitle.isInvisible = true
                }
                expendGroup.isVisible = !expendGroup.isVisible
            }

            expendTitle1.text = item.expendTitle1
            expendTitle2.text = item.expendTitle2
            expendTitle3.text = item.expendTitle3
            // Checked against the group's visibility at bind time, and an empty title is never
            // shown. The collapse toggle does not update this view.
            expendTitle3.isVisible =
                item.expendTitle3.isNotEmpty() && expendGroup.isVisible

            expendSubtitle1.text = item.expendSubtitle1
            expendSubtitle2.text = item.expendSubtitle2
            expendSubtitle3.text = item.expendSubtitle3
            expendSubtitle3.isVisible =
                item.expendSubtitle3.isNotEmpty() && expendGroup.isVisible

            expendChildRecyclerViewTitle.text = item.expendChildRecyclerViewTitle
        }
    }
}
