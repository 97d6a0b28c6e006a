/*
 * Shows one tracker's setup details and lets the user edit them through dialogs and other
 * navigation destinations. Collectors for the view model's uiState and errorMessage are registered
 * in onCreate, and onViewCreated sets the tracker id, wires the row clicks and result listeners,
 * then asks the view model to fetch. Every uiState emission redraws all rows through
 * setTrackerDetails. Name, group, VIN, odometer and camera edits go straight to view model update
 * methods from dialog buttons. Driver and notes edits navigate away and come back as fragment
 * results under the keys "SelectOneDriverFragment" and "TrackerSetupDetailEditNotesFragment".
 */
package ixvatro.presentation.activities.logged_in_tabs.setup

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.graphics.drawable.ColorDrawable
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ixvatro.R
import com.ixvatro.databinding.FragmentTrackerSetupDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToLong
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.setup.TrackerSetupDomain
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.camera.CamerasListAdapter
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.camera.GroupListAdapter
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showAlert
import ixvatro.util.ViewUtil

@AndroidEntryPoint
class TrackerSetupDetailFragment : Hilt_TrackerSetupDetailFragment(R.layout.fragment_tracker_setup_detail) {

    private val binding by viewBinding(FragmentTrackerSetupDetailBinding::bind)

    /**
     * Scoped to this fragment, so the loaded details and the group list survive configuration
     * changes together with it.
     */
    private val viewModel: TrackerSetupDetailViewModel by viewModels()
    /**
     * The driverId argument is the value that becomes the view model's trackerId.
     */
    private val args: TrackerSetupDetailFragmentArgs by navArgs()

