/*
 * Collects the settings for activating a tracker as a new device (name, group, VIN, odometer,
 * notes and an optional camera) and submits them through the view model. The view model holds
 * every edited value; dialogs write to it first and then copy the value into the bound view, and
 * setupViews reads the same fields back when the view is built. Activation starts from the
 * toolbar's first menu item, which shows a progress overlay; the successfullyActivated and
 * errorMessage flows hide it again and either navigate onward or show an alert. Camera data is
 * requested last in onViewCreated, after every collector and listener is in place.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.tracker

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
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
import com.ixvatro.databinding.FragmentTrackerActivationSetupAsNewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.camera.GroupListAdapter
import ixvatro.presentation.activities.logged_in_tabs.setup.activation.camera.CameraAndTrackerListAdapter
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showAlert
import ixvatro.util.ViewUtil

@AndroidEntryPoint
class TrackerActivationSetupAsNewFragment : Hilt_TrackerActivationSetupAsNewFragment(R.layout.fragment_tracker_activation_setup_as_new) {

    private val binding: FragmentTrackerActivationSetupAsNewBinding by viewBinding(
        FragmentTrackerActivationSetupAsNewBinding::bind
    )

    private val viewModel: TrackerActivationSetupAsNewViewModel by viewModels()

    private val args: TrackerActivationSetupAsNewFragmentArgs by navArgs()

    /**
     * The setup calls run before fetchAllCameras, so the camera observer and the click handlers
     * exist before any camera data can arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupResultListeners()
        setupObservers()
        setupViews()
        setupClickListeners()
        viewModel.fetchAllCameras(args.activatedCamera)
    }

    /**
     * The key must match the one the notes-editing screen uses when it sets its result; otherwise
     * edited notes never reach this screen.
     */
    private fun setupResultListeners() {
        // Listen for the result from the EditNotesFragment
        setFragmentResultListener("TrackerSetupDetailEditNotesFragment") { _, bundle ->
            val notes = bundle.getString("notes")
            // Storing the notes in the view model as well as the field lets setupViews restore
            // them if the view is rebuilt.
            viewModel.notes = notes
            binding.notes.setText(notes)
        }
    }

    /**
     * Each collector uses flowWithLifecycle, so it only runs while the fragment is at least
     * STARTED.
     */
    private fun setupObservers() {
        // Any emission hides the overlay, but only true navigates. A false value leaves the user
        // on this screen. The success screen's flag is true when no camera came in through the
        // arguments.
        viewModel.successfullyActivated.flowWithLifecycle(lifecycle).onEach {
            binding.progressBarLayout.visibility = View.GONE
            if (it == true) {
                // The safe call skips navigation when no controller is returned, rather than
                // throwing.
                ViewUtil.findNavControllerSafely(this, R.id.trackerActivationSetupAsNew)
                    ?.navigate(
                        TrackerActivationSetupAsNewFragmentDirections.toTrackerActivationSuccessFragment(
                            args.activatedCamera == null
                        )
                    )
            }
        }.launchIn(lifecycleScope)
        // When isCameraShown is false, the whole camera row is hidden. Otherwise a null camera
        // shows the no-camera text.
        viewModel.shouldShowCameras.flowWithLifecycle(lifecycle).onEach {
            binding.cameraLayout.visibility = if (it.isCameraShown) View.VISIBLE else View.GONE
            binding.camera.text = it.camera?.serialNumber ?: context?.getString(R.string.no_camera_assigned)
        }.launchIn(lifecycleScope)
        // Every error removes the overlay so the user can edit the form and try again.
        viewModel.errorMessage.flowWithLifecycle(lifecycle).onEach {
            binding.progressBarLayout.visibility = View.GONE
            showAlert(it.title, it.message)
        }.launchIn(lifecycleScope)
    }

    private fun setupViews() {
        binding.trackerName.setText(viewModel.name)
        binding.group.setText(viewModel.groupName)
        binding.vin.setText(viewModel.vin)
        binding.odometer.setText(viewModel.odometer)
        binding.notes.setText(viewModel.notes)
        // If the fragment has no context, the fallback is null and the field is left empty instead
        // of showing the placeholder.
        binding.camera.text = viewModel.selectedCamera?.serialNumber ?: context?.getString(R.string.no_camera_assigned)
        // Swallow clicks so the views behind the progress overlay stay untouchable
        binding.progressBarLayout.setOnClickListener { }
        // The watcher keeps the clear button visible only while there is text. It also flags an
        // emptied name at once, before any attempt to submit.
        binding.trackerName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun afterTextChanged(editable: Editable?) {
                binding.clearText.isVisible = !editable.isNullOrEmpty()
                if (editable.isNullOrEmpty()) {
                    binding.trackerName.error = "Required"
                }
            }
        })
        // The search and done IME actions, and an Enter key press-down, hide the keyboard and are
        // consumed. Any other action returns false so the default handling still runs.
        binding.trackerName.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE ||
                (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                ViewUtil.hideKeyboard(this)
                true
            } else {
                false
            }
        }
    }

    private fun setupClickListeners() {
        binding.toolbar.setNavigationOnClickListener {
            // Because the pop is inclusive, trackerActivationFragment is removed as well, so back
            // leaves the whole activation flow and not just this step.
            ViewUtil.findNavControllerSafely(this, R.id.trackerActivationSetupAsNew)?.popBackStack(R.id.trackerActivationFragment, true)
        }
        // Item 0 starts activation. A name that is empty or only whitespace blocks submission and
        // returns false without showing the overlay.
        binding.toolbar.menu.getItem(0).setOnMenuItemClickListener {
            if (binding.trackerName.text.isNullOrBlank()) {
                binding.trackerName.error = "Required"
                return@setOnMenuItemClickListener false
            }
            // The overlay is shown before the call. Only an emission on successfullyActivated or
            // errorMessage hides it again.
            binding.progressBarLayout.visibility = View.VISIBLE
            val activationCode = args.activationCode
            viewModel.activateDevice(activationCode, binding.trackerName.text.toString())
            ViewUtil.hideKeyboard(this@TrackerActivationSetupAsNewFragment)
            return@setOnMenuItemClickListener true
        }
        binding.clearText.setSafeOnClickListener {
            binding.trackerName.text?.clear()
        }
        binding.groupLayout.setSafeOnClickListener {
            // With no groups, a toast is shown and no dialog opens, so the adapter is never given
            // an empty list.
            val groups = viewModel.allGroups
            if (groups.isEmpty()) {
                Toast.makeText(requireContext(), getString(R.string.not_able_to_assign_to_any_groups), Toast.LENGTH_LONG).show()
                return@setSafeOnClickListener
            }
            val groupsAdapter = GroupListAdapter().apply {
                // -1L marks "no current group" when the view model has no groupId yet.
                setSelectedOption(viewModel.groupId ?: -1L)
                setAllGroups(groups)
            }
            // Passing a null parent is fine here because the dialog becomes the view's container.
            val groupListView =
                layoutInflater.inflate(R.layout.a_new_group_single_selection_layout, null)
            val recyclerView = groupListView.findViewById<RecyclerView>(R.id.group_recycler_view)
            recyclerView.adapter = groupsAdapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            val itemDecoration = DividerItemDecoration(
                requireContext(),
                LinearLayoutManager.VERTICAL
            )
            itemDecoration.setDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.color.divider
                )!!
            )
            recyclerView.addItemDecoration(itemDecoration)
            val alertDialog = MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialogTheme)
            alertDialog.setTitle(R.string.select_group)
            alertDialog.setView(groupListView)
            // Save copies both the id and the name from the adapter's selection. Cancel changes
            // neither, so the two stay in step.
            alertDialog.setPositiveButton(R.string.save) { _, _ ->
                val selectedGroup = groupsAdapter.selectedGroup
                viewModel.groupId = selectedGroup.groupId
                viewModel.groupName = selectedGroup.groupName
                binding.group.text = viewModel.groupName
            }
            alertDialog.setNegativeButton(R.string.cancel, null)
            alertDialog.show()
        }
        binding.vinLayout.setSafeOnClickListener {
            val view = layoutInflater.inflate(R.layout.a_new_preset_new_dialog, null)
            val editText = view.findViewById<EditText>(R.id.editText)
            // A null VIN opens the editor empty. On save, blank input is stored as an empty
            // string, not null.
            editText.setText(viewModel.vin ?: "")
            MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialogTheme)
                .setTitle(R.string.vin)
                .setView(view)
                .setPositiveButton(R.string.save) { _, _ ->
                    viewModel.vin = editText.text?.toString()
                    binding.vin.text = viewModel.vin
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
        // The odometer editor starts at "0" when no value has been set yet.
        binding.odometerLayout.setSafeOnClickListener {
            val view = layoutInflater.inflate(R.layout.a_new_preset_new_dialog, null)
            val editText = view.findViewById<EditText>(R.id.editText)
            editText.setText(viewModel.odometer ?: "0")
            MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialogTheme)
                .setTitle(getString(R.string.odometer))
                .setView(view)
                .setPositiveButton(getString(R.string.save)) { _, _ ->
                    val odometerValue = editText.text.toString().toDoubleOrNull()
                    viewModel.odometer = odometerValue?.toString() ?: "0"
                    binding.odometer.text = viewModel.odometer
                }
                .setNegativeButton(getString(R.string.cancel), null)
                .show()
        }
        binding.cameraLayout.setSafeOnClickListener {
            showCameraSelectionList()
        }
        binding.notesLayout.setSafeOnClickListener {
            // The current notes go out as a navigation argument. The edited text comes back
            // through the result listener set up in setupResultListeners.
            findNavController().navigate(
                TrackerActivationSetupAsNewFragmentDirections.toNewTrackerSetupDetailEditNotesFragment(viewModel.notes ?: "")
            )
        }
    }

    /**
     * Opens a single-choice dialog over the view model's camera list, with the stored
     * selectedCameraIndex preselected.
     */
    private fun showCameraSelectionList() {
        val viewCamerasList = layoutInflater.inflate(R.layout.a_new_group_single_selection_layout, null)
        val camerasRecyclerView = viewCamerasList.findViewById<RecyclerView>(R.id.group_recycler_view)
        val adapter = CameraAndTrackerListAdapter()
        adapter.submitList(viewModel.allCameras)
        adapter.setSelected(viewModel.selectedCameraIndex)
        camerasRecyclerView.adapter = adapter
        camerasRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        val itemDecoration = DividerItemDecoration(
            requireContext(),
            LinearLayoutManager.VERTICAL
        )
        itemDecoration.setDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.floating_menu_divider_color
                )
            )
        )
        camerasRecyclerView.addItemDecoration(itemDecoration)
        val alertDialog = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.MaterialAlertDialogTheme
        )
        alertDialog.setTitle(R.string.cameras)
        alertDialog.setView(viewCamerasList)
        // Save takes whatever the adapter currently has selected, which may be null. A null
        // selection clears the camera in the view model, and the field shows the no-camera text.
        // The text is looked up through the dialog builder's context.
        alertDialog.setPositiveButton(R.string.save) { _, _ ->
            val selectedCamera = adapter.getCurrentlySelectedTracker()
            viewModel.selectedCamera = selectedCamera
            binding.camera.text = selectedCamera?.serialNumber ?: alertDialog.context.getString(R.string.no_camera_assigned)
        }
        alertDialog.setNegativeButton(R.string.cancel, null)
        alertDialog.show()
    }
}
