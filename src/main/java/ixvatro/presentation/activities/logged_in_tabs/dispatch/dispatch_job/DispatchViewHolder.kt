/*
 * Binds one work order to a dispatch list row and reports taps on the row through the given
 * callback.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.dispatch_job

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.databinding.DispatchJobListItemLayoutBinding
import ixvatro.domain.model.dispatch.WorkOrderDomain
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DispatchViewHolder(
    private val binding: DispatchJobListItemLayoutBinding,
    onClick: (WorkOrderDomain) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set on each bind so the single listener from init reports the current order; before any
     * bind, taps do nothing.
     */
    private var item: WorkOrderDomain? = null

    init {
        binding.root.setOnClickListener { item?.let { onClick(it) } }
    }

    fun onBind(item: WorkOrderDomain) {
        this.item = item

        val sdf = SimpleDateFormat("M/d/yy h:mm a", Locale.getDefault())

        binding.apply {
            driverName.text = item.driverName
            // A null or zero statusDate shows N/A; otherwise it is read as epoch milliseconds.
            dateAssigned.text = if ((item.statusDate ?: 0) == 0L) "N/A"
            else sdf.format(Date(item.statusDate ?: 0))
            workOrderName.text = item.subject
            status.text = "${item.statusDescription} (${item.lastStatusDuration})"
            // The dot shows while receivedDate is null or 0.
            newStatusDot.visibility =
                if ((item.receivedDate ?: 0) == 0L) View.VISIBLE else View.GONE
        }
    }
}
