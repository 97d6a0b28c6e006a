package ixvatro.presentation.activities.logged_in_tabs.setup.activation.camera

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.R
import com.ixvatro.databinding.CameraListItemLayoutBinding

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ixvatro.domain.model.camera.CameraDomain

class CameraSetupAdapter : RecyclerView.Adapter<CameraSetupAdapter.CameraSetupViewHolder>() {
    /**
     * This list is what was originally submitted by the ViewModel. This should not change.
     */
    private val rows: MutableList<CameraDomain> = mutableListOf()

    /**
     * This list is filtered by searching.
     * This is this list that is actually displayed on the screen.
     */
    private val displayedRows: MutableList<CameraDomain> = mutableListOf()

    /**
     * One extra buffer slot with DROP_OLDEST means an emit never suspends; when clicks come faster
     * than they are collected, only the latest is kept.
     */
    private val _clicksSharedFlow = MutableSharedFlow<CameraDomain>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val clicksSharedFlow: SharedFlow<CameraDomain> = _clicksSharedFlow.asSharedFlow()

    /*
    When the ViewModel releases a new list, create a new list for the
    displayed rows.
     */
    fun submitList(cameras: List<CameraDomain>) {
        // Both lists copy the given elements into their own lists, so later changes to the
        // caller's list do not show here.
        rows.clear()
        rows.addAll(cameras)
        displayedRows.clear()
        displayedRows.addAll(cameras)
        notifyDataSetChanged()
    }

    /*
    This is the search functionality. Rows is not changed - we do not want to edit this list.
    DisplayedRows is for this UI. Search on this.
     */
    fun search(searchText: String?) {
        // If the searchText is null or empty display all of the $rows
        val filteredItems =
            if (searchText.isNullOrEmpty()) rows
            else rows.filter { it.serialNumber.contains(searchText, ignoreCase = true) }

        // filteredItems is either rows or a new list, never displayedRows, so clearing first does
        // not empty the source. For example, "ab" matches the serial "XAB12" because case is
        // ignored.
        displayedRows.clear()
        displayedRows.addAll(filteredItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CameraSetupViewHolder {
        val binding =CameraListItemLayoutBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return CameraSetupViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The count follows the filtered list, not rows, so positions index displayedRows.
        return displayedRows.size
    }

    override fun onBindViewHolder(holder: CameraSetupViewHolder, position: Int) {
        holder.bind(displayedRows[position])
    }

    inner class CameraSetupViewHolder(
        private val binding: CameraListItemLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(camera: CameraDomain) {
            binding.firstLine.text = camera.serialNumber
            // An empty or whitespace-only tracker shows the unassigned text.
            binding.secondLine.text = camera.tracker.ifBlank {
                binding.secondLine.context.getString(R.string.unassigned)
            }
            // The caret is hidden on every row.
            binding.caret.visibility = View.GONE
            binding.root.setOnClickListener { _clicksSharedFlow.tryEmit(camera) }
        }
    }
}
