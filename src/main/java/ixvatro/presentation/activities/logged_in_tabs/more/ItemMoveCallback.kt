/*
 * Adapts ItemTouchHelper's callbacks to a two-method contract, so the list's owner can reorder its
 * data while a row is dragged and then act once the row is released.
 */
package ixvatro.presentation.activities.logged_in_tabs.more

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Long-press drag of the rows up and down, no swipe. Each move goes to the contract's onItemMove;
 * when the dragged row is dropped, onItemDismiss reports its final position.
 */
class ItemMoveCallback(private val contract: ItemTouchHelperContract) : ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = false

    /**
     * Only UP and DOWN are given as drag directions, and the zero swipe flags match the disabled
     * swipe.
     */
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int = makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning true tells ItemTouchHelper that the move took place, so the contract's
        // onItemMove has to move the item in the adapter to match.
        contract.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // swipe is disabled
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Runs after the drag and its settle animation end, with the holder's current position;
        // that position can be RecyclerView.NO_POSITION if the holder is no longer bound.
        contract.onItemDismiss(viewHolder.bindingAdapterPosition)
    }

    interface ItemTouchHelperContract {
        fun onItemMove(fromPosition: Int, toPosition: Int)
        fun onItemDismiss(position: Int)
    }
}
