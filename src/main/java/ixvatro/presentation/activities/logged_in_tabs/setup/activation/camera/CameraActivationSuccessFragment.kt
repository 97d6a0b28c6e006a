/*
 * Shows the screen after a camera is activated, where the user either links the camera to an
 * existing tracker or goes on to activate a new one. Linking fetches the trackers through the view
 * model, lists them in a dialog, asks for confirmation if the chosen tracker already has a camera,
 * and then asks the view model to assign it. The result arrives through two view-model flows: the
 * error flow shows an alert, and the assigned-tracker flow shows a confirmation that returns to
 * the camera setup screen. The progress overlay is shown before each request and hidden by
 * whichever callback or flow answers.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.camera

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.ixvatro.R
import com.ixvatro.databinding.FragmentCameraActivationSuccessBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ixvatro.domain.model.setup.TrackerSetupDomain
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showAlert
import ixvatro.util.AlertUtil

@AndroidEntryPoint
class CameraActivationSuccessFragment : Hilt_CameraActivationSuccessFragment(R.layout.fragment_camera_activation_success) {
    private val binding by viewBinding(FragmentCameraActivationSuccessBinding::bind)
    private val viewModel: CameraActivationSuccessViewModel by viewModels()
    private val args: CameraActivationSuccessFragmentArgs by navArgs()
    /**
     * Set each time the tracker list is shown; handleTrackerSelected only runs from that list, so
     * the dialog exists by then.
     */
    private lateinit var trackerSelectionDialog: AlertDialog
    /**
     * One adapter is reused for every dialog opening; setAllTrackers replaces its contents each
     * time.
     */
    private val trackerSelectionAdapter by lazy {
        SingleTrackerSelectionAdapter { tracker ->
            handleTrackerSelected(tracker)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // In standalone mode both assign buttons are hidden, leaving only the toolbar's back
        // navigation.
        binding.buttonsGroup.isGone = args.isStandalone
        setupClickListeners()
        setupObservers()
    }

    private fun setupClickListeners() {
        binding.apply {
            toolbar.setNavigationOnClickListener {
                // With inclusive set to false, this pops back to the camera setup screen and keeps
                // that screen on the stack.
                findNavController().popBackStack(R.id.cameraSetupFragment, false)
            }

            buttonAssignToExistingTracker.setSafeOnClickListener {
                // The fetch callback hides the overlay again in both the success branch and the
                // failure branch.
                binding.progressBarLayout.isVisible = true

                viewModel.fetchTrackers { trackers ->
                    binding.progressBarLayout.isGone = true

                    // A null list means the fetch failed. An empty list still opens the dialog,
                    // with no rows.
                    if (trackers != null) {
                        showTrackerSelectionList(trackers)
                    } else {
                        Toast.makeText(requireContext(), getString(R.string.failed_fetching_trackers), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            buttonAssignToNewTracker.setSafeOnClickListener {
                // The activated camera is passed on unchanged, so the new tracker's activation
                // flow receives it.
                findNavController().navigate(CameraActivationSuccessFragmentDirections.toTrackerActivationFragment(args.activatedCamera))
            }
        }
    }

    private fun setupObservers() {
        // Collection runs only while the view is at least STARTED and is cancelled with the view,
        // so binding access stays valid.
        viewModel.errorMessage.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { message ->
            binding.progressBarLayout.isGone = true
            showAlert(message.title, message.message)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.cameraAssignedTracker.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { assignedTracker ->
            assignedTracker?.let {
                binding.progressBarLayout.isGone = true

                // The dialog is not cancellable, so the user can only leave through Ok, which
                // returns to camera setup.
                AlertUtil.showMaterialAlertDialogNotCancellable(
                    context = requireContext(),
                    theme = R.style.MaterialAlertDialogTheme,
                    title = "Assigned",
                    message = "You have successfully assigned this camera to ${it.trackerName}.",
                    positiveButtonText = "Ok",
                    positiveButtonClick = {
                        findNavController().popBackStack(R.id.cameraSetupFragment, false)
                    }
                )
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun showTrackerSelectionList(trackers: List<TrackerSetupDomain>) {
        val builder = AlertDialog.Builder(requireContext())

        builder.setTitle(getString(R.string.select_a_tracker))

        // No parent is passed because the inflated view becomes the dialog's content.
        val view = layoutInflater.inflate(R.layout.dialog_recycler_view, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)

        builder.setView(view)

        // The dialog is stored before it is shown so that handleTrackerSelected can dismiss it.
        trackerSelectionDialog = builder.create()
        trackerSelectionDialog.show()

        recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = trackerSelectionAdapter
        }

        trackerSelectionAdapter.setAllTrackers(trackers)
    }

    private fun handleTrackerSelected(tracker: TrackerSetupDomain) {
        // The list closes before any confirmation or progress appears, so it does not stay on
        // screen behind them.
        trackerSelectionDialog.dismiss()

        // A tracker that already has a camera needs confirmation because assigning replaces its
        // current camera. Cancel does nothing.
        if (tracker.assignedCamera != null) {
            AlertUtil.showMaterialAlertDialog(
                context = requireContext(),
                theme = R.style.MaterialAlertDialogTheme,
                title = "Overwrite",
                message = "Are you sure you want to assign this camera to ${tracker.trackerName}? This will unassign the previous camera ${tracker.assignedCamera.cameraSerialNumber}.",
                positiveButtonText = "Assign",
                negativeButtonText = getString(R.string.cancel),
                positiveButtonClick = {
                    binding.progressBarLayout.isVisible = true
                    args.activatedCamera?.let { camera ->
                        viewModel.assignCameraToTracker(
                            camera.accessory,
                            tracker
                        )
                    }
                },
                negativeButtonClick = {}
            )
        } else {
            // Only the camera's accessory and the chosen tracker are sent. The outcome comes back
            // through cameraAssignedTracker or errorMessage.
            binding.progressBarLayout.isVisible = true
            args.activatedCamera?.let { camera ->
                viewModel.assignCameraToTracker(
                    camera.accessory,
                    tracker
                )
            }
        }
    }
}
