/*
 * Shows geofences in a RecyclerView, grouped under section headers, and reports taps on a geofence
 * as a flow. Callers pass domain items to submitGeofenceList, which sorts them, inserts headers
 * and hands the flat DisplayItem list to ListAdapter. getItemViewType maps each DisplayItem to a
 * layout, and onBindViewHolder casts the item back using that same mapping. GeofenceDiffCallback
 * lets list updates animate per item.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.pick_geofence

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.R

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ixvatro.domain.model.share_location.SharedLocationGeofenceItemDomain

class PickGeofenceAdapter :
    ListAdapter<PickGeofenceAdapter.DisplayItem, RecyclerView.ViewHolder>(GeofenceDiffCallback()) {

    /**
     * With one extra buffer slot and DROP_OLDEST, tryEmit never suspends or fails: a new tap
     * replaces an undelivered one, and with no collector the tap is lost.
     */
    private val _clicksSharedFlow = MutableSharedFlow<SharedLocationGeofenceItemDomain>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val clicksSharedFlow: SharedFlow<SharedLocationGeofenceItemDomain> = _clicksSharedFlow.asSharedFlow()

    companion object {
        private const val VIEW_TYPE_SECTION_HEADER = 0
        private const val VIEW_TYPE_ITEM = 1
    }

    /**
     * This mapping must stay in step with onCreateViewHolder and the casts in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DisplayItem.SectionHeader -> VIEW_TYPE_SECTION_HEADER
            is DisplayItem.GeofenceItem -> VIEW_TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SECTION_HEADER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_geofence_section_header, parent, false)
                SectionHeaderViewHolder(view)
            }
            VIEW_TYPE_ITEM -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_recycler_view_geofences, parent, false)
                // The lambda captures the adapter's flow, so every geofence holder feeds the same
                // clicksSharedFlow.
                GeofenceViewHolder(view) { geofence -> _clicksSharedFlow.tryEmit(geofence) }
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SectionHeaderViewHolder -> {
                // The cast is safe only because a SectionHeaderViewHolder is created solely for
                // header positions.
                val sectionHeader = getItem(position) as DisplayItem.SectionHeader
                holder.bind(sectionHeader)
            }
            is GeofenceViewHolder -> {
                val geofenceItem = getItem(position) as DisplayItem.GeofenceItem
                holder.bind(geofenceItem.geofence)
            }
        }
    }

    /**
     * Expects every fenceGroup to be non-null, because the header step uses !! and throws
     * NullPointerException on a null group. For example, groups B, A, A sort to A, A, B and give
     * [Header A, geofence, geofence, Header B, geofence]. sortedBy is stable, so the input order
     * is kept within a group.
     */
    fun submitGeofenceList(geofenceList: List<SharedLocationGeofenceItemDomain>) {
        val displayList = mutableListOf<DisplayItem>()
        var lastFenceGroup: String? = null

        // Sorted by group, a header is inserted whenever the group changes
        geofenceList.sortedBy { it.fenceGroup }.forEach { geofence ->
            if (geofence.fenceGroup != lastFenceGroup) {
                lastFenceGroup = geofence.fenceGroup
                displayList.add(DisplayItem.SectionHeader(geofence.fenceGroup!!))
            }
            displayList.add(DisplayItem.GeofenceItem(geofence))
        }

        // submitList diffs the list on a background thread, so the screen may update after this
        // call returns.
        submitList(displayList)
    }

    class GeofenceViewHolder(
        itemView: View,
        private val onClick: (SharedLocationGeofenceItemDomain) -> Unit,
    ) : RecyclerView.ViewHolder(itemView) {
        private val itemValue: TextView = itemView.findViewById(R.id.item_value)
        private var currentGeofence: SharedLocationGeofenceItemDomain? = null

        /**
         * The listener is set once per holder and reads currentGeofence at tap time. A recycled
         * holder therefore reports whatever item it was last bound to. A tap before any bind does
         * nothing.
         */
        init {
            itemView.setOnClickListener {
                currentGeofence?.let { onClick(it) }
            }
        }

        fun bind(geofence: SharedLocationGeofenceItemDomain) {
            currentGeofence = geofence
            itemValue.text = geofence.name
        }
    }

    class SectionHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val sectionTitle: TextView = itemView.findViewById(R.id.section_title)

        fun bind(section: DisplayItem.SectionHeader) {
            sectionTitle.text = section.title
        }
    }

    sealed class DisplayItem {
        data class SectionHeader(val title: String) : DisplayItem()
        data class GeofenceItem(val geofence: SharedLocationGeofenceItemDomain) : DisplayItem()
    }

    class GeofenceDiffCallback : DiffUtil.ItemCallback<DisplayItem>() {

        /**
         * Headers match by title and geofences by geofenceUUID. A header and a geofence never
         * match, even at the same position.
         */
        override fun areItemsTheSame(oldItem: DisplayItem, newItem: DisplayItem): Boolean {
            return when {
                oldItem is DisplayItem.SectionHeader && newItem is DisplayItem.SectionHeader ->
                    oldItem.title == newItem.title
                oldItem is DisplayItem.GeofenceItem && newItem is DisplayItem.GeofenceItem ->
                    oldItem.geofence.geofenceUUID == newItem.geofence.geofenceUUID
                else -> false
            }
        }

        override fun areContentsTheSame(oldItem: DisplayItem, newItem: DisplayItem): Boolean {
            // Relies on data class equality, so a GeofenceItem's contents compare through its
            // geofence's equals.
            return oldItem == newItem
        }
    }

}
