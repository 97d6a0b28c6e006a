/*
 * Lists tab preferences so the user can reorder them by dragging. submitList copies incoming items
 * into a mutable list that also backs the adapter. onItemMove swaps entries in that list while the
 * user drags, and onItemDismiss publishes the list through itemMovedSharedFlow. Rows are matched
 * by key and are redrawn when their title or orderIndex changes.
 */
package ixvatro.presentation.activities.logged_in_tabs.more

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.ixvatro.databinding.RecyclerEditableTabsListLayoutBinding

import java.util.Collections

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ixvatro.data.database.PreferenceTabItem

class EditMoreTabAdapter :
    ListAdapter<PreferenceTabItem, EditMoreTabViewHolder>(
        object : DiffUtil.ItemCallback<PreferenceTabItem>() {
            override fun areItemsTheSame(
                oldItem: PreferenceTabItem,
                newItem: PreferenceTabItem,
            ): Boolean {
                return oldItem.key == newItem.key
            }

            override fun areContentsTheSame(
                oldItem: PreferenceTabItem,
                newItem: PreferenceTabItem,
            ): Boolean {
                // Only title and orderIndex are compared, so a change to any other field, such as
                // iconRes, does not rebind the row.
                return (
                    oldItem.title == newItem.title &&
                        oldItem.orderIndex == newItem.orderIndex
                )
            }
        },
    ),
    ItemMoveCallback.ItemTouchHelperContract {
    /**
     * Intermediary mutable list to hold current state while users move items around
     * NOTE: this should always be the same as "currentList" from ListAdapter
     */
    private var modifiableList: MutableList<PreferenceTabItem> = mutableListOf()

    // With one extra buffer slot and DROP_OLDEST, tryEmit does not fail for lack of room, and a
    // slow collector receives the newest ordering.
    private val _itemMovedSharedFlow = MutableSharedFlow<List<PreferenceTabItem>>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val itemMovedSharedFlow: SharedFlow<List<PreferenceTabItem>> =
        _itemMovedSharedFlow.asSharedFlow()

    /**
     * Retrieves new items & regenerates a new intermediary list to hold current state of items
     */
    override fun submitList(list: List<PreferenceTabItem>?) {
        val listToSubmit = list ?: emptyList()
        // super.submitList receives the same instance that onItemMove mutates, so swaps show up in
        // currentList without a new submission; a null list becomes empty.
        modifiableList = listToSubmit.toMutableList()
        super.submitList(modifiableList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditMoreTabViewHolder {
        return EditMoreTabViewHolder(
            binding =
                RecyclerEditableTabsListLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
        )
    }

    override fun onBindViewHolder(holder: EditMoreTabViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // notifyItemMoved animates the drag, and the swap keeps the data in step with it. The two
        // notifyItemChanged calls rebind both rows so their position-based icon tint is
        // recalculated. A swap equals the move only when the two positions are adjacent.
        notifyItemMoved(fromPosition, toPosition)
        Collections.swap(modifiableList, fromPosition, toPosition)
        notifyItemChanged(fromPosition)
        notifyItemChanged(toPosition)
    }

    /**
     * When a drop occurs, emits the new ordering of tabs to observers
     */
    override fun onItemDismiss(position: Int) {
        // This emits the live list instance, so a collector holding it sees any later swaps.
        _itemMovedSharedFlow.tryEmit(modifiableList)
    }
}
