/*
 * Lets the user pick push notification recipients for the geofence notification held in the
 * activity-scoped GeofenceDefinitionViewModel. When the view is built, a MultiSelectorAdapter is
 * seeded with that notification's current appAlerts and stored in this fragment's
 * PushNotificationUsersViewModel, and refreshGeofenceDrivers is called. Each uiState emission that
 * carries accountInfo adds its appUsers to the adapter as options. Tapping the first toolbar menu
 * item reads the selected ids, saves them to the shared view model, sends the update and pops the
 * back stack, while the navigation icon pops without saving.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.notifications.push_notifications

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

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.GeofenceDefinitionViewModel
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.multiselector_adapter.MultiSelectDelegate
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.multiselector_adapter.MultiSelectorAdapter

/**
 * This class is a screen to allow the user to multi-select Push Notification Recipients.
 *
 * It uses a multi-select layout that does not have a "Select All" checkbox.
 *
 * The selection adapter is stored into the View Model.
 */
@AndroidEntryPoint
class PushNotificationUserSelectionFragment : Hilt_PushNotificationUserSelectionFragment(), MultiSelectDelegate {

    /**
     * Scoped to the activity, so the geofence notification it holds is the same instance other
     * fragments of that activity get. It is assigned in onCreateView before any use.
     */
    private lateinit var geofenceDefinitionViewModel: GeofenceDefinitionViewModel

    /**
     * Scoped to this fragment, and it holds both the adapter and the uiState flow read below.
     */
    private val pushNotificationUsersViewModel by viewModels<PushNotificationUsersViewModel>()

    var recyclerView: RecyclerView ?= null
    var toolbar: MaterialToolbar?= null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(com.ixvatro.R.layout.fragment_multiselection_no_select_all, null) as ConstraintLayout

        geofenceDefinitionViewModel = ViewModelProvider(requireActivity()).get(GeofenceDefinitionViewModel::class.java)

        toolbar = root.findViewById(com.ixvatro.R.id.toolbar)
        toolbar!!.title = "Push Notifications"
        toolbar!!.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }
        // When tapped, save the selected users, send the notification update and popBackStack.
        toolbar!!.menu.getItem(0).setOnMenuItemClickListener {
            // The adapter is never null here, because it is set further down in onCreateView
            // before the menu can be tapped.
            val selectedUserIds = pushNotificationUsersViewModel.adapter!!.getSelectedIds()
            geofenceDefinitionViewModel.saveAppAlerts(selectedUserIds)
            // Runs after saveAppAlerts, so the update call comes after the new selection is
            // stored.
            geofenceDefinitionViewModel.updateGeofenceNotificationApi()
            requireActivity().supportFragmentManager.popBackStack()
            true
        }

        recyclerView = root.findViewById(com.ixvatro.R.id.recycler_view)
        recyclerView!!.layoutManager = LinearLayoutManager(context)
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(resources.getDrawable(com.ixvatro.R.drawable.divider, null))
        recyclerView!!.addItemDecoration(dividerItemDecoration)

        // Pre-populate already selected users for those that were selected previously
        val geofenceNotificationDomain = geofenceDefinitionViewModel.geofenceNotification!!
        val alreadySelectedUsers = geofenceNotificationDomain.appAlerts

        pushNotificationUsersViewModel.adapter = MultiSelectorAdapter(this, alreadySelectedUsers)
        recyclerView!!.adapter = pushNotificationUsersViewModel.adapter
        pushNotificationUsersViewModel.refreshGeofenceDrivers()

        // Collection pauses while the view is below STARTED and stops when the view is destroyed.
        // An emission with null accountInfo leaves the adapter unchanged.
        pushNotificationUsersViewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { state ->
                state.accountInfo?.let {
                    pushNotificationUsersViewModel.adapter!!.convertAndAddAppAlertsToAllOptions(it.data?.appUsers)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        return root
    }

    override fun userChangedSelection(areAllSelected: Boolean) {
        // This will never be used as there is no "Select All" checkbox in this parent screen.
    }
}
