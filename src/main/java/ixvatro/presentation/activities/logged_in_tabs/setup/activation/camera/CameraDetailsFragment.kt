/*
 * A plain Fragment with no injection: it reads the camera from its navigation arguments, shows it,
 * and pops back from the toolbar's navigation icon.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.camera

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.ixvatro.R
import com.ixvatro.databinding.FragmentCameraDetailsBinding

/**
 * Details of one company camera: its serial number in the toolbar and the tracker it is assigned
 * to (blank means unassigned, as in the camera list).
 */
class CameraDetailsFragment : Fragment(R.layout.fragment_camera_details) {

    private val binding: FragmentCameraDetailsBinding by viewBinding(FragmentCameraDetailsBinding::bind)
    /**
     * navArgs reads the arguments lazily, on first use in onViewCreated.
     */
    private val args: CameraDetailsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // When no camera was passed, the title and the assigned text keep whatever the layout
        // sets.
        args.camera?.let { camera ->
            binding.toolbar.title = camera.serialNumber
            // ifBlank treats an empty or whitespace-only tracker as unassigned, so a tracker of
            // two spaces shows the unassigned string.
            binding.assignedCamera.text = camera.tracker.ifBlank { getString(R.string.unassigned) }
        }
    }
}
