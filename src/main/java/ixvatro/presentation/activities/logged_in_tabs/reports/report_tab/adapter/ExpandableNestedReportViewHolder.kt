/*
 * Fills one nested report row from a ReportNestedItemDomain and passes taps on the row to the
 * given callback with the item bound most recently. Because the holder is reused, onBind replaces
 * that item, so a tap always reports what the row currently shows.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.report_tab.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.databinding.ReportTrackerItemBinding
import ixvatro.domain.model.report.ReportNestedItemDomain
import ixvatro.presentation.util.setSafeOnClickListener

class ExpandableNestedReportViewHolder(
    private val binding: ReportTrackerItemBinding,
    onClick: (item: ReportNestedItemDomain) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Null until the first onBind, so a tap before binding calls nothing.
     */
    private var item: ReportNestedItemDomain? = null

    init {
        binding.root.setSafeOnClickListener {
            item?.let(onClick)
        }
    }


    fun onBind(item: ReportNestedItemDomain) {
        this.item = item

        binding.trackerDriver.text = item.name
        binding.trackerDriver.setTextColor(item.color)

        binding.firstTitle.text = item.title1
        binding.secondTitle.text = item.title2
        binding.thirdTitle.text = item.title3
        // Only the third and fourth slots collapse with GONE when their string is empty; the first
        // and second always take space.
        binding.thirdTitle.visibility = if (item.title3.isNotEmpty()) View.VISIBLE else View.GONE
        binding.fourthTitle.text = item.title4
        binding.fourthTitle.visibility = if (item.title4.isNotEmpty()) View.VISIBLE else View.GONE

        binding.firstTitleValue.text = item.subtitle1
        binding.secondTitleValue.text = item.subtitle2
        binding.thirdTitleValue.text = item.subtitle3
        binding.thirdTitleValue.visibility =
            if (item.subtitle3.isNotEmpty()) View.VISIBLE else View.GONE
        binding.fourthTitleValue.text = item.subtitle4
        binding.fourthTitleValue.visibility =
            if (item.subtitle4.isNotEmpty()) View.VISIBLE else View.GONE

        // The label counts from one. For example, a holder at adapter position 2 with
        // amountOfReports 5 shows "3 of 5".
        binding.position.text = "${this.absoluteAdapterPosition + 1} of ${item.amountOfReports}"
    }

}
