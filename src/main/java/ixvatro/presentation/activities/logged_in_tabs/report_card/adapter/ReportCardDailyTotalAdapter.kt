/*
 * Supplies a RecyclerView with one row per ReportDailyByGroupDomain. It is a ListAdapter, so
 * submitted lists are compared with the DiffUtil callback below. Each row inflates
 * ReportCardDailyOverviewItemLayoutBinding into a ReportCardDailyTotalViewHolder, and binding
 * passes the item at that position to the holder's onBind.
 */
package ixvatro.presentation.activities.logged_in_tabs.report_card.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.ixvatro.databinding.ReportCardDailyOverviewItemLayoutBinding

import ixvatro.domain.model.report.ReportDailyByGroupDomain

class ReportCardDailyTotalAdapter :
    ListAdapter<ReportDailyByGroupDomain, ReportCardDailyTotalViewHolder>(
        object : DiffUtil.ItemCallback<ReportDailyByGroupDomain>() {
            override fun areItemsTheSame(
                oldItem: ReportDailyByGroupDomain,
                newItem: ReportDailyByGroupDomain
            ): Boolean {
                // A row's identity is the pair distanceDriven and startDate, so two days with
                // equal values for both are matched as the same row.
                return oldItem.distanceDriven == newItem.distanceDriven
                        && oldItem.startDate == newItem.startDate
            }

            override fun areContentsTheSame(
                oldItem: ReportDailyByGroupDomain,
                newItem: ReportDailyByGroupDomain
            ): Boolean {
                // The contents check compares the same two fields as identity, so a matched row
                // counts as unchanged and is not rebound when only grade, event counts or miles
                // differ.
                return oldItem.distanceDriven == newItem.distanceDriven
                        && oldItem.startDate == newItem.startDate
            }
        }
    ) {

    // attachToParent is false because RecyclerView adds the row view to the parent itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportCardDailyTotalViewHolder =
        ReportCardDailyTotalViewHolder(
            ReportCardDailyOverviewItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ReportCardDailyTotalViewHolder, position: Int) {
        // currentList is the list most recently submitted and diffed, and position indexes into
        // it.
        holder.onBind(currentList[position])
    }
}
