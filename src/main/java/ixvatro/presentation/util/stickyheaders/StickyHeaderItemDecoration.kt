/*
 * Pins a section header at the top of a RecyclerView in onDrawOver, which runs after the items are
 * drawn. On each frame it takes the first attached child's adapter position and asks the
 * StickyHeaderInterface for that item's header. It then inflates, binds and measures a new header
 * view. The header is drawn at the top, or shifted up when the child under its bottom edge is
 * itself a header.
 */
package ixvatro.presentation.util.stickyheaders

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the section header of the topmost visible item pinned over the top of the list. The next
 * section's header pushes it up as it scrolls into its place.
 */
class StickyHeaderItemDecoration(
    private val listener: StickyHeaderInterface
) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // No children, as in an empty list, means nothing is drawn.
        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) return

        val headerPosition = listener.getHeaderPositionForItem(topChildPosition)
        val header = getHeaderView(headerPosition, parent)
        // The header is never attached, so it must be measured and laid out here; otherwise its
        // height and bottom would be 0.
        fixLayoutSize(parent, header)

        val childInContact = getChildInContact(parent, header.bottom)
        // With a header 48 px tall and the next header's top at 30, the pinned header is drawn at
        // 30 - 48 = -18, so 18 px of it is off the top.
        if (childInContact != null &&
            listener.isHeader(parent.getChildAdapterPosition(childInContact))
        ) {
            drawHeader(c, header, (childInContact.top - header.height).toFloat())
        } else {
            drawHeader(c, header, 0f)
        }
    }

    private fun getHeaderView(headerPosition: Int, parent: RecyclerView): View {
        val header = LayoutInflater.from(parent.context)
            .inflate(listener.getHeaderLayout(headerPosition), parent, false)
        listener.bindHeaderData(header, headerPosition)
        return header
    }

    private fun drawHeader(c: Canvas, header: View, top: Float) {
        // save and restore keep the translation from shifting later drawing on the shared canvas.
        c.save()
        c.translate(0f, top)
        header.draw(c)
        c.restore()
    }

    /** The child whose span crosses [contactPoint], the bottom edge of the pinned header. */
    private fun getChildInContact(parent: RecyclerView, contactPoint: Int): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child.bottom > contactPoint && child.top <= contactPoint) {
                return child
            }
        }
        return null
    }

    /** Measures and lays out the header, which is never attached, at the list's width. */
    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        // getChildMeasureSpec subtracts the list's padding: a list 1080 px wide with 16 px of
        // padding on each side and a MATCH_PARENT header gives exactly 1048 px.
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            view.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            view.layoutParams.height
        )

        view.measure(childWidthSpec, childHeightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
