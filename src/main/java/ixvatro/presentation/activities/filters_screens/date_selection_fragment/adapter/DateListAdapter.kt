/*
 * Shows date presets as RecyclerView rows and marks one row as selected. Each row is created with
 * a click callback that pushes the tapped preset and its position into a shared flow for
 * collectors to read. setSelected stores a position through the SelectedAdapterPosition delegate,
 * and onBindViewHolder compares each row's position with it to decide whether the row is checked.
 * DiffUtil matches rows by date type and rebinds a row when its preset is no longer equal.
 */
package ixvatro.presentation.activities.filters_screens.date_selection_fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.ixvatro.databinding.ItemDateFilterBinding

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ixvatro.presentation.activities.filters_screens.date_selection_fragment.model.DatePreset
import ixvatro.presentation.util.adapter.SelectedAdapterPosition

class DateListAdapter : ListAdapter<DatePreset, DateListViewHolder>(
    object : DiffUtil.ItemCallback<DatePreset>() {
        override fun areItemsTheSame(
            oldItem: DatePreset,
            newItem: DatePreset
        ): Boolean {
            // Two presets with the same selectedDateType count as the same row, so they are
            // rebound in place rather than moved.
            return oldItem.selectedDateType == newItem.selectedDateType
        }

        override fun areContentsTheSame(
            oldItem: DatePreset,
            newItem: DatePreset
        ): Boolean {
            return oldItem == newItem
        }

    }
) {

    // With one spare slot and DROP_OLDEST, tryEmit never suspends or fails, but an unread click is
    // replaced by the next one. A click emitted while nothing collects is lost, because the flow
    // has no replay.
    private val _clicksSharedFlow = MutableSharedFlow<SelectedItem>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val clicksSharedFlow: SharedFlow<SelectedItem> = _clicksSharedFlow.asSharedFlow()

    private var selectedItemPosition by SelectedAdapterPosition(this)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DateListViewHolder {
        return DateListViewHolder(
            binding = ItemDateFilterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onClick = { model ->
                _clicksSharedFlow.tryEmit(model)
            }
        )
    }

    override fun onBindViewHolder(
        holder: DateListViewHolder,
        position: Int
    ) {
        holder.onBind(currentList[position], position == selectedItemPosition)
    }

    fun setSelected(position: Int) {
        selectedItemPosition = position
    }

}
