/*
 * Lists nested report rows. DiffUtil treats rows with the same driverId as the same item and
 * compares their contents with equals. Each view holder gets a callback that pushes the clicked
 * item into a shared flow, which the owning view holder passes on through clicksSharedFlow.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.report_tab.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvatro.databinding.ReportTrackerItemBinding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ixvatro.domain.model.report.ReportNestedItemDomain

class ExpendableNestedReportAdapter :
    ListAdapter<ReportNestedItemDomain, ExpandableNestedReportViewHolder>(
        object : DiffUtil.ItemCallback<ReportNestedItemDomain>() {
            override fun areItemsTheSame(oldItem: ReportNestedItemDomain, newItem: ReportNestedItemDomain): Boolean =
                oldItem.driverId == newItem.driverId

            override fun areContentsTheSame(oldItem: ReportNestedItemDomain, newItem: ReportNestedItemDomain): Boolean =
                oldItem == newItem
        },
    ) {
    // One extra buffer slot with DROP_OLDEST means tryEmit never suspends or fails. A slow
    // collector only sees the newest pending click, and clicks made while nothing is collecting
    // are lost.
    private val _clicksSharedFlow = MutableSharedFlow<ReportNestedItemDomain>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val clicksSharedFlow: SharedFlow<ReportNestedItemDomain> = _clicksSharedFlow.asSharedFlow()
    // The click lambda ignores tryEmit's result. This holds because the buffer policy above never
    // rejects an emission.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ExpandableNestedReportViewHolder = ReportTrackerItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false,
    ).let { ExpandableNestedReportViewHolder(it) { _clicksSharedFlow.tryEmit(it) } }

    override fun onBindViewHolder(holder: ExpandableNestedReportViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }
}
