/*
 * Shows the maintenance reminders of one tracker on a drawer screen, taking the tracker name and
 * id from the hosting activity. The view model supplies the list state, navigation actions and
 * error messages as flows. Reminder clicks from the adapter go back to the view model, which
 * replies with a navigation action. Flows that do not touch views are collected from onCreate
 * against the fragment lifecycle. The UI state flow is collected from onViewCreated against the
 * view lifecycle, because it writes to the binding.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.maintenance

import android.os.Bundle
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.ixvatro.R
import com.ixvatro.databinding.FragmentMaintenanceDrawerBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen.MaintenanceViewModel
import ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen.adapter.MaintenanceAdapter
import ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen.model.MaintenanceAction
import ixvatro.presentation.activities.migration.MaintenanceDrawerNavigationActivity
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showAlert
import ixvatro.presentation.util.showErrorSnackBar
import ixvatro.presentation.util.showSnackBar

import timber.log.Timber

@AndroidEntryPoint
class MaintenanceFragmentDrawer : Hilt_MaintenanceFragmentDrawer(R.layout.fragment_maintenance_drawer) {

    private val binding by viewBinding(FragmentMaintenanceDrawerBinding::bind)
    private val viewModel: MaintenanceViewModel by viewModels()
    /**
     * Lazy, so one adapter lives for the whole fragment and is created on first use in onCreate,
     * when its clicks flow is collected; onViewCreated then reattaches the same instance to each
     * new RecyclerView.
     */
    private val maintenanceAdapter by lazy { MaintenanceAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These collectors use the fragment's lifecycleScope, so they run once per fragment
        // instance and keep going while the view is destroyed; flowWithLifecycle suspends
        // collection below STARTED.
        observeMaintenanceAction()
        observeMaintenanceClicks()
        observeErrorMessage()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // MaintenanceDrawerNavigationActivity.
        val (trackerName, trackerId) = (requireActivity() as MaintenanceDrawerNavigationActivity).let {
            it.trackerName to it.trackerId
        }

        // Builds the title as the maintenance string, a " | " separator, then the tracker name,
        // e.g. "Maintenance | Truck 7".
        binding.toolbar.title = getString(R.string.maintenance).plus(" | ").plus(trackerName)

        // The first load is limited to this single tracker by wrapping its id in a one-element
        // list.
        viewModel.refresh(
            trackerId = listOf(trackerId)
        )

        initRecyclerView()
        initSwipeToRefresh()
        observeUiState()
        initButtonsClicksListeners()
        initResultsListeners()
    }


    private fun observeMaintenanceAction() {
        viewModel.maintenanceAction
            .flowWithLifecycle(lifecycle)
            .onEach { action ->
              when (action) {
                  is MaintenanceAction.NavigateToTimeReminder -> findNavController().navigate(
                      MaintenanceFragmentDrawerDirections.toTimeReminderFragment(action.reminder)
                  )

                  is MaintenanceAction.NavigateToMileageReminder -> findNavController().navigate(
                      MaintenanceFragmentDrawerDirections.toMileageReminderFragment(action.reminder)
                  )

                  is MaintenanceAction.NavigateToEngineReminder -> findNavController().navigate(
                      MaintenanceFragmentDrawerDirections.toEngineHoursReminderFragment(action.reminder)
                  )

                  is MaintenanceAction.NavigateToUsageHoursReminder -> findNavController().navigate(
                      MaintenanceFragmentDrawerDirections.toUsageHoursReminderFragment(action.reminder)
                  )

                  // An unknown reminder type is only logged, and the user gets no feedback.
                  MaintenanceAction.ShowIncorrectReminderTypeError -> Timber.e("Maintenance Type Error")
              }
            }
            .launchIn(lifecycleScope)
    }


    private fun observeErrorMessage() {
        viewModel.errorMessage
            .flowWithLifecycle(lifecycle)
            .onEach { errorMessage -> showAlert(
                title = errorMessage.title,
                message = errorMessage.message
            ) }
            .launchIn(lifecycleScope)
    }


    private fun observeMaintenanceClicks() {
        maintenanceAdapter.clicksSharedFlow
            .flowWithLifecycle(lifecycle)
            .onEach { activeReminder -> viewModel.navigateToReminder(activeReminder) }
            .launchIn(lifecycleScope)
    }


    private fun observeUiState() {
        // Bound to the view lifecycle because the block touches binding views, which would be
        // invalid after onDestroyView.
        viewModel.uiState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { uiState ->

                maintenanceAdapter.submitList(uiState.reminders)

                binding.swipeRefresh.isRefreshing = uiState.isRefreshing

                // The filter button is left as it is when the state has no filters yet.
                uiState.filtersState?.let { filters ->
                    binding.sortFilterButton.handleFilterButton(
                        title = filters.serviceType.title,
                        isSelected = filters.serviceType.isSelected
                    )
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }


    private fun initSwipeToRefresh() {
        // Pull-to-refresh calls refresh without a tracker id, so which trackers get reloaded
        // depends on the view model's defaults.
        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }
    }


    private fun initRecyclerView() {
        binding.maintenanceReminderRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            val dividerItemDecoration = DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL)
            // If the divider drawable cannot be loaded, the decoration keeps its default divider.
            ResourcesCompat.getDrawable(resources, R.drawable.divider, null)?.let { dividerItemDecoration.setDrawable(it) }
            addItemDecoration(dividerItemDecoration)
            adapter = maintenanceAdapter
        }
    }


    private fun initButtonsClicksListeners() {
        binding.sortFilterButton.setSafeOnClickListener {
            // The filter screen sends its choice back through the view model's state, not through
            // a result listener here.
            findNavController().navigate(MaintenanceFragmentDrawerDirections.toServiceTypeFilterFragment())
        }

        binding.toolbar.setNavigationOnClickListener {
            // Sends the tap through the back dispatcher, so any registered back callbacks run
            // before the default back handling.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }


    private fun initResultsListeners() {
        // Results arrive under the key "MaintenanceFragment"; if "isSuccess" is missing,
        // getBoolean returns false and the error snackbar is shown.
        setFragmentResultListener("MaintenanceFragment") { _, bundle ->
            if (bundle.getBoolean("isSuccess"))
                showSnackBar(binding.root, "Successfully Completed Reminder")
            else
                showErrorSnackBar(binding.root, "Error: Could Not Complete Reminder")
        }
    }

}
