/*
 * Lets the user choose which drivers a geofence notification monitors, with a switch to select or
 * clear all of them at once. The activity-scoped GeofenceDefinitionViewModel supplies the
 * notification's current drivers and monitorAll flag. It also receives the chosen ids when the
 * toolbar's first menu item is tapped. The fragment-scoped MonitorDriversViewModel holds the
 * MultiSelectorAdapter, refreshes the driver list and emits it as a flow, which the adapter merges
 * into its options. The adapter reports selection changes back through userChangedSelection, so
 * the switch can follow them without re-running select-all or clear.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.monitoring.drivers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.switchmaterial.SwitchMaterial
import com.ixvatro.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.GeofenceDefinitionViewModel
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.multiselector_adapter.MultiSelectDelegate
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.multiselector_adapter.MultiSelectorAdapter

@AndroidEntryPoint
class MonitorDriversSelectionFragment : Hilt_MonitorDriversSelectionFragment(),
    MultiSelectDelegate {

    var toolbar: MaterialToolbar? = null
    var recyclerView: RecyclerView? = null
    var selectAllSwitch: SwitchMaterial? = null
    private val monitorDriversViewModel: MonitorDriversViewModel by viewModels()
    /**
     * True only while userChangedSelection sets the switch, so the switch listener ignores that
     * change and does not call selectAll or clearSelected back on the adapter.
     */
    private var settingAllSelectedProgramatically = false
    private lateinit var geofenceDefinitionViewModel: GeofenceDefinitionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken from the activity's ViewModelProvider so this fragment shares the definition with
        // the screens around it; onCreateView relies on this having run first.
        geofenceDefinitionViewModel =
            ViewModelProvider(requireActivity()).get(GeofenceDefinitionViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view =
            inflater.inflate(R.layout.fragment_multiselection_select_all, null) as ConstraintLayout

        toolbar = view.findViewById(R.id.toolbar)
        toolbar!!.title = "Driver Monitoring"
        toolbar!!.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // The first menu item saves: it stores the selected ids on the shared definition, sends
        // the notification update, then leaves the screen.
        toolbar!!.menu.getItem(0).setOnMenuItemClickListener {
            val selectedItems = monitorDriversViewModel.adapter!!.getSelectedIds()
            geofenceDefinitionViewModel.saveMonitorDrivers(selectedItems!!)
            geofenceDefinitionViewModel.updateGeofenceNotificationApi()
            requireActivity().supportFragmentManager.popBackStack()
            true
        }

        recyclerView = view.findViewById(R.id.recycler_view)
        val linearLayoutManager = LinearLayoutManager(context)
        recyclerView!!.layoutManager = linearLayoutManager

        val mDividerItemDecoration = DividerItemDecoration(
            context,
            linearLayoutManager.orientation
        )
        with(mDividerItemDecoration) { setDrawable(resources.getDrawable(R.drawable.divider, null)) }
        recyclerView!!.addItemDecoration(mDividerItemDecoration)

        // The adapter is seeded with the notification's existing drivers; the !! throws if no
        // geofenceNotification is set on the shared view model.
        val drivers = geofenceDefinitionViewModel.geofenceNotification!!.drivers
        monitorDriversViewModel.adapter =
            MultiSelectorAdapter(this, drivers)

        recyclerView!!.adapter = monitorDriversViewModel.adapter

        selectAllSwitch = view.findViewById(R.id.select_all_switch)
        val isMonitorAllDrivers =
            geofenceDefinitionViewModel.geofenceNotification!!.monitorAll
        // Set before the listener is attached, so restoring the saved monitorAll state does not
        // call selectAll or clearSelected.
        selectAllSwitch!!.isChecked = isMonitorAllDrivers
        selectAllSwitch!!.setOnCheckedChangeListener { switch, isChecked ->
            if(isChecked && !settingAllSelectedProgramatically) {
                monitorDriversViewModel.adapter!!.selectAll()
            } else if(!isChecked && !settingAllSelectedProgramatically) {
                monitorDriversViewModel.adapter!!.clearSelected()
            }
        }

        monitorDriversViewModel.refreshGeofenceDrivers()

        // flowWithLifecycle stops collecting while the view is below STARTED and resumes
        // afterwards, so a list may be merged into the adapter again.
        monitorDriversViewModel.geofenceDrivers
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { drivers ->
                monitorDriversViewModel.adapter!!.convertAndAddDriversToAllOptions(drivers)

                // When monitorAll is set, selectAll is reapplied after each merge, so drivers
                // added by the refresh are selected too.
                if(geofenceDefinitionViewModel.geofenceNotification!!.monitorAll) {
                    monitorDriversViewModel.adapter!!.selectAll()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        return view
    }

    override fun userChangedSelection(areAllSelected: Boolean) {
        // The flag wraps the assignment because changing isChecked calls the switch listener
        // synchronously, and that listener must skip its adapter calls here.
        settingAllSelectedProgramatically = true
        selectAllSwitch!!.isChecked = areAllSelected
        settingAllSelectedProgramatically = false
    }
}
