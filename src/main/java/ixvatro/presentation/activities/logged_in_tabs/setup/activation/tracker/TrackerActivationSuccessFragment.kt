/*
 * Shows the success screen at the end of tracker activation. The toolbar's back arrow leaves the
 * whole activation flow in one step. It pops the back stack inclusively to one of two start
 * destinations, chosen by a navigation argument.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.tracker

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.ixvatro.R
import com.ixvatro.databinding.FragmentTrackerActivationSuccessBinding

import dagger.hilt.android.AndroidEntryPoint

import ixvatro.util.ViewUtil.Companion.findNavControllerSafely

@AndroidEntryPoint
class TrackerActivationSuccessFragment :
    Hilt_TrackerActivationSuccessFragment(R.layout.fragment_tracker_activation_success) {

    private val binding: FragmentTrackerActivationSuccessBinding by viewBinding(FragmentTrackerActivationSuccessBinding::bind)
    private val args: TrackerActivationSuccessFragmentArgs by navArgs()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            // True pops back to the tracker activation screen; otherwise it pops back to the
            // camera activation screen.
            if (args.popBackToTrackerSetup) {
                // Inclusive true removes that destination as well. If no controller is returned,
                // the safe call means the tap does nothing.
                findNavControllerSafely(R.id.trackerActivationSuccessFragment)?.popBackStack(
                    R.id.trackerActivationFragment,
                    true
                )
            } else {
                findNavControllerSafely(R.id.trackerActivationSuccessFragment)?.popBackStack(
                    R.id.cameraActivationFragment,
                    true
                )
            }
        }
    }
}
