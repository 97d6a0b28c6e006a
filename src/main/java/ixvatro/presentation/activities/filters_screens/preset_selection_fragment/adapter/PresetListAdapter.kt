/*
 * Shows presets as a single-choice list and reports row taps as SelectedItem events on a shared
 * flow. Which row is checked comes from a position held through the SelectedAdapterPosition
 * delegate and set from outside via setSelected. The adapter does not change that position itself
 * when a row is clicked.
 */
package ixvatro.presentation.activities.filters_screens.preset_selection_fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.ixvatro.databinding.ItemFilterBinding

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ixvatro.domain.model.filters_preset.PresetItemDomain
import ixvatro.presentation.util.adapter.SelectedAdapterPosition

class PresetListAdapter : ListAdapter<PresetItemDomain, PresetListViewHolder>(
    object : DiffUtil.ItemCallback<PresetItemDomain>() {
        override fun areItemsTheSame(
            oldItem: PresetItemDomain,
            newItem: PresetItemDomain
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: PresetItemDomain,
            newItem: PresetItemDomain
        ): Boolean {
            // Only the title is compared, so a change in any other field does not rebind the row.
            return oldItem.title == newItem.title
        }
    }
) {

    // One buffered slot that drops the oldest value lets tryEmit succeed from the click handler.
    // During rapid taps, an unconsumed click is replaced by the newest one.
    private val _clicksSharedFlow = MutableSharedFlow<SelectedItem>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val clicksSharedFlow: SharedFlow<SelectedItem> = _clicksSharedFlow.asSharedFlow()

    private var selectedItemPosition by SelectedAdapterPosition(this)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PresetListViewHolder {
        val binding =
            ItemFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PresetListViewHolder(binding) {
            _clicksSharedFlow.tryEmit(it)
        }
    }

    override fun onBindViewHolder(holder: PresetListViewHolder, position: Int) {
        // Selection is matched by position, not by id, so it points at a different preset if the
        // list reorders.
        val isSelected = position == selectedItemPosition
        holder.onBind(currentList[position], isSelected)
    }

    fun setSelected(position: Int) {
        selectedItemPosition = position
    }
}
