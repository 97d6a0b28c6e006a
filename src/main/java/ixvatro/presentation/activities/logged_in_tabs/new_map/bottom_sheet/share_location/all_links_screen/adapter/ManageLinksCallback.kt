/*
 * Turns row swipes into position callbacks on an ActionContract, leaving the host to act on each
 * direction.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.all_links_screen.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe on the link rows, no drag. A row whose view tag is false (not swiped) can only be swiped
 * left, which reveals its delete icon; a swiped row can only be swiped right, which hides it again.
 */
class ManageLinksCallback(private val contract: ActionContract) : ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled(): Boolean = false

    /**
     * tag == true compares against Boolean, so a null or non-Boolean tag counts as not swiped and
     * allows LEFT only.
     */
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int = makeMovementFlags(
        0,
        if (viewHolder.itemView.tag == true) ItemTouchHelper.RIGHT else ItemTouchHelper.LEFT
    )

    /**
     * Always false: no drag flags are set, so rows are never reordered.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        // NO_POSITION means the holder is no longer bound to an adapter item; the swipe is dropped
        // rather than sent as -1.
        if (position == RecyclerView.NO_POSITION) return
        when (direction) {
            ItemTouchHelper.LEFT -> contract.onSwipeLeft(position)
            ItemTouchHelper.RIGHT -> contract.onSwipeRight(position)
        }
    }

    interface ActionContract {
        fun onSwipeLeft(position: Int)
        fun onSwipeRight(position: Int)
    }
}
