/*
 * Shows one tracker's full name and reports a tap on the row with the tracker bound last.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.assigned_vehicle_screen.assigned_trackers_screen.adapter

import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.databinding.ItemUserAssignedTrackerBinding

import ixvatro.domain.model.tracker.TrackerDomain
import ixvatro.presentation.util.setSafeOnClickListener

class UserAssignedTrackerViewHolder(
    private val binding: ItemUserAssignedTrackerBinding,
    onClick: (TrackerDomain) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    // Current list item for click actions
    private var item: TrackerDomain? = null

    init {
        // Set item click listener
        binding.root.setSafeOnClickListener {
            // Before the first bind item is null, so a tap is ignored; holders are reused, so the
            // tracker reported is the one from the latest onBind.
            item?.let(onClick)
        }
    }

    fun onBind(item: TrackerDomain) {
        this.item = item

        // Set Model
        val name = "${item.firstName} ${item.lastName}"
        // Unlike the search matching, the shown name puts a space between first and last name.
        binding.title.text = name
    }
}
