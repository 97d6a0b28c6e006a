/*
 * Shows the "More" screen as a list of tabs in one of two modes, navigation or reordering,
 * switched by the edit button. Tab lists reach the screen by one path: the activity-scoped
 * TabViewModel publishes LiveData, initObservers copies it into MoreViewModel, and observeUiState
 * renders whatever uiState emits. User actions flow back from the two adapters. Navigation taps
 * log an event and open the matching tab activity, while drag moves in edit mode go to both view
 * models. onCreate must assign tabViewModel before onViewCreated runs initObservers, which
 * dereferences it with !!.
 */
package ixvatro.presentation.activities.logged_in_tabs.more

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentMoreTabBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ixvatro.domain.google_analytics.AgilisGAValues
import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabViewModel
import ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts.AlertsTabActivity
import ixvatro.presentation.activities.logged_in_tabs.customers.CustomersTabActivity
import ixvatro.presentation.activities.logged_in_tabs.dispatch.DispatchTabActivity
import ixvatro.presentation.activities.logged_in_tabs.geofences.GeofenceTabActivity
import ixvatro.presentation.activities.logged_in_tabs.help.HelpTabActivity
import ixvatro.presentation.activities.logged_in_tabs.item_tracking.ItemTrackingTabActivity
import ixvatro.presentation.activities.logged_in_tabs.maintenance.MaintenanceTabActivity
import ixvatro.presentation.activities.logged_in_tabs.messaging.MessagingTabActivity
import ixvatro.presentation.activities.logged_in_tabs.my_account.MyAccountTabActivity
import ixvatro.presentation.activities.logged_in_tabs.new_map.MapTabActivity
import ixvatro.presentation.activities.logged_in_tabs.report_card.ReportCardTabActivity
import ixvatro.presentation.activities.logged_in_tabs.reports.ReportsTabActivity
import ixvatro.presentation.activities.logged_in_tabs.setup.SetupTabActivity
import ixvatro.presentation.util.setSafeOnClickListener

@AndroidEntryPoint
class MoreTabFragment : Hilt_MoreTabFragment(R.layout.fragment_more_tab) {

    // region Vars
    private val binding by viewBinding(FragmentMoreTabBinding::bind)

    /**
     * Scoped to this fragment, unlike tabViewModel, which is shared with the host activity.
     */
    internal val viewModel: MoreViewModel by viewModels()

    /**
     * Null until onCreate; every later use asserts it with !!, so it must be read only after
     * onCreate.
     */
    private var tabViewModel: TabViewModel? = null

    /**
     * Emits tapped items through clicksSharedFlow, which observeNavigationClicks consumes.
     */
    private val navigationAdapter: NavigationMoreTabAdapter by lazy { NavigationMoreTabAdapter() }
    /**
     * Built as soon as the fragment is constructed, because touchHelper below reads it during
     * field initialisation.
     */
    private val editAdapter: EditMoreTabAdapter by lazy { EditMoreTabAdapter() }

    // set callback in edit adapter for item movement
    private val touchHelper = ItemTouchHelper(ItemMoveCallback(editAdapter))

    /**
     * True means the next EDIT state must install editAdapter and attach touchHelper. EDIT sets it
     * to false and NAVIGATION sets it back to true.
     */
    private var accessToEditHelper = true // do the edit adapter and touch helper still need attaching?

    // endregion

    // region Overriding LifeCycle functions
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses the host activity as the ViewModel store, so this instance is shared with
        // MoreTabActivity. The cast throws if the fragment is hosted by any other activity.
        tabViewModel = ViewModelProviders.of(activity as MoreTabActivity).get(TabViewModel::class.java)

