/*
 * Lists trackers in the platform's two-line layout, with the tracker name above its assigned
 * camera's serial number. A row click calls onTrackerSelected with that row's tracker.
 * setAllTrackers replaces the whole list and redraws every row.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.camera

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ixvatro.domain.model.setup.TrackerSetupDomain
import ixvatro.presentation.util.setSafeOnClickListener

class SingleTrackerSelectionAdapter(private val onTrackerSelected: (TrackerSetupDomain) -> Unit) :
    RecyclerView.Adapter<SingleTrackerSelectionAdapter.ViewHolder>() {

    private var allTrackers: List<TrackerSetupDomain> = mutableListOf()

    fun setAllTrackers(trackers: List<TrackerSetupDomain>) {
        allTrackers = trackers
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_2, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The click listener is set again on each bind, so it captures this row's tracker rather
        // than the one from an earlier binding of the same holder.
        holder.tracker = allTrackers[position]
        holder.tracker?.let { tracker ->
            holder.trackerName.text = tracker.trackerName
            holder.cameraSerialNumber.text =
                tracker.assignedCamera?.cameraSerialNumber ?: "Unassigned"
            holder.itemView.setSafeOnClickListener {
                onTrackerSelected(tracker)
            }
        }
    }

    override fun getItemCount(): Int = allTrackers.size

    /**
     * Each id equals the row position.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var trackerName: TextView
        var cameraSerialNumber: TextView
        var tracker: TrackerSetupDomain? = null

        init {
            // text1 and text2 are the two text views of simple_list_item_2.
            trackerName = view.findViewById(android.R.id.text1)
            cameraSerialNumber = view.findViewById(android.R.id.text2)
        }
    }

}
