/*
 * Shows drivers as a single-choice list and turns row taps into a flow the screen can collect.
 * Each view holder gets a callback that pushes the tapped driver and its position into the shared
 * flow. setSelected stores the position that onBindViewHolder compares against, so that one row is
 * drawn as chosen.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_driver

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.ixvatro.databinding.MultiSelectionListItemBinding

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ixvatro.domain.model.map.DriverDomain
import ixvatro.presentation.util.adapter.SelectedAdapterPosition

class SelectDriverAdapter : ListAdapter<DriverDomain, SelectDriverViewHolder>(object:
    DiffUtil.ItemCallback<DriverDomain>() {
    override fun areItemsTheSame(oldItem: DriverDomain, newItem: DriverDomain): Boolean {
        // Rows are matched by driver id, so a renamed driver keeps its row instead of being
        // removed and reinserted.
        return oldItem.driverId == newItem.driverId
    }

    override fun areContentsTheSame(oldItem: DriverDomain, newItem: DriverDomain): Boolean {
        // Only the name is compared because only the name is drawn, so changes to other driver
        // fields do not cause a rebind.
        return oldItem.name == newItem.name
    }

}) {
    // One extra buffer slot with DROP_OLDEST means tryEmit never fails or suspends. If the
    // collector falls behind, an unread earlier tap is dropped and the latest one is kept.
    private val _clicksSharedFlow = MutableSharedFlow<SelectedItem>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val clicksSharedFlow: SharedFlow<SelectedItem> = _clicksSharedFlow.asSharedFlow()

    private var selectedItemPosition: Int by SelectedAdapterPosition(this)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectDriverViewHolder {
        return SelectDriverViewHolder(
            MultiSelectionListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onClick = { _clicksSharedFlow.tryEmit(it) },
        )
    }

    override fun onBindViewHolder(holder: SelectDriverViewHolder, position: Int) {
        // The selected flag is recomputed on every bind, so a row shows as chosen only while its
        // position equals the stored one.
        holder.onBind(getItem(position), position == selectedItemPosition)
    }

    fun setSelected(position: Int) {
        selectedItemPosition = position
    }


}