        // Collection waits until the fragment is at least STARTED, which comes after
        // onViewCreated, so binding is ready when the first state renders.
        observeUiState()
        observeNavigationClicks()
        observeItemMovedEdit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These need the view, so they run here rather than in onCreate.
        initButtonsListeners()
        initRecyclerView()
        initObservers()
    }
    // endregion

    private fun observeUiState() {
        // Renders the whole screen from each emitted state. The mode decides the adapter, the list
        // and the toolbar text.
        viewModel.uiState.flowWithLifecycle(lifecycle).onEach { state ->
            when (state.mode) {
                // Shows only the overflow tabs and sets the edit button up to enter edit mode.
                MoreViewModel.ListMode.NAVIGATION -> {
                    // set toolbar config
                    binding.toolbar.title = "More"
                    binding.toolbar.subtitle = ""
                    binding.editButton.text = "Edit"

                    // set adapter and list
                    binding.tabsRecycleView.adapter = navigationAdapter
                    // Passes the latest overflow list to navigationAdapter, which displays it.
                    navigationAdapter.submitList(state.overflowTabs)

                    // clear the edit recycler view helper
                    touchHelper.attachToRecyclerView(null)

                    // flip it back on
                    accessToEditHelper = true
                }
                // Shows every tab so the user can drag them into a new order.
                MoreViewModel.ListMode.EDIT -> {
                    // set toolbar config
                    binding.toolbar.title = "Reorder Tabs"
                    binding.toolbar.subtitle = "The top 4 will display on the navigation bar"
                    binding.editButton.text = "Done"

                    // set the edit adapter only once per edit session
                    if (accessToEditHelper) {
                        // set adapter and list
                        binding.tabsRecycleView.adapter = editAdapter
                        // Enables drag-to-reorder, which ItemMoveCallback reports to editAdapter.
                        touchHelper.attachToRecyclerView(binding.tabsRecycleView)

                        // Later EDIT states, for example after each move, skip the block above and
                        // only refresh the list. Otherwise the adapter would be swapped in again
                        // and the whole list rebound mid-session. Example: enter edit (attach,
                        // flag false), move twice (submitList only), tap Done (NAVIGATION detaches
                        // and resets the flag).
                        accessToEditHelper = false
                    }

                    // Runs on every EDIT emission, unlike the adapter setup above it.
                    editAdapter.submitList(state.allTabs)
                }
            }

        }.launchIn(lifecycleScope)
    }

    private fun initButtonsListeners() {
        binding.editButton.setSafeOnClickListener {
            // Toggles between NAVIGATION and EDIT, and uiState then redraws the screen.
            viewModel.setAnotherMode()
        }
    }

    private fun initRecyclerView() {
        binding.tabsRecycleView.apply {
            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                // Uses a color resource as the divider drawable.
                setDrawable(resources.getDrawable(R.color.divider, null))
            }

            addItemDecoration(divider)

            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
        }
    }

    private fun observeItemMovedEdit() {
        // Each move event updates this screen's state and also the shared tab order in
        // TabViewModel.
        editAdapter.itemMovedSharedFlow
            .flowWithLifecycle(lifecycle)
            .onEach {
                viewModel.onItemMovedEdit(it)
                // Pushes the new order to the activity-scoped model so other observers of allTabs
                // and overflowTabs receive it.
                tabViewModel!!.updateTabs(it)
            }
            .launchIn(lifecycleScope)
    }

    private fun observeNavigationClicks() {
        // Maps a tapped item's iconId to a tab activity and starts it. Example: a tab_reports tap
        // logs navBarReports and opens ReportsTabActivity.
        navigationAdapter.clicksSharedFlow
            .flowWithLifecycle(lifecycle)
            .onEach { item ->
                val activityToNavigateTo = when (item.iconId) {
                    R.id.tab_map -> {
                        // Logging runs in its own coroutine, so startActivity below does not wait
                        // for it.
                        lifecycleScope.launch {
                            viewModel.logger.logNavigatedTo(AgilisGAValues.EventLabelType.navBarMap)
                        }
                        Intent(activity, MapTabActivity::class.java)
                    }
                    R.id.tab_alerts -> {
                        lifecycleScope.launch {
                            viewModel.logger.logNavigatedTo(AgilisGAValues.EventLabelType.navBarAlerts)
                        }
                        Intent(activity, AlertsTabActivity::class.java)
                    }
                    R.id.tab_my_account -> {
                        lifecycleScope.launch {
                            viewModel.logger.logNavigatedTo(AgilisGAValues.EventLabelType.navBarMyAccount)
                        }
                        Intent(activity, MyAccountTabActivity::class.java)
                    }
                    R.id.tab_reports -> {
                        lifecycleScope.launch {
                            viewModel.logger.logNavigatedTo(AgilisGAValues.EventLabelType.navBarReports)
                        }
                        Intent(activity, ReportsTabActivity::class.java)
                    }
                    R.id.tab_report_card -> {
                        lifecycleScope.launch {
                            viewModel.logger.logNavigatedTo(AgilisGAValues.EventLabelType.reportCard)
                        }
                        Intent(activity, ReportCardTabActivity::class.java)
                    }
                    R.id.tab_dispatch -> {
                        lifecycleScope.launch {
                            viewModel.logger.logNavigatedTo(AgilisGAValues.EventLabelType.navBarDispatch)
                        }
                        Intent(activity, DispatchTabActivity::class.java)
                    }
                    R.id.tab_maintenance -> {
                        lifecycleScope.launch {
                            viewModel.logger.logNavigatedTo(AgilisGAValues.EventLabelType.navBarMaintenance)
                        }
                        Intent(activity, MaintenanceTabActivity::class.java)
                    }
                    R.id.tab_messaging -> {
                        lifecycleScope.launch {
                            viewModel.logger.logNavigatedTo(AgilisGAValues.EventLabelType.navBarMessaging)
                        }
                        Intent(activity, MessagingTabActivity::class.java)
                    }
                    // Opens the activity without logging a navigation event, unlike the other
                    // branches.
                    R.id.tab_geofences -> {
                        Intent(activity, GeofenceTabActivity::class.java)
                    }
                    R.id.tab_customers -> {
                        lifecycleScope.launch {
                            viewModel.logger.logNavigatedTo(AgilisGAValues.EventLabelType.navCustomers)
                        }
                        Intent(activity, CustomersTabActivity::class.java)
                    }
                    R.id.tab_setup_new -> {
                        lifecycleScope.launch {
                            viewModel.logger.logNavigatedTo(AgilisGAValues.EventLabelType.navSetup)
                        }
                        Intent(activity, SetupTabActivity::class.java)
                    }
                    R.id.tab_help -> {
                        lifecycleScope.launch {
                            viewModel.logger.logNavigatedTo(AgilisGAValues.EventLabelType.navHelp)
                        }
                        Intent(activity, HelpTabActivity::class.java)
                    }
                    R.id.tab_more -> {
                        lifecycleScope.launch {
                            viewModel.logger.logNavigatedTo(AgilisGAValues.EventLabelType.navMore)
                        }
                        Intent(activity, MoreTabActivity::class.java)
                    }
                    R.id.tab_item_tracking -> {
                        lifecycleScope.launch {
                            viewModel.logger.logNavigatedTo(AgilisGAValues.EventLabelType.navItemTracking)
                        }
                        Intent(activity, ItemTrackingTabActivity::class.java)
                    }
                    else -> throw IllegalStateException("Unexpected value: ${item.iconId}")
                }

                // REORDER_TO_FRONT brings an existing instance of the target tab activity forward
                // instead of stacking a new one. SINGLE_TOP avoids a duplicate when it is already
                // on top, and NO_ANIMATION suppresses the transition.
                activityToNavigateTo.flags =
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
                startActivity(activityToNavigateTo)
            }.launchIn(lifecycleScope)
    }

    private fun initObservers() {
        // Tied to viewLifecycleOwner, so observers go away with the view and are re-added when the
        // view is recreated, never duplicated.
        tabViewModel!!.overflowTabs.observe(viewLifecycleOwner, {
            viewModel.setOverflowTabs(it)
        })

        // Feeds the full tab list that edit mode displays.
        tabViewModel!!.allTabs.observe(viewLifecycleOwner, {
            viewModel.setAllTabs(it)
        })
    }
}
