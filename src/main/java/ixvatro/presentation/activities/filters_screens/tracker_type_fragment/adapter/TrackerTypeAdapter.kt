/*
 * Shows tracker types in a RecyclerView and turns checkbox toggles into a stream of updated items.
 * Each view holder gets a callback that pushes the toggled copy into a shared flow, which screens
 * collect through clicksSharedFlow. List diffing matches rows by id and redraws a row when its
 * type or selection changes.
 */
package ixvatro.presentation.activities.filters_screens.tracker_type_fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvatro.databinding.ItemFilterBinding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ixvatro.domain.model.tracker.TrackerTypeDomain

class TrackerTypeAdapter : ListAdapter<TrackerTypeDomain, TrackerTypeViewHolder>(object : DiffUtil.ItemCallback<TrackerTypeDomain>() {
    override fun areItemsTheSame(oldItem: TrackerTypeDomain, newItem: TrackerTypeDomain): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: TrackerTypeDomain, newItem: TrackerTypeDomain): Boolean {
        return oldItem.type == newItem.type && oldItem.isSelected == newItem.isSelected
    }
}) {

    // One buffer slot with DROP_OLDEST lets tryEmit succeed without suspending, so a slow
    // collector sees only the latest click. With no collector, the click is lost because nothing
    // is replayed.
    private val _clicksSharedFlow = MutableSharedFlow<TrackerTypeDomain>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val clicksSharedFlow: SharedFlow<TrackerTypeDomain> = _clicksSharedFlow.asSharedFlow()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackerTypeViewHolder {
        val itemBinding = ItemFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrackerTypeViewHolder(itemBinding) { newItem ->
            _clicksSharedFlow.tryEmit(newItem)
        }
    }

    override fun onBindViewHolder(holder: TrackerTypeViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }
}
