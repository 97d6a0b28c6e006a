/*
 * Shows report sections as a diffed list and exposes taps as shared flows that callers collect.
 * Each holder gets two lambdas that tryEmit into the private flows. One lambda sends the tapped
 * section's ReportTypeDomain. The other passes on a flow of nested item taps supplied by the
 * holder. Collectors see only the read-only asSharedFlow views.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.report_tab.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvatro.databinding.ExpandableReportItemBinding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ixvatro.domain.model.report.ReportNestedItemDomain
import ixvatro.domain.model.report.ReportTypeDomain
import ixvatro.presentation.activities.logged_in_tabs.reports.report_tab.model.ReportItem

class ExpandableReportAdapter :
    ListAdapter<ReportItem, ExpandableReportViewHolder>(object :
        DiffUtil.ItemCallback<ReportItem>() {
        /**
         * Identity is keyed on type alone, so two items with equal type count as the same row.
         */
        override fun areItemsTheSame(oldItem: ReportItem, newItem: ReportItem): Boolean {
            return oldItem.type == newItem.type
        }

        /**
         * Only the two expend subtitles are compared, so a change in any other field does not
         * trigger a rebind through the diff.
         */
        override fun areContentsTheSame(oldItem: ReportItem, newItem: ReportItem): Boolean {
            return oldItem.expendSubtitle1 == newItem.expendSubtitle1 &&
                    oldItem.expendSubtitle2 == newItem.expendSubtitle2
        }
    }) {

    // With one extra slot and DROP_OLDEST, tryEmit never fails. A slow collector sees the newest
    // pending click, and older pending clicks are dropped.
    private val _clicksSharedFlow = MutableSharedFlow<ReportTypeDomain>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val clicksSharedFlow = _clicksSharedFlow.asSharedFlow()


    // The unlimited buffer keeps every emitted nested flow for a slow collector instead of
    // dropping one.
    private val _clicksNestedSharedFlow = MutableSharedFlow<SharedFlow<ReportNestedItemDomain>>(
        extraBufferCapacity = Channel.UNLIMITED,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val clicksNestedSharedFlow = _clicksNestedSharedFlow.asSharedFlow()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpandableReportViewHolder {
        return ExpandableReportViewHolder(
            ExpandableReportItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ),
            { _clicksSharedFlow.tryEmit(it) },
            { _clicksNestedSharedFlow.tryEmit(it) }
        )
    }

    override fun onBindViewHolder(holder: ExpandableReportViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

}
