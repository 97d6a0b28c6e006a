/*
 * Fills one idling-leg row and forwards taps on it to the adapter's lambda. The click listener set
 * in init sends whichever leg onBind stored last.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.idling.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.databinding.TripIdlingLegListItemBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ixvatro.domain.model.report.IdlingLegDomain
import ixvatro.presentation.util.setSafeOnClickListener

class TripIdlingReportViewHolder(
    private val binding: TripIdlingLegListItemBinding,
    onClick: (IdlingLegDomain) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Stays null until the first bind, so a tap on an unbound row does nothing.
     */
    private var item: IdlingLegDomain? = null
    private val formatter = SimpleDateFormat("M/d/yy h:mm aa", Locale.getDefault()
    )

    init {
        binding.root.setSafeOnClickListener {
            item?.let(onClick::invoke)
        }
    }

    fun onBind(item: IdlingLegDomain) {
        this.item = item

        // Position 0 in a five-row adapter reads "Idling Event 1 of 5".
        binding.titleTextview.text =
            "Idling Event ${absoluteAdapterPosition + 1} of ${bindingAdapter?.itemCount}"
        binding.address.text = item.getAddressRemoveMarkup() ?: "No address available"
        binding.idleTimeValue.text = item.duration ?: "-"

        // Both branches set the label and the icon because holders are reused, so a recycled row
        // can't keep the previous leg's icon.
        if (item.hasAlert) {
            binding.idleAlertLabelValue.text = "Yes"
            binding.idleAlertIcon.visibility = View.VISIBLE
        } else {
            binding.idleAlertLabelValue.text = "No"
            binding.idleAlertIcon.visibility = View.GONE
        }

        // Times go to Date as epoch milliseconds and are printed in the default locale with a
        // 12-hour clock. A null shows a dash.
        binding.startTimeStamp.text = item.startDateTime?.let { formatter.format(Date(it)) } ?: "-"
        binding.endTimeStamp.text = item.endDateTime?.let { formatter.format(Date(it)) } ?: "-"
    }
}
