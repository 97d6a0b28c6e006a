/*
 * Shows tab items as a diffed list and turns row taps into a stream of tapped items. Each view
 * holder gets a lambda that emits its bound item into a shared flow, which the screen reads
 * through clicksSharedFlow.
 */
package ixvatro.presentation.activities.logged_in_tabs.more

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvatro.databinding.RecyclerEditableTabsListLayoutBinding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ixvatro.data.database.PreferenceTabItem

class NavigationMoreTabAdapter :
    ListAdapter<PreferenceTabItem, NavigationMoreTabViewHolder>(diff) {

    /**
     * With no replay, a collector that starts late misses earlier taps, and taps made while
     * nothing collects are dropped. The single buffer slot with DROP_OLDEST means tryEmit never
     * fails: if a collector is slow, a newer tap replaces the waiting one.
     */
    private val _clicksSharedFlow = MutableSharedFlow<PreferenceTabItem>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val clicksSharedFlow: SharedFlow<PreferenceTabItem> = _clicksSharedFlow.asSharedFlow()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigationMoreTabViewHolder {
        val binding = RecyclerEditableTabsListLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return NavigationMoreTabViewHolder(binding) { item ->
            _clicksSharedFlow.tryEmit(item)
        }
    }

    override fun onBindViewHolder(holder: NavigationMoreTabViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    companion object {
        /**
         * Rows match by key, and their contents count as unchanged when title and orderIndex are
         * equal. For example, the same key with a new orderIndex is treated as the same row and is
         * rebound, while a change in iconRes alone does not rebind it.
         */
        private val diff = object : DiffUtil.ItemCallback<PreferenceTabItem>() {
            override fun areItemsTheSame(
                oldItem: PreferenceTabItem,
                newItem: PreferenceTabItem
            ) = oldItem.key == newItem.key

            override fun areContentsTheSame(
                oldItem: PreferenceTabItem,
                newItem: PreferenceTabItem
            ) = oldItem.title == newItem.title && oldItem.orderIndex == newItem.orderIndex
        }
    }
}
