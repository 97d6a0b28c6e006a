/*
 * Verifies the activation code from the navigation arguments, then lets the user either pick an
 * existing tracker to transfer history from or go to the setup-as-new screen. Three view model
 * flows drive the screen: errors hide the progress overlay and show an alert, the device list
 * fills the shared selection adapter, and a successful activation opens the success screen.
 * Picking a tracker closes the dialog, shows the overlay and calls activateDevice. The overlay
 * stays up until an error or an activation result arrives.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.tracker

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentTrackerActivationTransferHistoryBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.setup.TrackerTransferHistoryDomain
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showAlert

@AndroidEntryPoint
class TrackerActivationTransferHistoryFragment :
    Hilt_TrackerActivationTransferHistoryFragment(R.layout.fragment_tracker_activation_transfer_history) {

    private val viewModel: TrackerActivationTransferHistoryViewModel by viewModels()
    private val binding: FragmentTrackerActivationTransferHistoryBinding by viewBinding(
        FragmentTrackerActivationTransferHistoryBinding::bind
    )

    private val args: TrackerActivationTransferHistoryFragmentArgs by navArgs()

    /**
     * Assigned only in showTrackerSelectionList, so handleTrackerSelected depends on that dialog
     * having been shown first.
     */
    private lateinit var trackerSelectionDialog: AlertDialog
    /**
     * One adapter instance is reused by every dialog, so the list set from rmaDevices is still
     * there each time the dialog is reopened.
     */
    private val trackerSelectionAdapter by lazy {
        SingleRmaTrackerSelectionAdapter(::handleTrackerSelected)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            // Inclusive pop also removes trackerActivationFragment, returning to whatever screen
            // came before it.
            findNavController().popBackStack(R.id.trackerActivationFragment, true)
        }

        val activationCode = args.activationCode
        // Runs on every view creation, including after returning from the back stack, so
        // verification is requested again each time.
        viewModel.verifyActivationCode(activationCode)

        setupObservers()
        setupViews()
    }

    private fun setupObservers() {
        viewModel.errorMessage
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { message ->
                binding.progressBarLayout.visibility = View.GONE
                showAlert(message.title, message.message)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // A null value means no list has been delivered, so it is skipped and the adapter keeps
        // whatever it already holds.
        viewModel.rmaDevices
            .flowWithLifecycle(lifecycle)
            .onEach { devices ->
                if (devices != null) {
                    trackerSelectionAdapter.setAllTrackers(devices)
                }
            }
            .launchIn(lifecycleScope)

        viewModel.successfullyActivated
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { activated ->
                binding.progressBarLayout.visibility = View.GONE
                // Any emission hides the overlay, but only a non-null true navigates; false or
                // null leave the user on this screen.
                if (activated == true) {
                    findNavController().navigate(
                        TrackerActivationTransferHistoryFragmentDirections.toTrackerActivationSuccessFragment(
                            args.activatedCamera == null
                        )
                    )
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupViews() {
        // Consume clicks so views behind the progress overlay can't be tapped
        binding.progressBarLayout.setSafeOnClickListener { }
        binding.selectATrackerButton.setSafeOnClickListener {
            showTrackerSelectionList()
        }

        binding.setupAsNewButton.setSafeOnClickListener {
            findNavController().navigate(
                TrackerActivationTransferHistoryFragmentDirections.toTrackerActivationSetupAsNew(
                    args.activationCode,
                    args.activatedCamera
                )
            )
        }
    }

    private fun showTrackerSelectionList() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.select_a_tracker))

        val dialogView = layoutInflater.inflate(R.layout.dialog_recycler_view, null)
        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recycler_view)

        builder.setView(dialogView)
        // Replaced on every open, so dismiss in handleTrackerSelected acts on the most recently
        // shown dialog.
        trackerSelectionDialog = builder.create()
        trackerSelectionDialog.show()

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = trackerSelectionAdapter
    }

    fun handleTrackerSelected(tracker: TrackerTransferHistoryDomain) {
        trackerSelectionDialog.dismiss()
        binding.progressBarLayout.visibility = View.VISIBLE

        // The accessory is null when no activatedCamera was passed in the arguments.
        viewModel.activateDevice(args.activationCode, args.activatedCamera?.accessory, tracker)
    }
}
