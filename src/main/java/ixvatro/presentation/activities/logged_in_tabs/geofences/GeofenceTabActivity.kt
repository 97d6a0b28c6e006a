/*
 * Runs a two-tab screen with a searchable, paged list of geofence summaries and a filtered, paged
 * list of geofence visits, each backed by its own view model. Each list pairs a RecyclerView with
 * an EndlessScrollListener whose lambda asks the view model for the next page and passes back
 * whether more pages can load. Pull-to-refresh, the adapter's load-more callback and results from
 * child screens all go through these same fetch or refresh calls. The tab position lives in the
 * visits view model's uiState, and observeUiState uses role and tab on each emission to decide
 * which list, swipe layout, filter bar and new-geofence button are shown.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.ixvatro.R
import com.ixvatro.databinding.ActivityGeofencesTabBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.general.UserRole
import ixvatro.presentation.activities.filters_screens.date_selection_fragment.DateListFragment
import ixvatro.presentation.activities.filters_screens.driver_selection_fragment.DriverFilterFragment
import ixvatro.presentation.activities.filters_screens.group_selection_fragment.GroupFilterFragment
import ixvatro.presentation.activities.filters_screens.tracker_selection_fragment.TrackerFilterFragment
import ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence.NewGeofenceActivity
import ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.GeofenceActivitiesViewModel
import ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.view_single_geofence_activity.ViewSingleGeofenceActivity
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.GeofenceDefinitionActivity
import ixvatro.presentation.activities.migration.GlobalFilterNavigationActivity
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.util.EndlessScrollListener

@AndroidEntryPoint
class GeofenceTabActivity : Hilt_GeofenceTabActivity() {
    /**
     * Set only inside startForResult from the "should_refresh" extra, and read there straight away
     * to decide whether to reload the summary list.
     */
    private var shouldRefresh: Boolean = false

    private val binding by viewBinding(ActivityGeofencesTabBinding::bind)
    private val geofenceListViewModel: GeofenceTabViewModel by viewModels()
    private val geofenceActivityViewModel: GeofenceActivitiesViewModel by viewModels()
    /**
     * Assigned in setupGeofenceTab; the search-query collector and startForResult use it, so it
     * must be assigned before a later query value or an activity result arrives.
     */
    lateinit var geofenceEndlessScrollListener: EndlessScrollListener

    override fun contentViewLayoutResourceId(): Int = R.layout.activity_geofences_tab

    override fun navigationMenuItemId(): Int = R.id.tab_geofences

    /**
     * Reads uiState.value at call time rather than the state being handled, and returns false
     * while accountInfo is still null. It is true only for a DRIVER whose assignedTrackerId is
     * null.
     */
    private fun isDriverUnassignedToVehicle() =
        geofenceActivityViewModel.uiState.value.accountInfo?.let {
            it.userRole == UserRole.DRIVER && it.assignedTrackerId == null
        } ?: false

    /**
     * Assigned in setupActivityTab, which onCreate runs before observeUiState starts collecting,
     * because that collector's refresh call uses this listener.
     */
    lateinit var activitiesEndlessScrollListener: EndlessScrollListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched through startForResult so a "should_refresh" result from the new-geofence
        // screen reloads the list.
        binding.newGeofenceButton.setSafeOnClickListener {
            val intent = Intent(
                this, NewGeofenceActivity::class.java
            )
            startForResult.launch(intent)
        }
        //filters
        setupFilter()
        // Runs before setupGeofenceTab assigns geofenceEndlessScrollListener; this works only
        // because the query collector skips the flow's first value and runs its fetch later.
        initSearchField()
        //tabs
        setupActivityTab()
        setupGeofenceTab()
        // These starting states match tab 0 until the first uiState emission that carries
        // accountInfo replaces them.
        binding.swipeRefreshGeofenceList.isEnabled = true
        binding.swipeRefreshGeofenceActivities.isEnabled = false
        // Only tab 0 keeps the search field visible. The position is stored in the view model, so
        // observeUiState swaps the lists on the next emission.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.searchTextInputLayout.visibility =
                    if (tab.position == 0) View.VISIBLE else View.GONE
                geofenceActivityViewModel.setTabPosition(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
        // Called last so that both scroll listeners are assigned before any emission can trigger a
        // visits refresh.
        observeUiState()
    }

    private fun setupGeofenceTab() {
        binding.geofenceListRecyclerView.layoutManager = LinearLayoutManager(this)
        val divider = DividerItemDecoration(this, LinearLayoutManager.VERTICAL)
        // The !! throws if the divider drawable cannot be loaded.
        divider.setDrawable(getDrawable(R.drawable.divider)!!)
        binding.geofenceListRecyclerView.addItemDecoration(divider)
        // The scroll listener hands the lambda a doneFetching callback, and the view model's
        // result is forwarded to it. Null is passed where initSearchField passes the formatted
        // query.
        geofenceEndlessScrollListener =
            EndlessScrollListener(binding.geofenceListRecyclerView.layoutManager as LinearLayoutManager, 0) { doneFetching ->
                geofenceListViewModel.fetchPageOfGeofenceSummaries(
                    { doneFetching(it) },
                    ::failedFetch,
                    null
                )
            }
        binding.geofenceListRecyclerView.addOnScrollListener(geofenceEndlessScrollListener)
        binding.swipeRefreshGeofenceList.setOnRefreshListener {
            // The spinner is cleared at once instead of waiting for the fetch to finish.
            binding.swipeRefreshGeofenceList.isRefreshing = false
            // Clearing the text fires afterTextChanged, which calls filterGeofenceSummaries with
            // an empty string before the refresh below.
            binding.searchTextInputEditText.setText("")
            geofenceListViewModel.refresh({ geofenceEndlessScrollListener.setCanLoadMore(it) }, ::failedFetch)
        }

        // First lambda: clicking an item opens the definition screen with the summary under
        // "geofenceSummary", using startForResult so edits there can reload the list. Second
        // lambda: the adapter's own load-more request, whose result updates the scroll listener.
        geofenceListViewModel.setAdapter({
            val intent = Intent(this@GeofenceTabActivity, GeofenceDefinitionActivity::class.java)
            intent.putExtra("geofenceSummary", it)
            startForResult.launch(intent)
        }) {
            geofenceListViewModel.fetchPageOfGeofenceSummaries(
                { geofenceEndlessScrollListener.setCanLoadMore(it) }, ::failedFetch, null
            )
        }
        binding.geofenceListRecyclerView.adapter = geofenceListViewModel.geofenceAdapter
        // Loads the first page with no query; later pages come from the scroll listener or the
        // adapter callback.
        geofenceListViewModel.fetchPageOfGeofenceSummaries(
            geofenceEndlessScrollListener::setCanLoadMore, ::failedFetch, null
        )
    }

    /**
     * Registered as a property initializer, since registerForActivityResult must be called before
     * the activity reaches STARTED. The list reloads only for RESULT_OK with a non-null data
     * intent whose "should_refresh" is true; a cancelled result or a missing extra leaves it as it
     * is.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                data?.let {
                    shouldRefresh = it.getBooleanExtra("should_refresh", false)
                    if (shouldRefresh) {
                        geofenceListViewModel.refresh({ geofenceEndlessScrollListener.setCanLoadMore(it) }, ::failedFetch)
                    }
                }
            }
        }

    private fun setupActivityTab() {
        val linearLayoutManager = LinearLayoutManager(this)
        binding.geofenceVisitsRecyclerView.layoutManager = linearLayoutManager
        binding.geofenceVisitsRecyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        // Mirrors the summary tab, but its page fetch takes no query argument; the filter comes
        // from the view model's selected filter state.
        activitiesEndlessScrollListener = EndlessScrollListener(
            linearLayoutManager, 0
        ) { doneFetching ->
            geofenceActivityViewModel.fetchPageOfGeofenceActivitiesWithSelectedFilter(
                { doneFetching(it) },
                ::failedFetch
            )
        }

        binding.geofenceVisitsRecyclerView.addOnScrollListener(activitiesEndlessScrollListener)

        binding.swipeRefreshGeofenceActivities.setOnRefreshListener {
            // As in the summary tab, the spinner is cleared straight away and the refresh result
            // re-arms the scroll listener.
            binding.swipeRefreshGeofenceActivities.isRefreshing = false
            geofenceActivityViewModel.refresh({ activitiesEndlessScrollListener.setCanLoadMore(it) }, ::failedFetch)
        }
        // Opens the visit detail with plain startActivity, so returning from it never reloads this
        // list.
        geofenceActivityViewModel.setAdapter({
            val intent = Intent(this@GeofenceTabActivity, ViewSingleGeofenceActivity::class.java)
            intent.putExtra("geofenceActivity", it)
            startActivity(intent)
        }, true) {
            geofenceActivityViewModel.fetchPageOfGeofenceActivitiesWithSelectedFilter(
                { activitiesEndlessScrollListener.setCanLoadMore(it) }, ::failedFetch
            )
        }

        binding.geofenceVisitsRecyclerView.adapter = geofenceActivityViewModel.adapter
        // The first load goes through refresh rather than a single page fetch.
        geofenceActivityViewModel.refresh(
            activitiesEndlessScrollListener::setCanLoadMore, ::failedFetch
        )
    }

    /**
     * Failure callback shared by every fetch and refresh on both tabs; it only shows a short
     * toast.
     */
    fun failedFetch() {
        Toast.makeText(this, "Failed fetch", Toast.LENGTH_SHORT).show()
    }

    /**
     * The global filter opens a separate activity. The other four add a new fragment over
     * android.R.id.content on the back stack, so Back removes it, and each click adds another
     * instance.
     */
    private fun setupFilter() {
        binding.globalFilterButton.setSafeOnClickListener {
            val intent = Intent(
                this, GlobalFilterNavigationActivity::class.java
            )
            startActivity(intent)
        }
        binding.groupFilterButton.setSafeOnClickListener {
            val transaction = supportFragmentManager.beginTransaction().apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                add(android.R.id.content, GroupFilterFragment()).addToBackStack(null)
            }
            transaction.commit()
        }
        binding.dateFilterButton.setSafeOnClickListener {
            val transaction = supportFragmentManager.beginTransaction().apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                add(android.R.id.content, DateListFragment()).addToBackStack(null)
            }
            transaction.commit()
        }
        binding.trackerFilterButton.setSafeOnClickListener {
            val transaction = supportFragmentManager.beginTransaction().apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                add(android.R.id.content, TrackerFilterFragment()).addToBackStack(null)
            }
            transaction.commit()
        }
        binding.driverFilterButton.setSafeOnClickListener {
            val transaction = supportFragmentManager.beginTransaction().apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                add(android.R.id.content, DriverFilterFragment()).addToBackStack(null)
            }
            transaction.commit()
        }
    }


    private fun observeUiState() {
        // Collects only while the lifecycle is at least STARTED and starts collecting again on
        // return. Emissions whose accountInfo is null change nothing.
        geofenceActivityViewModel.uiState.flowWithLifecycle(lifecycle).onEach { state ->
            state.accountInfo?.let {
                // True for every role except DRIVER. When true, the four buttons below are
                // VISIBLE, so drivers lose them while the date filter stays visible.
                val shouldHideFilters = it.userRole != UserRole.DRIVER
                binding.driverFilterButton.visibility =
                    if (shouldHideFilters) View.VISIBLE else View.GONE
                binding.trackerFilterButton.visibility =
                    if (shouldHideFilters) View.VISIBLE else View.GONE
                binding.groupFilterButton.visibility =
                    if (shouldHideFilters) View.VISIBLE else View.GONE
                binding.globalFilterButton.visibility =
                    if (shouldHideFilters) View.VISIBLE else View.GONE
                // An unassigned driver gets the visits list and filter bar with no tabs and no
                // new-geofence button, whatever tabPosition holds.
                if (isDriverUnassignedToVehicle()) {
                    binding.tabs.visibility = View.GONE
                    binding.newGeofenceButton.visibility = View.GONE
                    binding.filterBar.visibility = View.VISIBLE
                    binding.swipeRefreshGeofenceActivities.isEnabled = true
                    binding.geofenceVisitsRecyclerView.visibility = View.VISIBLE
                    binding.swipeRefreshGeofenceList.isEnabled = false
                    binding.geofenceListRecyclerView.visibility = View.GONE
                } else {
                    binding.tabs.visibility = View.VISIBLE
                    // Only positions 0 and 1 are handled; any other value leaves the views as they
                    // are.
                    when (state.tabPosition) {
                        0 -> {
                            // Only MANAGER sees the new-geofence button, and only on the summary
                            // tab.
                            binding.newGeofenceButton.visibility =
                                if (it.userRole == UserRole.MANAGER) View.VISIBLE else View.GONE
                            binding.swipeRefreshGeofenceList.isEnabled = true
                            binding.geofenceListRecyclerView.visibility = View.VISIBLE
                            binding.swipeRefreshGeofenceActivities.isEnabled = false
                            binding.geofenceVisitsRecyclerView.visibility = View.GONE
                            binding.filterBar.visibility = View.GONE
                        }
                        1 -> {
                            binding.newGeofenceButton.visibility = View.GONE
                            binding.filterBar.visibility = View.VISIBLE
                            binding.swipeRefreshGeofenceActivities.isEnabled = true
                            binding.geofenceVisitsRecyclerView.visibility = View.VISIBLE
                            binding.swipeRefreshGeofenceList.isEnabled = false
                            binding.geofenceListRecyclerView.visibility = View.GONE
                        }
                    }
                }

                // Runs on every emission whose filtersState is non-null, including ones caused
                // only by a tab change, and each time it also reloads the visits list.
                state.filtersState?.let { filterState ->
                    binding.groupFilterButton.handleFilterButton(
                        filterState.groupFilter.title,
                        filterState.groupFilter.isSelected
                    )
                    binding.trackerFilterButton.handleFilterButton(
                        filterState.trackerFilter.title,
                        filterState.trackerFilter.isSelected
                    )
                    binding.dateFilterButton.handleFilterButton(
                        filterState.dateDateRange.title,
                        filterState.dateDateRange.isSelected
                    )
                    binding.driverFilterButton.handleFilterButton(
                        filterState.driverFilter.title,
                        filterState.driverFilter.isSelected
                    )
                    // Clears a spinner left by a pull-to-refresh before the filter-driven reload.
                    binding.swipeRefreshGeofenceActivities.isRefreshing = false
                    geofenceActivityViewModel.refresh(
                        activitiesEndlessScrollListener::setCanLoadMore, ::failedFetch
                    )
                }

            }
        }.launchIn(lifecycleScope)
    }


    /**
     * Connects two paths: typed text goes to filterGeofenceSummaries, and each later value of
     * queryFlow starts a page fetch with that formatted query. drop(1) skips the flow's first
     * value, so the first page comes only from setupGeofenceTab.
     */
    private fun initSearchField() = binding.searchTextInputEditText.apply {
        geofenceListViewModel.queryFlow.drop(1).onEach { formattedQuery ->
            geofenceListViewModel.fetchPageOfGeofenceSummaries(
                geofenceEndlessScrollListener::setCanLoadMore, ::failedFetch, formattedQuery
            )
        }.launchIn(lifecycleScope)

        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // s is nullable, and Kotlin's toString() on a null reference gives the text
                // "null".
                geofenceListViewModel.filterGeofenceSummaries(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }
        })
    }

}
