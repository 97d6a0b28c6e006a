/*
 * Keeps one selected row for a RecyclerView adapter as a delegated Int property, and redraws rows
 * whenever the value changes.
 */
package ixvatro.presentation.util.adapter

import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KProperty

/**
 * Property delegate holding a single selected adapter position, starting at NO_POSITION. Unlike
 * [SelectedAdapterPositionAllowUnselect], setting the selected position again keeps it selected.
 */
class SelectedAdapterPosition(private val adapter: RecyclerView.Adapter<*>) {
    private var selectedItemPosition = RecyclerView.NO_POSITION

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
        val lastPosition = this.selectedItemPosition
        // An unchanged value, including NO_POSITION set again, triggers no redraw.
        if (lastPosition == value) return

        // Moving from row 2 to row 5 redraws rows 2 and 5; setting NO_POSITION afterwards redraws
        // only row 5.
        this.selectedItemPosition = value
        // The old and new rows are both redrawn, so only one shows as selected.
        if (lastPosition != RecyclerView.NO_POSITION) {
            this.adapter.notifyItemChanged(lastPosition)
        }
        if (value != RecyclerView.NO_POSITION) {
            this.adapter.notifyItemChanged(value)
        }
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): Int {
        return this.selectedItemPosition
    }
}
