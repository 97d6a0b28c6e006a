/*
 * Inflates an empty-state row and binds a string resource to it. The text before the first line
 * break is styled as a small bold headline, and text without a break is shown unstyled.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences

import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.R

/**
 * Empty State view; the first line of the text is styled as a headline
 */
class EmptyStateViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.empty_state_viewholder, parent, false)
    ) {
    private val emptyStateTextView: TextView = itemView.findViewById(R.id.empty_state_textview)
    data class EmptyStateRow(val resId: Int)

    fun bind(emptyStateRow: EmptyStateRow) {
        val buildTextString = SpannableString(itemView.context.getString(emptyStateRow.resId))

        // Without a break, indexOf would return -1, and setSpan rejects a negative end.
        if (buildTextString.contains("\n")) {
            // For "No items\nAdd one", the span covers indices 0 to 8, the first line; the end is
            // exclusive, so the break itself stays unstyled.
            buildTextString.setSpan(
                TextAppearanceSpan(
                    emptyStateTextView.context,
                    R.style.AppTheme_Typography_Headline_Small_Bold
                ),
                0,
                buildTextString.indexOf("\n"),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        emptyStateTextView.text = buildTextString
    }
}
