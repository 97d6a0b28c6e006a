/*
 * Shows the state codes as a single-choice list and reports taps as SelectedItem values. Each view
 * holder is given a lambda that pushes its click into a shared flow, and the screen collects that
 * flow through clicksSharedFlow. The selected row is kept as an adapter position by the
 * SelectedAdapterPosition delegate, and onBindViewHolder marks only the row whose position matches
 * it.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_state

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.ixvatro.databinding.MultiSelectionListItemBinding

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ixvatro.presentation.util.adapter.SelectedAdapterPosition

class SelectOneStateAdapter : ListAdapter<String, SelectOneStateViewHolder>(object :
    DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}) {
    // With one buffer slot and DROP_OLDEST, tryEmit never fails or suspends; if the collector has
    // not yet taken a tap, a second fast tap replaces it.
    private val _clicksSharedFlow = MutableSharedFlow<SelectedItem>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val clicksSharedFlow: SharedFlow<SelectedItem> = _clicksSharedFlow.asSharedFlow()

    private var selectedItemPosition: Int by SelectedAdapterPosition(this)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectOneStateViewHolder {
        return SelectOneStateViewHolder(
            MultiSelectionListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onClick = { _clicksSharedFlow.tryEmit(it) },
        )
    }

    override fun onBindViewHolder(holder: SelectOneStateViewHolder, position: Int) {
        holder.onBind(getItem(position), position == selectedItemPosition)
    }

    fun setSelected(position: Int) {
        selectedItemPosition = position
    }
}
