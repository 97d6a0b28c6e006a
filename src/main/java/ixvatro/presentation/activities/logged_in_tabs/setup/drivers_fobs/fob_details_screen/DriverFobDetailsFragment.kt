/*
 * Shows one driver fob's details and lets the user change its assigned driver, and its driver ID
 * when the screen mode is ADD_NEW. The fob from the navigation arguments goes into the view model,
 * and the fragment renders the view model's UI state. One-shot actions from the view model become
 * navigation. Picks made on the driver and driver ID screens come back as fragment results and are
 * forwarded to the view model. The toolbar's save item asks the view model to save the changes.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen

import android.os.Bundle
import android.view.View

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.ixvatro.R
import com.ixvatro.databinding.FragmentDriverFobDetailsBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.edit_assigned_driver_id.EditAssignedDriverIdDialogFragment
import ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.model.DriverFobDetailsAction
import ixvatro.presentation.util.setSafeOnClickListener

@AndroidEntryPoint
class DriverFobDetailsFragment : Hilt_DriverFobDetailsFragment(R.layout.fragment_driver_fob_details) {

    private val binding by viewBinding(FragmentDriverFobDetailsBinding::bind)
    private val viewModel: DriverFobDetailsViewModel by viewModels()
    private val args: DriverFobDetailsFragmentArgs by navArgs()

    /**
     * Collectors and result listeners are set here, in the fragment's lifecycleScope, so they are
     * registered once per fragment instance rather than once per view. The fob is pushed to the
     * view model only after they are in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeUiState()
        observeAction()
        initFragmentResultListeners()
        viewModel.setFobDetails(args.fobDetails)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbarListeners()
        initButtonsListeners()
    }

    private fun observeUiState() {
        // flowWithLifecycle collects only while the fragment is at least STARTED, when its view
        // exists, so touching the binding is valid here. A null fobDetails leaves the fields as
        // they were.
        viewModel.uiState.flowWithLifecycle(lifecycle).onEach { uiState ->
            uiState.fobDetails?.let { fobDetails ->
                binding.assignedDriverIdSubtitle.text = fobDetails.serialNumber
                binding.assignedDriverSubtitle.text = fobDetails.appDriverName
                    ?: getString(R.string.unassigned)
                // The battery group is hidden when there is no reading, so the "null%" text set
                // below is never shown. A reading of 85 shows "85%".
                binding.batteryPercentageGroup.isVisible =
                    fobDetails.batteryPct != null
                binding.batteryPercentageSubtitle.text =
                    "${fobDetails.batteryPct}%"
            }
        }.launchIn(lifecycleScope)
    }

    private fun observeAction() {
        // NavigateToDriverFobs pops this screen off the back stack. NavigateToEditDriverId opens
        // the driver ID dialog.
        viewModel.action.flowWithLifecycle(lifecycle).onEach { action ->
            when (action) {
                is DriverFobDetailsAction.NavigateToDriverFobs -> {
                    findNavController().popBackStack()
                }

                is DriverFobDetailsAction.NavigateToEditDriverId -> {
                    findNavController().navigate(
                        DriverFobDetailsFragmentDirections.toEditAssignedDriverId(
                            action.fobDetails,
                            EditAssignedDriverIdDialogFragment.ScreenMode.EDIT
                        )
                    )
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun initFragmentResultListeners() {
        // The request key and bundle keys must match what the driver picker sets. A missing ID
        // reads as 0, and a missing name becomes an empty string.
        setFragmentResultListener("AssignedDriverFragment") { _, result ->
            val selectedAssignedDriverId =
                result.getLong("driverIdBundleKey")
            val selectedAssignedDriverName =
                result.getString("driverNameBundleKey").orEmpty()
            viewModel.updateAssignedDriver(
                selectedAssignedDriverName,
                selectedAssignedDriverId
            )
        }
        // The dialog returns the new serial number as a string. If it is missing, an empty string
        // is passed on.
        setFragmentResultListener("EditAssignedDriverIdDialogFragment") { _, result ->
            val newAssignedDriverId =
                result.getString("serialNumberBundleKey").orEmpty()
            viewModel.updateAssignedDriverId(newAssignedDriverId)
        }
    }

    private fun initToolbarListeners() {
        binding.fobDetailsToolbar.apply {
            setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            // Returning true marks the save item as handled. Any other item returns false and is
            // left to default handling.
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.save -> {
                        viewModel.saveChanges()
                        true
                    }

                    else -> false
                }
            }
            title = when (args.mode) {
                ScreenMode.EDIT -> {
                    getString(R.string.edit_fob)
                }

                ScreenMode.ADD_NEW -> {
                    getString(R.string.add_a_new_fob)
                }
            }
        }
    }

    private fun initButtonsListeners() {
        // The driver ID can only be changed when adding a new fob
        if (args.mode == ScreenMode.EDIT) {
            binding.assignedDriverIdCaret.isGone = true
        } else {
            binding.assignedDriverIdButton.setSafeOnClickListener {
                viewModel.navigateToEditDriverId()
            }
        }

        // The driver picker opens with no arguments. Its choice comes back through the
        // "AssignedDriverFragment" result listener.
        binding.assignedDriverButton.setSafeOnClickListener {
            val assignedDriverFragmentDirections =
                DriverFobDetailsFragmentDirections.toAssignedDriver()
            findNavController().navigate(assignedDriverFragmentDirections)
        }
    }

    /**
     * Passed as a navigation argument, this mode picks the toolbar title and whether the driver ID
     * row can be tapped.
     */
    enum class ScreenMode {
        EDIT,
        ADD_NEW
    }
}
