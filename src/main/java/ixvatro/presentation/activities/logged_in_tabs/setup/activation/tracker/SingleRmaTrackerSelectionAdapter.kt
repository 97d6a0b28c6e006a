/*
 * Binds a list of transfer-history trackers to two-line rows. Each row reports its tracker through
 * the callback given to the constructor. The list is replaced whole by setAllTrackers, which
 * redraws every row.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.tracker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ixvatro.domain.model.setup.TrackerTransferHistoryDomain
import ixvatro.presentation.util.setSafeOnClickListener

/**
 * Lists the trackers of an activation code's transfer history (RMA devices); a tap reports the
 * tracker whose history the new device takes over.
 */
class SingleRmaTrackerSelectionAdapter(private val onTrackerSelected: (TrackerTransferHistoryDomain) -> Unit) :
    RecyclerView.Adapter<SingleRmaTrackerSelectionAdapter.ViewHolder>() {

    /**
     * Empty until setAllTrackers is called, so getItemCount is zero and no rows show.
     */
    private var allTrackers: List<TrackerTransferHistoryDomain> = mutableListOf()

    fun setAllTrackers(trackers: List<TrackerTransferHistoryDomain>) {
        // Stores the passed list itself, not a copy. Later changes made to that list by the caller
        // show up only after the next notify.
        allTrackers = trackers
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Uses the platform two-line list item, whose text1 and text2 views the ViewHolder looks
        // up.
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_2, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tracker = allTrackers[position]
        holder.trackerName.text = tracker.trackerName
        holder.serialNumber.text = tracker.serialNumber
        // The click listener is set again on every bind, so a recycled row reports the tracker now
        // at its position, not the one it showed before.
        holder.itemView.setSafeOnClickListener {
            onTrackerSelected(tracker)
        }
    }

    override fun getItemCount(): Int = allTrackers.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val trackerName: TextView = view.findViewById(android.R.id.text1)
        val serialNumber: TextView = view.findViewById(android.R.id.text2)
    }
}
