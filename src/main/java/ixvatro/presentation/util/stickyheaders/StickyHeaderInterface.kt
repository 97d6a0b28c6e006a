/*
 * A contract that an adapter implements so sticky headers can find each item's header position and
 * layout, and bind its data.
 */
package ixvatro.presentation.util.stickyheaders

import android.view.View

interface StickyHeaderInterface {
    fun getHeaderPositionForItem(itemPosition: Int): Int
    fun getHeaderLayout(headerPosition: Int): Int
    fun bindHeaderData(headerView: View, headerPosition: Int)
    fun isHeader(itemPosition: Int): Boolean
}
