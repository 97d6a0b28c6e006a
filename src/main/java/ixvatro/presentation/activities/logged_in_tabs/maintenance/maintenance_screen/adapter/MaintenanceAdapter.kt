/*
 * Displays active maintenance reminders in a RecyclerView and reports row taps as a flow.
 * ListAdapter diffs each submitted list on a background thread. Every view holder gets a callback
 * that pushes the tapped reminder into a shared flow, which screens collect through
 * clicksSharedFlow.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvatro.databinding.MaintenanceListItemLayoutBinding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ixvatro.domain.model.maintenance.ActiveReminderDomain

internal class MaintenanceAdapter :
    ListAdapter<ActiveReminderDomain, MaintenanceViewHolder>(object : DiffUtil.ItemCallback<ActiveReminderDomain>() {

        /**
         * A reminder with the same reminderId but a different isMetric counts as a different item,
         * so switching units replaces the row instead of rebinding it.
         */
        override fun areItemsTheSame(oldItem: ActiveReminderDomain, newItem: ActiveReminderDomain): Boolean =
            oldItem.reminderId == newItem.reminderId && oldItem.isMetric == newItem.isMetric

        /**
         * The whole item is compared, so edits to any field of the same reminder
         * rebind the row.
         */
        override fun areContentsTheSame(oldItem: ActiveReminderDomain, newItem: ActiveReminderDomain) =
            oldItem == newItem

    }) {

    // There is no replay and one extra buffer slot, so tryEmit never suspends and always succeeds.
    // If a second tap comes before the collector takes the first, the older tap is dropped. Taps
    // made while nothing collects are lost.
    private val _clicksSharedFlow = MutableSharedFlow<ActiveReminderDomain>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val clicksSharedFlow: SharedFlow<ActiveReminderDomain> = _clicksSharedFlow.asSharedFlow()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaintenanceViewHolder {
        return MaintenanceViewHolder(
            binding = MaintenanceListItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClick = { item -> _clicksSharedFlow.tryEmit(item) }
        )
    }

    override fun onBindViewHolder(holder: MaintenanceViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }
}
