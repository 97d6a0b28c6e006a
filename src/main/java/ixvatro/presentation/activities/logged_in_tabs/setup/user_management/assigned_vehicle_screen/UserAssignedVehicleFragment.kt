/*
 * Lets a user pick a tracker or a driver fob as their assigned vehicle and returns the choice to
 * the previous screen. The fragment draws state from UserAssignedVehicleViewModel and forwards
 * switch and button taps to it. Picks returned by the tracker and fob screens are fed into
 * updateVehicle. The toolbar's navigation icon asks the view model to save, and only when it emits
 * SaveAssigned does the fragment publish the result bundle under the companion keys and pop
 * itself.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.assigned_vehicle_screen

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.BuildConfig
import com.ixvatro.R
import com.ixvatro.databinding.FragmentUserAssignedVehicleBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.general.ProductFlavor
import ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.DriversFobsFragment
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.assigned_vehicle_screen.model.UserAssignedVehicleAction
import ixvatro.presentation.util.setSafeOnClickListener

@AndroidEntryPoint
class UserAssignedVehicleFragment :
    Hilt_UserAssignedVehicleFragment(R.layout.fragment_user_assigned_vehicle) {

    private val binding: FragmentUserAssignedVehicleBinding by viewBinding()
    private val viewModel: UserAssignedVehicleViewModel by viewModels()
    private val args: UserAssignedVehicleFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers and result listeners are registered in onCreate so they are set up once per
        // fragment instance rather than once per view.
        observeUiState()
        observeAction()
        initFragmentResultListeners()
        // Runs on every onCreate, so the navigation arguments are pushed into the view model each
        // time the fragment is created.
        viewModel.updateVehicle(
            assignedId = args.assignedVehicleId,
            assignedName = args.assignedVehicleName,
            driverIdIsSelected = args.driverIdIsSelected,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbarListeners()
        initDriverIdSwitch()
        initAssignedButton()
        initUnassignTrackerButton()
        // This is only the starting visibility: once the state carries account settings,
        // observeUiState overwrites it with isDriverFOBEnabled.
        binding.driverIdAssignedVehicleGroup.isVisible =
            BuildConfig.FLAVOR != ProductFlavor.MOTOSAFETY.productName
    }

    private fun observeUiState() {
        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { uiState ->
                binding.switchDriverIdAssignedVehicle.isChecked = uiState.driverIdIsSelected
                with(binding) {
                    titleAssignedVehicle.text = getString(
                        if (uiState.driverIdIsSelected) R.string.assigned_driver_id
                        else R.string.assigned_vehicle
                    )
                    subtitleAssignedVehicle.text =
                        uiState.assignedVehicleName ?: getString(R.string.unassigned)
                    // With null account settings the group keeps whatever visibility it already
                    // had.
                    uiState.accountSettings?.let { accountSettings ->
                        driverIdAssignedVehicleGroup.isVisible =
                            accountSettings.isDriverFOBEnabled
                    }
                    // The unassign button shows only while an id is assigned, so it hides again
                    // after unassignTracker clears the id.
                    unassignButton.isVisible = uiState.assignedVehicleId != null
                }
            }
            .launchIn(lifecycleScope)

    }

    private fun observeAction() {
        viewModel.action
            .flowWithLifecycle(lifecycle)
            .onEach { action ->
                if (action is UserAssignedVehicleAction.SaveAssigned) {
                    setFragmentResult(
                        ITEM_ASSIGNED_VEHICLE_REQUEST_KEY,
                        bundleOf(
                            NAME_BUNDLE_KEY to action.assignedName,
                            ID_BUNDLE_KEY to (action.assignedId ?: -1L),
                            DRIVER_FOB_BUNDLE_KEY to action.driverIdIsSelected
                        )
                    )
                    // The result is set before popping, so the previous screen's listener can
                    // receive the bundle once it is started again.
                    findNavController().popBackStack()
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun initDriverIdSwitch() {
        with(binding.switchDriverIdAssignedVehicle) {
            setSafeOnClickListener {
                // isChecked is read inside the click, after the toggle has flipped, so the view
                // model receives the new value.
                viewModel.updateDriverIdSwitch(isChecked)
            }
        }
    }

    private fun initAssignedButton() {
        // Every view referenced by this helper gets the same handler. The switch decides the
        // picker: checked opens the fobs list in SELECT mode, and unchecked opens the tracker
        // list.
        binding.buttonAssignedVehicle.referencedIds.forEach { id ->
            binding.root.findViewById<View>(id).setSafeOnClickListener {
                if (binding.switchDriverIdAssignedVehicle.isChecked) {
                    findNavController().navigate(
                        UserAssignedVehicleFragmentDirections.toDriversFobs(
                            DriversFobsFragment.ScreenMode.SELECT
                        )
                    )
                } else {
                    findNavController().navigate(
                        UserAssignedVehicleFragmentDirections.toUserAssignedTracker()
                    )
                }
            }
        }
    }

    private fun initUnassignTrackerButton() {
        binding.unassignButton.setSafeOnClickListener {
            viewModel.unassignTracker()
        }
    }

    private fun initFragmentResultListeners() {
        // These request and bundle keys are literal strings that must match what the picker
        // screens send. A missing id reads as 0L because getLong defaults to 0.
        setFragmentResultListener("UserAssignedTrackerFragment") { _, bundle ->
            val id = bundle.getLong("trackerIdBundleKey")
            val name = bundle.getString("trackerNameBundleKey")
            // Passes null for the switch flag, so only the id and name come from the pick.
            viewModel.updateVehicle(assignedId = id, assignedName = name, driverIdIsSelected = null)
        }
        setFragmentResultListener("DriversFobsFragment") { _, bundle ->
            val id = bundle.getLong("fobIdBundleKey")
            val name = bundle.getString("fobNameBundleKey")
            viewModel.updateVehicle(assignedId = id, assignedName = name, driverIdIsSelected = null)
        }
    }

    private fun initToolbarListeners() {
        with(binding.assignedVehicleToolbar) {
            // The toolbar title comes from the role passed in the navigation arguments.
            title = args.userRole.title
            setNavigationOnClickListener {
                // Back navigation does not pop here; it triggers a save, and the pop waits for the
                // SaveAssigned action.
                viewModel.saveAssigned()
            }
        }
    }

    companion object {
        /**
         * The previous screen must listen under this request key and read the three bundle keys
         * below.
         */
        const val ITEM_ASSIGNED_VEHICLE_REQUEST_KEY = "UserAssignedVehicleFragment"
        const val NAME_BUNDLE_KEY = "assignedVehicleNameBundleKey"
        const val ID_BUNDLE_KEY = "assignedVehicleIdBundleKey"
        const val DRIVER_FOB_BUNDLE_KEY = "assignedVehicleDriverFobBundleKey"
    }
}
