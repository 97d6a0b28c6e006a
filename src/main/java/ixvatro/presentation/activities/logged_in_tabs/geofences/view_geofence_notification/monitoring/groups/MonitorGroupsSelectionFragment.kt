/*
 * Lets the user pick which groups the geofence notification monitors, using a multi-select list
 * and a select-all switch. The notification comes from an activity-scoped view model shared with
 * other screens. onViewCreated asks this screen's view model to load groups and creates the
 * adapter, seeded with the notification's current groups. Each emission from the groups flow fills
 * that adapter. The toolbar action saves the selected ids and triggers the API update. The switch
 * and the adapter's selection callback are kept in step through one flag.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.monitoring.groups

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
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
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.multiselector_adapter.MultiSelectDelegate
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.multiselector_adapter.MultiSelectorAdapter
import ixvatro.presentation.util.showAlert

@AndroidEntryPoint
class MonitorGroupsSelectionFragment :
    Hilt_MonitorGroupsSelectionFragment(R.layout.fragment_multiselection_select_all),
    MultiSelectDelegate {
    private val binding: FragmentMultiselectionSelectAllBinding by viewBinding(FragmentMultiselectionSelectAllBinding::bind)
    private val monitorGroupsViewModel: MonitorGroupsViewModel by viewModels()

    /**
     * True only while userChangedSelection updates the switch, so the switch listener does not
     * treat that update as a user tap.
     */
    private var settingAllSelectedProgramatically: Boolean = false

    private lateinit var geofenceDefinitionViewModel: GeofenceDefinitionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Activity scope means the notification being edited and the saved groups are shared with
        // the activity's other fragments.
        geofenceDefinitionViewModel =
            ViewModelProvider(requireActivity()).get(GeofenceDefinitionViewModel::class.java)
        // Bound to the fragment lifecycle rather than the view lifecycle, so this collection is
        // set up once per fragment, not once per view.
        observeErrorMessage()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Results arrive later through the groups flow collected in observeGroups.
        monitorGroupsViewModel.getGroups()
        observeGroups()

        binding.toolbar.title = "Group Monitoring"
        binding.toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // Confirms the edit: stores the selected ids, sends the update, then pops the activity's
        // back stack.
        binding.toolbar.menu.getItem(0).setOnMenuItemClickListener {
            val selectedOptions = monitorGroupsViewModel.adapter!!.getSelectedIds()
            geofenceDefinitionViewModel.saveMonitorGroups(selectedOptions!!)
            geofenceDefinitionViewModel.updateGeofenceNotificationApi()

            requireActivity().supportFragmentManager.popBackStack()
            true
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val dividerItemDecoration =
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(resources.getDrawable(R.drawable.divider, null))
            }

        binding.recyclerView.addItemDecoration(dividerItemDecoration)

        // Held in the view model; the notification's groups may be null here.
        monitorGroupsViewModel.adapter =
            MultiSelectorAdapter(this, geofenceDefinitionViewModel.geofenceNotification?.groups)
        binding.recyclerView.adapter = monitorGroupsViewModel.adapter

        // Set before the listener is attached, so restoring the initial state does not call
        // selectAll.
        binding.selectAllSwitch.isChecked =
            geofenceDefinitionViewModel.geofenceNotification!!.monitorAll
        // For example, deselecting one row leads to userChangedSelection(false), which unchecks
        // the switch while the flag is true, so clearSelected is not called and the other picks
        // survive.
        binding.selectAllSwitch.setOnCheckedChangeListener { compoundButton: CompoundButton, isChecked: Boolean ->
            if (isChecked && !settingAllSelectedProgramatically) {
                monitorGroupsViewModel.adapter!!.selectAll()
            } else if (!isChecked && !settingAllSelectedProgramatically) {
                monitorGroupsViewModel.adapter!!.clearSelected()
            }
        }
    }

    private fun observeGroups() {
        monitorGroupsViewModel
            .groups
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                monitorGroupsViewModel.adapter!!.convertAndAddGroupsToAllOptions(it)

                if (geofenceDefinitionViewModel.geofenceNotification!!
                        .monitorAll) {
                    monitorGroupsViewModel.adapter!!.selectAll()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeErrorMessage() {
        monitorGroupsViewModel
            .errorMessage
            .flowWithLifecycle(lifecycle)
            .onEach {
                showAlert(it.title, it.message)
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Adapter callback; raising the flag around the assignment keeps the listener from rewriting
     * the whole selection.
     */
    override fun userChangedSelection(areAllSelected: Boolean) {
        settingAllSelectedProgramatically = true
        binding.selectAllSwitch.isChecked = areAllSelected
        settingAllSelectedProgramatically = false
    }
}
