/*
 * Shows a trip report's idling legs in a RecyclerView and turns row taps into a flow the screen
 * can collect. New lists go through ListAdapter's differ, which uses the callback below. Each view
 * holder gets a lambda that pushes its tapped leg into a shared flow, which is exposed read-only.
 * After every list change, all rows are bound again.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.idling.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvatro.databinding.TripIdlingLegListItemBinding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ixvatro.domain.model.report.IdlingLegDomain

class TripIdlingReportAdapter :
    ListAdapter<IdlingLegDomain, TripIdlingReportViewHolder>(
        object : DiffUtil.ItemCallback<IdlingLegDomain>() {
            /**
             * Two legs count as one row only when equals holds, so a leg that isn't equal is
             * handled as a removal plus an insertion.
             */
            override fun areItemsTheSame(oldItem: IdlingLegDomain, newItem: IdlingLegDomain): Boolean =
                oldItem == newItem

            /**
             * For matching rows, only these five fields decide whether the row is bound again.
             */
            override fun areContentsTheSame(oldItem: IdlingLegDomain, newItem: IdlingLegDomain): Boolean =
                oldItem.startDateTime == newItem.startDateTime &&
                    oldItem.endDateTime == newItem.endDateTime &&
                    oldItem.position == newItem.position &&
                    oldItem.hasAlert == newItem.hasAlert &&
                    oldItem.locationAddress == newItem.locationAddress
        }
    ) {
    // One extra slot with DROP_OLDEST means tryEmit never fails or suspends. If the collector
    // lags, only the newest pending tap is kept, and with no collector, taps are lost.
    private val _clicksSharedFlow = MutableSharedFlow<IdlingLegDomain>(
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
        extraBufferCapacity = 1,
    )

    val clicksSharedFlow: SharedFlow<IdlingLegDomain> = _clicksSharedFlow.asSharedFlow()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TripIdlingReportViewHolder =
        TripIdlingReportViewHolder(
            TripIdlingLegListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) { idlingDomain ->
            _clicksSharedFlow.tryEmit(idlingDomain)
        }

    override fun onBindViewHolder(holder: TripIdlingReportViewHolder, position: Int) {
        holder.onBind(this.currentList[position])
    }

    // Each title shows its row's position and the list's size, so a kept row the differ leaves
    // unchanged must still be bound again when a new list lands.
    override fun onCurrentListChanged(previousList: List<IdlingLegDomain>, currentList: List<IdlingLegDomain>) {
        // Growing a list from 3 to 4 legs rebinds row 1 too, so its title changes from "1 of 3" to
        // "1 of 4".
        notifyItemRangeChanged(0, currentList.size)
    }
}
