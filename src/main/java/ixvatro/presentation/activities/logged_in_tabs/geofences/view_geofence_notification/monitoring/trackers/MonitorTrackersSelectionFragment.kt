/*
 * Lets the user choose which trackers a geofence notification monitors, with a select-all switch.
 * The notification being edited comes from a view model scoped to the activity, while trackers
 * arrive as a flow from this fragment's own view model and feed a multi-select adapter stored on
 * it. The adapter must exist before observeTrackers runs, since the collector dereferences it with
 * !!. Saving writes the selected ids back to the activity-scoped view model, triggers its API
 * update and pops the back stack. A flag stops switch changes made in code from calling back into
 * select-all or clear.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.monitoring.trackers

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentMultiselectionSelectAllBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.GeofenceDefinitionViewModel
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.multiselector_adapter_string_id.MultiSelectDelegateStringId
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.multiselector_adapter_string_id.MultiSelectorAdapterStringId
import ixvatro.presentation.util.showAlert

@AndroidEntryPoint
class MonitorTrackersSelectionFragment :
    Hilt_MonitorTrackersSelectionFragment(R.layout.fragment_multiselection_select_all),
    MultiSelectDelegateStringId {


    /**
     * Fragment-scoped; it keeps the adapter reference that the menu, the switch and the tracker
     * collector all read.
     */
    private val monitorTrackersViewModel by viewModels<MonitorTrackersViewModel>()
    private lateinit var geofenceDefinitionViewModel: GeofenceDefinitionViewModel
    /**
     * True only while userChangedSelection sets the switch, so the switch listener skips selectAll
     * and clearSelected for that change.
     */
    private var settingAllSelectedProgrammatically = false

    private val binding by viewBinding(FragmentMultiselectionSelectAllBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this returns the same instance other fragments of that
        // activity get, and edits outlive this fragment.
        geofenceDefinitionViewModel =
            ViewModelProvider(requireActivity())[GeofenceDefinitionViewModel::class.java]
        // Tied to the fragment lifecycle rather than the view lifecycle, so this collector is
        // started once per fragment instance.
        observeErrorMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tracker collector is attached only at the end of this method, after the adapter has
        // been assigned.
        monitorTrackersViewModel.getTrackers()

        binding.toolbar.title = "Tracker Monitoring"
        binding.toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }
        // Selection is stored before updateGeofenceNotificationApi so the update carries it. Save
        // pops the activity's back stack, while navigation pops the parent's.
        binding.toolbar.menu.getItem(0).setOnMenuItemClickListener {
            val selectedIds = monitorTrackersViewModel.adapterStringId!!.selectedIds
            geofenceDefinitionViewModel.saveMonitorTracker(selectedIds)
            geofenceDefinitionViewModel.updateGeofenceNotificationApi()
            requireActivity().supportFragmentManager.popBackStack()
            true
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val itemDecorator = DividerItemDecoration(
            requireContext(),
            LinearLayoutManager.VERTICAL
        )
        itemDecorator.setDrawable(resources.getDrawable(R.drawable.divider, null))
        binding.recyclerView.addItemDecoration(
            itemDecorator
        )
        // Rebuilt on each view creation and seeded with the notification's current trackers, which
        // may be null.
        monitorTrackersViewModel.adapterStringId = MultiSelectorAdapterStringId(
            this,
            geofenceDefinitionViewModel.geofenceNotification?.trackers
        )
        binding.recyclerView.adapter = monitorTrackersViewModel.adapterStringId

        //"Select All" switch reflects whether the notification monitors all trackers
        binding.selectAllSwitch.isChecked =
            geofenceDefinitionViewModel.geofenceNotification!!.monitorAll

        //Listener is attached after the initial state is set so it doesn't fire for it
        binding.selectAllSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked && !settingAllSelectedProgrammatically) {
                monitorTrackersViewModel.adapterStringId!!.selectAll()
            } else if (!isChecked && !settingAllSelectedProgrammatically) {
                monitorTrackersViewModel.adapterStringId!!.clearSelected()
            }
        }

        observeTrackers()
    }


    private fun observeTrackers() {
        // Collection pauses while the view is below STARTED. Each emission adds options before
        // monitorAll is checked, so selectAll covers them.
        monitorTrackersViewModel.trackers.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            monitorTrackersViewModel.adapterStringId!!.convertAndAddTrackersToAllOptions(it)
            //Select everything when the notification monitors all trackers
            if (geofenceDefinitionViewModel.geofenceNotification?.monitorAll == true) {
                monitorTrackersViewModel.adapterStringId!!.selectAll()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The adapter calls this with this fragment as its delegate. The flag makes the switch mirror
     * the selection without reselecting or clearing every item.
     */
    override fun userChangedSelection(areAllSelected: Boolean) {
        settingAllSelectedProgrammatically = true
        binding.selectAllSwitch.isChecked = areAllSelected
        settingAllSelectedProgrammatically = false
    }

    private fun observeErrorMessage() {
        // Alerts are shown only while the fragment is at least STARTED.
        monitorTrackersViewModel.errorMessage.flowWithLifecycle(lifecycle)
            .onEach {
                showAlert(
                    it.title,
                    it.message
                )
            }.launchIn(lifecycleScope)
    }

}