    /**
     * Collectors start here, before the view exists; flowWithLifecycle only collects while the
     * lifecycle is at least STARTED, and by then the view and binding are available.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeErrorMessage()
        setupObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run before fetchTrackerDetail below and before any row click, because the view
        // model's fetch and update calls need this id.
        viewModel.trackerId = args.driverId

        binding.toolbar.setNavigationOnClickListener {
            // findNavControllerSafely is given this destination's id; if it returns null, the tap
            // does nothing.
            ViewUtil.findNavControllerSafely(this, R.id.trackerSetupDetailFragment)?.navigateUp()
        }

        setupRowClicks()
        setupResultListeners()
        // The fetch comes last, after the click and result listeners are in place.
        viewModel.fetchTrackerDetail()
    }

    private fun setupObservers() {
        // Each emission rewrites every field, not only the one that changed.
        viewModel.uiState.flowWithLifecycle(lifecycle).onEach { state ->
            setTrackerDetails(state.trackerDetails)
            binding.progressBar.visibility = if (state.isRefreshing) View.VISIBLE else View.GONE

            // A null trackerResetState shows nothing; true shows the success toast and false the
            // generic error toast, on every emission carrying that value.
            state.trackerResetState?.let {
                if (it) {
                    Toast.makeText(requireContext(), getString(R.string.reset_tracker_success), Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(requireContext(), getString(R.string.error), Toast.LENGTH_LONG).show()
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun setupRowClicks() {
        binding.nameLayout.setSafeOnClickListener {
            // The layout is inflated with no parent because the dialog hosts it as its content
            // view.
            val editTextIDView = layoutInflater.inflate(R.layout.a_new_preset_new_dialog, null)
            val editText = editTextIDView.findViewById<EditText>(R.id.editText)
            // The field is prefilled with the current name, or left empty if details have not
            // loaded yet.
            val trackerName = viewModel.uiState.value.trackerDetails?.trackerName.orEmpty()
            editText.setText(trackerName)

            MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialogTheme)
                .setTitle(R.string.name)
                .setView(editTextIDView)
                .setPositiveButton(R.string.save) { dialog, _ ->
                    editText.text?.toString()?.let { name -> viewModel.updateTrackerName(name) }
                    // The text is sent as typed, empty included; no validation happens here.
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .show()
        }
        binding.groupLayout.setSafeOnClickListener {
            // Before details load, tapping the group row does nothing.
            viewModel.uiState.value.trackerDetails?.let { tracker ->
                val allGroups = viewModel.allGroups
                // With no groups to choose from, a toast replaces the dialog.
                if (allGroups.isEmpty()) {
                    Toast.makeText(requireContext(), getString(R.string.not_able_to_assign_to_any_groups), Toast.LENGTH_LONG).show()
                    return@setSafeOnClickListener
                }
                // -1L is the selection used when the tracker's group name maps to no id in the
                // view model.
                val trackerGroupId = viewModel.getTrackerGroupId(tracker.groupName) ?: -1L
                val groupListAdapter = GroupListAdapter()
                groupListAdapter.setSelectedOption(trackerGroupId)
                groupListAdapter.setAllGroups(allGroups)

                val view = layoutInflater.inflate(R.layout.a_new_group_single_selection_layout, null)
                view.findViewById<RecyclerView>(R.id.group_recycler_view).apply {
                    adapter = groupListAdapter
                    layoutManager = LinearLayoutManager(requireContext())
                    addItemDecoration(
                        DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                            // A color resource is loaded as a drawable so the separators between
                            // group rows use the divider color.
                            val redDrawable = AppCompatResources.getDrawable(requireContext(), R.color.divider)!!
                            this.setDrawable(redDrawable)
                        }
                    )
                }

                // Save forwards the adapter's selected group id; cancel has a null listener, so it
                // only closes the dialog.
                MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialogTheme).apply {
                    setTitle(R.string.select_group)
                    setView(view)
                    setPositiveButton(R.string.save) { _, _ ->
                        viewModel.updateGroup(groupListAdapter.getSelectedGroupId()!!)
                    }
                    setNegativeButton(R.string.cancel, null)
                }.show()
            }
        }
        binding.driverLayout.setSafeOnClickListener {
            val driverId = viewModel.uiState.value.trackerDetails?.driverId
            // -1L is sent when no driver is assigned; the chosen driver returns through the
            // "SelectOneDriverFragment" result listener.
            val action = TrackerSetupDetailFragmentDirections.toSelectOneDriverFragment(driverId ?: -1L)
            findNavController().navigate(action)
        }
        binding.notesLayout.setSafeOnClickListener {
            val currentNotes = viewModel.uiState.value.trackerDetails?.notes.orEmpty()
            // The edited text returns through the "TrackerSetupDetailEditNotesFragment" result
            // listener.
            val action = TrackerSetupDetailFragmentDirections.toTrackerSetupDetailEditNotesFragment(currentNotes)
            findNavController().navigate(action)
        }
        binding.vinLayout.setSafeOnClickListener {
            val editTextIDView = layoutInflater.inflate(R.layout.a_new_preset_new_dialog, null)
            val editText = editTextIDView.findViewById<EditText>(R.id.editText)
            val trackerVin = viewModel.uiState.value.trackerDetails?.vin.orEmpty()
            editText.setText(trackerVin)

            MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialogTheme)
                .setTitle(R.string.vin)
                .setView(editTextIDView)
                .setPositiveButton(R.string.save) { dialog, _ ->
                    viewModel.updateVin(editText.text?.toString())
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .show()
        }
        binding.cameraLayout.setSafeOnClickListener {
            val tracker = viewModel.uiState.value.trackerDetails
            // Before details load, tapping the camera row does nothing.
            if (tracker == null) {
                return@setSafeOnClickListener
            }

            val camerasListAdapter = CamerasListAdapter()
            // The callback distinguishes failure (null) from an account with no cameras (empty
            // list); only a non-empty list opens the picker.
            viewModel.fetchAllCameras { cameras ->
                if (cameras == null) {
                    Toast.makeText(requireContext(), getString(R.string.failed_fetching_cameras), Toast.LENGTH_LONG).show()
                } else if (cameras.isEmpty()) {
                    Toast.makeText(requireContext(), getString(R.string.no_cameras_registered), Toast.LENGTH_LONG).show()
                } else {
                    showCameraSelectionList(camerasListAdapter, tracker)
                    // The dialog and adapter are set up first, then the cameras and this tracker's
                    // id are handed to the adapter.
                    camerasListAdapter.setAllCameras(cameras, tracker.trackerId)
                }
            }
        }
        binding.odometerLayout.setSafeOnClickListener {
            val editTextIDView = layoutInflater.inflate(R.layout.a_new_preset_new_dialog, null)
            val editText = editTextIDView.findViewById<EditText>(R.id.editText)
            // The stored value is rounded to a whole number for editing, e.g. 1234.6 becomes
            // "1235"; with no odometer, the field stays empty.
            val odometerText = viewModel.uiState.value.trackerDetails?.odometer?.value
                ?.let {
                    viewModel.uiState.value.trackerDetails?.odometer?.value?.roundToLong().toString()
                }
                .orEmpty()
            editText.setText(odometerText)
            // The number input type limits the keyboard to digits.
            editText.inputType = InputType.TYPE_CLASS_NUMBER

            MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialogTheme)
                .setTitle(getString(R.string.odometer))
                .setView(editTextIDView)
                .setPositiveButton(getString(R.string.save)) { _, _ ->
                    val odometer = editText.text.toString().toDoubleOrNull() ?: 0.0
                    // An empty or unparsable entry arrives here as 0.0, so saving a cleared field
                    // sends zero.
                    viewModel.updateOdometer(odometer)
                }
                .setNegativeButton(getString(R.string.cancel), null)
                .show()
        }
        // Only an explanatory dialog; nothing is changed.
        binding.checkEngineCompatibleInfo.setSafeOnClickListener {
            MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialogTheme)
                .setTitle(getString(R.string.check_engine_compatible))
                .setMessage(getString(R.string.check_engine_compatible_description))
                .setPositiveButton(getString(R.string.ok), null)
                .show()
        }
    }

    /**
     * The keys must match the ones the destinations use when they set their results.
     */
    private fun setupResultListeners() {
        setFragmentResultListener("SelectOneDriverFragment") { _, bundle ->
            val driverId = bundle.getLong("driverId")
            viewModel.updateDriver(driverId)
        }

        setFragmentResultListener("TrackerSetupDetailEditNotesFragment") { _, bundle ->
            val notes = bundle.getString("notes")
            viewModel.updateNotes(notes)
        }
    }

