/*
 * Binds one trip row: a date title, a time range or an in-progress label, and a color that marks
 * the selected row. The bound trip is kept so that the click listener, set once in init, can
 * report it with the holder's current adapter position.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay

import android.graphics.Color

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.color.MaterialColors
import com.ixvatro.R
import com.ixvatro.databinding.RouteReplayTripItemCellBinding

import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.model.Trip
import ixvatro.presentation.util.setSafeOnClickListener

class RouteReplayTripsViewHolder(
    private val binding: RouteReplayTripItemCellBinding,
    onClick: (SelectedItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var item: Trip? = null

    init {
        binding.root.setSafeOnClickListener {
            // Taps before the first bind are ignored, and the position is read at click time so it
            // matches the row after list changes.
            item?.let { onClick(SelectedItem(it, absoluteAdapterPosition)) }
        }
    }

    fun onBind(item: Trip, isSelected: Boolean) {
        this.item = item

        binding.tripDate.run {
            text = item.startDate
            contentDescription = "trip title ${item.startDate}"
        }
        // A null end time means the trip is ongoing, so the details read "start - In Progress".
        when (item.endTimeOfDay) {
            null -> "In Progress"
            else -> "${item.endTimeOfDay} (${item.travelDurationMinutesDisplay})"
        }.let {
            binding.tripDetails.text = "${item.startTimeOfDay} - $it"
        }
        val color = if (isSelected) {
            ContextCompat.getColor(binding.root.context, R.color.route_reply_blue)
        } else {
            MaterialColors.getColor(
                binding.root,
                R.attr.inverseMainBackground,
                Color.BLACK
            )
        }
        binding.tripDate.setTextColor(color)
        binding.tripDetails.setTextColor(color)
        binding.caret.setColorFilter(color)
    }
}
