/*
 * Shows camera rows with checkboxes and keeps one selected row by adapter position. Each view
 * holder reports a click as a SelectedItem, and the adapter passes its position to setSelected.
 * Binding checks a row only when its position equals selectedItemPosition, and
 * getCurrentlySelectedTracker reads that same position back out of currentList.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.camera

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.databinding.CameraTrackerCheckboxListItemBinding

import ixvatro.domain.model.camera.CameraDomain
import ixvatro.presentation.util.adapter.SelectedAdapterPositionAllowUnselect

class CameraAndTrackerListAdapter :
    ListAdapter<CameraDomain, CameraTrackerViewHolder>(diffUtil) {

    // This delegate is from the adapter util to manage the selected position with the capabilities to
    // toggle selection when you touch the same row again...
    private var selectedItemPosition: Int by SelectedAdapterPositionAllowUnselect(this)

    fun getCurrentlySelectedTracker(): CameraDomain? {
        // NO_POSITION marks no selection. Any other value is used directly as an index into the
        // currently submitted list.
        return if (selectedItemPosition == RecyclerView.NO_POSITION) null
        else currentList[selectedItemPosition]
    }

    /*
    Set the ViewHolder and the click listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CameraTrackerViewHolder {
        return CameraTrackerViewHolder(
            CameraTrackerCheckboxListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) {
            // The position comes from when the holder was clicked, not from when it was bound.
            setSelected(it.position)
        }
    }

    override fun onBindViewHolder(holder: CameraTrackerViewHolder, position: Int) {
        holder.onBind(
            item = currentList[position],
            isSelected = position == selectedItemPosition
        )
    }

    // Sets the selected row.
    fun setSelected(position: Int?) {
        // A null argument clears the selection by storing NO_POSITION.
        selectedItemPosition = position ?: RecyclerView.NO_POSITION
    }

    companion object {
        /*
        Compare old vs new and update what was changed
         */
        private val diffUtil = object : DiffUtil.ItemCallback<CameraDomain>() {
            override fun areItemsTheSame(
                oldItem: CameraDomain,
                newItem: CameraDomain
            ): Boolean {
                // Rows are matched by the pair of accessory and trackerId.
                return (oldItem.accessory == newItem.accessory) &&
                        (oldItem.trackerId == newItem.trackerId)
            }

            override fun areContentsTheSame(
                oldItem: CameraDomain,
                newItem: CameraDomain
            ): Boolean {
                // Contents are compared on the same two fields, so a matched pair always counts as
                // unchanged and no other field triggers a rebind.
                return (oldItem.accessory == newItem.accessory) &&
                        (oldItem.trackerId == newItem.trackerId)
            }
        }
    }

}