    /**
     * Builds the camera picker around an adapter the caller already owns, so the caller can fill
     * the adapter after the dialog is shown.
     */
    fun showCameraSelectionList(camerasListAdapter: CamerasListAdapter, tracker: TrackerSetupDomain) {
        val itemView = layoutInflater.inflate(R.layout.a_new_group_single_selection_layout, null)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.group_recycler_view)
        recyclerView.adapter = camerasListAdapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        val dividerItemDecoration =
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // The separators are drawn in the floating-menu divider color, set as a ColorDrawable.
        dividerItemDecoration.setDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.floating_menu_divider_color
                )
            )
        )
        recyclerView.addItemDecoration(dividerItemDecoration)

        val alertDialogBuilder = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.MaterialAlertDialogTheme
        )
        alertDialogBuilder.setTitle(R.string.cameras)
        alertDialogBuilder.setView(itemView)
        // Save reads both the adapter's new selection and the selection it started with, and hands
        // both, along with the tracker, to assignNewCameraToTracker.
        alertDialogBuilder.setPositiveButton(R.string.save) { _, _ ->
            val newSelectedCamera = camerasListAdapter.getSelectedCamera()
            val oldSelectedCamera = camerasListAdapter.getOldSelectedCamera()
            viewModel.assignNewCameraToTracker(
                requireContext(),
                tracker,
                newSelectedCamera,
                oldSelectedCamera
            )
        }
        alertDialogBuilder.setNegativeButton(R.string.cancel, null)
        alertDialogBuilder.show()
    }

    private fun setTrackerDetails(tracker: TrackerSetupDomain?) {
        // A null tracker leaves every view as it was, so the screen keeps the last details it
        // showed.
        if (tracker == null) return

        // A standalone tracker makes the camera row not clickable and hides its caret.
        binding.cameraLayout.isClickable = !tracker.isStandalone
        binding.cameraCaret.visibility = if (tracker.isStandalone) View.GONE else View.VISIBLE

        // Only an exact "Offline" status counts as not reporting; any other value, null included,
        // shows reporting.
        if (tracker.trackerStatus == OFFLINE) {
            binding.status.text = getString(R.string.not_reporting)
            binding.status.setTextColor(ContextCompat.getColor(requireContext(), R.color.status_not_reporting))
            binding.statusCaret.visibility = View.VISIBLE
            // Only in the offline case does tapping the status row open troubleshooting.
            binding.statusLayout.setSafeOnClickListener {
                showTroubleshootingDialog(tracker)
            }
        } else {
            binding.status.text = getString(R.string.reporting)
            binding.status.setTextColor(ContextCompat.getColor(requireContext(), R.color.status_reporting))
            binding.statusCaret.visibility = View.GONE
        }

        // Here, we use the most recent group name from the viewModel if available
        val updatedGroupName = viewModel.uiState.value.trackerDetails?.groupName ?: tracker.groupName
        // A group named "Default" is shown with the no_group string instead of its raw name.
        binding.group.text =  if (updatedGroupName == "Default") getString(R.string.no_group) else updatedGroupName

        binding.name.text = tracker.trackerName
        binding.driver.text = tracker.driverName ?: getString(R.string.unassigned)
        binding.notes.text = tracker.notes ?: getString(R.string.none)
        // The VIN prefers the view model's current state, then the passed tracker, then the none
        // string.
        binding.vin.text = viewModel.uiState.value.trackerDetails?.vin ?: tracker.vin ?: getString(R.string.none)
        binding.yearMakeModel.text = tracker.yearMakeModel ?: getString(R.string.none)
        binding.camera.text = tracker.assignedCamera?.cameraSerialNumber ?: getString(R.string.unassigned)
        // The odometer is shown with its units, or the none string when absent.
        binding.odometer.text = tracker.odometer?.getFormattedOdometerWithUnits() ?: getString(R.string.none)
        binding.imei.text = tracker.imei ?: getString(R.string.none)
        binding.serialNumber.text = tracker.serialNumber ?: getString(R.string.none)
        binding.iftaEnabled.text = if (tracker.iftaEnabled) getString(R.string.yes) else getString(R.string.no)
        binding.checkEngineCompatible.text = if (tracker.checkEngineCompatible) getString(R.string.yes) else getString(R.string.no)
    }

    private fun showTroubleshootingDialog(tracker: TrackerSetupDomain) {
        // Troubleshooting needs the IMEI; without it, or without a nav controller, nothing
        // happens.
        tracker.imei?.let { imei ->
            ViewUtil.findNavControllerSafely(this, R.id.trackerSetupDetailFragment)?.let { navController ->
                val action = TrackerSetupDetailFragmentDirections.toTroubleShootBottomFragment(
                    imei,
                    tracker.trackerName
                )
                navController.navigate(action)
            }
        }
    }

    private fun observeErrorMessage() {
        // Each error event becomes an alert with its title and message, collected under the same
        // lifecycle rules as uiState.
        viewModel.errorMessage
            .flowWithLifecycle(lifecycle)
            .onEach { event -> showAlert(event.title, event.message) }
            .launchIn(lifecycleScope)
    }

    companion object {
        /**
         * setTrackerDetails compares trackerStatus against this value to choose the not-reporting
         * display.
         */
        const val OFFLINE = "Offline"
        const val DEFAULT = "Default"
    }
}
