/*
 * Binds one camera row's checkbox, title and subtitle, and forwards each row click with the bound
 * item and its adapter position.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.camera

import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.R
import com.ixvatro.databinding.CameraTrackerCheckboxListItemBinding

import ixvatro.domain.model.camera.CameraDomain

/**
 * [onClick] - Callback to bubble up the click event up to the adapter.
 */
class CameraTrackerViewHolder(
    private val binding: CameraTrackerCheckboxListItemBinding,
    onClick: (SelectedItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var item: CameraDomain? = null

    init {
        binding.root.setOnClickListener {
            // A click before the first onBind is ignored because item is still null. The position
            // is read at click time.
            item?.let { onClick(SelectedItem(it, absoluteAdapterPosition)) }
        }
    }

    fun onBind(item: CameraDomain, isSelected: Boolean) {
        this.item = item
        binding.checkbox.isChecked = isSelected
        binding.titleTextView.text = item.serialNumber
        // When trackerId is null, the no-camera text is shown instead of the tracker field.
        binding.subtitleTextView.text = if (item.trackerId == null){
            binding.root.context.getString(R.string.no_camera_assigned)
        } else item.tracker
    }
}
