/*
 * Shows alert types as checkable rows and turns checkbox changes into a stream of updated items.
 * The list adapter diffs submitted lists by alertCode and rebinds a row when its name or selection
 * changes. Each view holder gets a callback that pushes toggled items into a shared flow, which
 * outside code collects.
 */
package ixvatro.presentation.activities.filters_screens.alert_type_fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvatro.databinding.ItemFilterWithImageBinding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ixvatro.domain.model.alert.AlertTypeDomain

class AlertTypeAdapter : ListAdapter<AlertTypeDomain, AlertTypeViewHolder>(object :

    DiffUtil.ItemCallback<AlertTypeDomain>() {
    /**
     * Identity is alertCode alone, so a toggled item keeps its row and is only rebound.
     */
    override fun areItemsTheSame(
        oldItem: AlertTypeDomain, newItem: AlertTypeDomain,
    ): Boolean = oldItem.alertCode == newItem.alertCode

    override fun areContentsTheSame(
        oldItem: AlertTypeDomain, newItem: AlertTypeDomain,
    ): Boolean = (oldItem.alertName == newItem.alertName && oldItem.isSelected == newItem.isSelected)
}) {
    // With no replay, one buffered slot and DROP_OLDEST, tryEmit never suspends or fails. Clicks
    // sent while nothing collects are lost, and a burst keeps only the newest.
    private val _clicksSharedFlow =
        MutableSharedFlow<AlertTypeDomain>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    val clicksSharedFlow: SharedFlow<AlertTypeDomain> = _clicksSharedFlow.asSharedFlow()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertTypeViewHolder =
        AlertTypeViewHolder(ItemFilterWithImageBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false), onClick = { _clicksSharedFlow.tryEmit(it) })

    override fun onBindViewHolder(holder: AlertTypeViewHolder, position: Int) {
        val item = this.currentList[position]
        holder.onBind(item)
    }
}
