/*
 * Shows the list of maintenance reminders, linking the view model's flows to the screen and
 * sending user input back to the view model or to navigation. The collectors are started in
 * onCreate, while the list, swipe refresh, filter buttons and result listener are set up in
 * onViewCreated, which also asks the view model to refresh. A tap on a list item goes to the view
 * model, which answers with a MaintenanceAction that is turned into navigation to the matching
 * reminder screen. A fragment result keyed by TAG reports whether a reminder was completed.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen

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
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentMaintenanceBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.general.UserRole
import ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen.adapter.MaintenanceAdapter
import ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen.model.MaintenanceAction
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showAlert
import ixvatro.presentation.util.showErrorSnackBar
import ixvatro.presentation.util.showSnackBar
import timber.log.Timber

@AndroidEntryPoint
class MaintenanceFragment : Hilt_MaintenanceFragment(R.layout.fragment_maintenance) {
    private val binding by viewBinding(FragmentMaintenanceBinding::bind)
    private val viewModel: MaintenanceViewModel by viewModels()
    /**
     * Created once for the fragment's lifetime and reused when the view is recreated, so the click
     * flow collected from onCreate stays tied to the adapter the RecyclerView actually shows.
     */
    private val maintenanceAdapter: MaintenanceAdapter by lazy { MaintenanceAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeMaintenanceAction()
        observeMaintenanceClicks()
        observeErrorMessage()
        observeUiState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including a return from the back stack, so the list is
        // reloaded after visiting a reminder or filter screen.
        viewModel.refresh()
        initRecyclerView()
        initSwipeToRefresh()
        initButtonsClicksListeners()
        initResultsListeners()
    }

    private fun observeMaintenanceAction() {
        // flowWithLifecycle collects only while the fragment is at least STARTED, after its view
        // exists, so binding and navigation are used only while the screen is visible.
        // launchIn(lifecycleScope) cancels the job when the fragment is destroyed.
        viewModel.maintenanceAction.flowWithLifecycle(lifecycle).onEach { action ->
            when (action) {
                is MaintenanceAction.NavigateToEngineReminder -> {
                    val directions = MaintenanceFragmentDirections.toEngineHoursReminderFragment(action.reminder)
                    findNavController().navigate(directions)
                }
                is MaintenanceAction.NavigateToMileageReminder -> {
                    val directions = MaintenanceFragmentDirections.toMileageReminderFragment(action.reminder)
                    findNavController().navigate(directions)
                }
                is MaintenanceAction.NavigateToTimeReminder -> {
                    val directions = MaintenanceFragmentDirections.toTimeReminderFragment(action.reminder)
                    findNavController().navigate(directions)
                }
                is MaintenanceAction.NavigateToUsageHoursReminder -> {
                    val directions = MaintenanceFragmentDirections.toUsageHoursReminderFragment(action.reminder)
                    findNavController().navigate(directions)
                }
                // An unknown reminder type only logs an error and does not navigate.
                MaintenanceAction.ShowIncorrectReminderTypeError -> {
                    Timber.e("Maintenance Type Error")
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage.flowWithLifecycle(lifecycle).onEach { message ->
            showAlert(
                title = message.title,
                message = message.message
            )
        }.launchIn(lifecycleScope)
    }

    private fun observeMaintenanceClicks() {
        // Each click hands the reminder to the view model, and the resulting navigation comes back
        // through maintenanceAction above.
        maintenanceAdapter.clicksSharedFlow.flowWithLifecycle(lifecycle).onEach { domain ->
            viewModel.navigateToReminder(domain)
        }.launchIn(lifecycleScope)
    }

    private fun observeUiState() {
        viewModel.uiState.flowWithLifecycle(lifecycle).onEach { uiState ->
            binding.swipeRefresh.isRefreshing = uiState.isRefreshing

            // A null filtersState skips the update, so the buttons keep the titles and selection
            // from the last non-null state.
            uiState.filtersState?.let {
                with(binding) {
                    groupFilterButton.handleFilterButton(
                        title = it.groupFilter.title,
                        isSelected = it.groupFilter.isSelected,
                    )
                    trackerFilterButton.handleFilterButton(
                        title = it.trackerFilter.title,
                        isSelected = it.trackerFilter.isSelected,
                    )
                    sortFilterButton.handleFilterButton(
                        title = it.serviceType.title,
                        isSelected = it.serviceType.isSelected,
                    )
                }
            }

            // The reminders are submitted only when accountSettings is present, so a state that
            // has reminders but no settings leaves the list unchanged.
            uiState.accountSettings?.let {
                // Visibility is only ever set to GONE here and never set back to VISIBLE, so once
                // single mode hides the tracker button it stays hidden while this view exists.
                if (it.isAccountInSingleMode) {
                    binding.trackerFilterButton.visibility = View.GONE
                }
                maintenanceAdapter.submitList(uiState.reminders)
            }

            uiState.accountInfo?.let {
                when(it.userRole){
                    // INVALID and DRIVER lose the global, group and tracker filters, leaving only
                    // the sort button. Every other role leaves visibility as it is.
                    UserRole.INVALID, UserRole.DRIVER -> {
                        binding.globalFilterButton.visibility = View.GONE
                        binding.groupFilterButton.visibility = View.GONE
                        binding.trackerFilterButton.visibility = View.GONE
                    }
                    else -> Unit
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun initSwipeToRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    private fun initRecyclerView() {
        with(binding.maintenanceReminderRecyclerView) {
            // Vertical, top-to-bottom order (reverseLayout is false).
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL,
                ).apply {
                    // If the divider drawable cannot be loaded, the decoration keeps its default
                    // divider.
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.divider,
                        null
                    )?.let { setDrawable(it) }
                }
            )
            adapter = maintenanceAdapter
        }
    }

    private fun initButtonsClicksListeners() {
        with(binding) {
            // Each filter button opens its own filter destination. The global button opens a whole
            // nested navigation graph instead of a single screen.
            sortFilterButton.setSafeOnClickListener {
                val directions = MaintenanceFragmentDirections.toServiceTypeFilterFragment()
                findNavController().navigate(directions)
            }
            trackerFilterButton.setSafeOnClickListener {
                val directions = MaintenanceFragmentDirections.toTrackerFilterFragment()
                findNavController().navigate(directions)
            }
            groupFilterButton.setSafeOnClickListener {
                val directions = MaintenanceFragmentDirections.toGroupFilterFragment()
                findNavController().navigate(directions)
            }
            globalFilterButton.setSafeOnClickListener {
                val directions = MaintenanceFragmentDirections.toGlobalFilterNavigationGraph()
                findNavController().navigate(directions)
            }
        }
    }

    private fun initResultsListeners() {
        // Bundle.getBoolean returns false when IS_SUCCESS is missing, so a result without that key
        // shows the error snackbar.
        setFragmentResultListener(TAG) { _, bundle ->
            val isSuccess = bundle.getBoolean(IS_SUCCESS)
            if (isSuccess) {
                showSnackBar(
                    binding.root,
                    "Successfully Completed Reminder",
                )
            } else {
                showErrorSnackBar(
                    binding.root,
                    "Error: Could Not Complete Reminder",
                )
            }
        }
    }

    companion object {
        /**
         * Used as the fragment result request key. The screen that sends the result must use this
         * same key, and IS_SUCCESS as the bundle key, for initResultsListeners to receive it.
         */
        const val TAG = "MaintenanceFragment"
        const val IS_SUCCESS = "isSuccess"
    }
}
