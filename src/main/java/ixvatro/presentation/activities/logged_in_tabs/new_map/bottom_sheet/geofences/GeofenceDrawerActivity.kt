/*
 * Shows a paged, pull-to-refresh list of geofence activities for the one tracker named in the
 * navigation arguments, with a date filter button. A single EndlessScrollListener, built on the
 * same layout manager the RecyclerView uses, asks the view model for each next page. The view
 * model also builds and owns the adapter shown in the list. Scroll paging, pull-to-refresh, row
 * retry and filter changes all call the view model with the tracker id from the arguments. Their
 * completion callbacks pass the result to the scroll listener through setCanLoadMore, and any
 * failed fetch shows a short toast.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.geofences

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.ActivityGeofenceDrawerBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.geofence.GeofenceActivitiesDomain
import ixvatro.presentation.activities.filters_screens.date_selection_fragment.DateListFragment
import ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.GeofenceActivitiesViewModel
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.util.EndlessScrollListener

@AndroidEntryPoint
class GeofenceDrawerActivity : Hilt_GeofenceDrawerActivity(R.layout.activity_geofence_drawer) {

    private val binding: ActivityGeofenceDrawerBinding
            by viewBinding(ActivityGeofenceDrawerBinding::bind)

    private val geofenceActivitiesViewModel: GeofenceActivitiesViewModel by viewModels()
    private val args: GeofenceDrawerActivityArgs by navArgs()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_geofence_drawer)

        binding.toolbar.subtitle = args.trackerName
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        setupViews()
    }

    private fun setupViews() {
        val layoutManager = LinearLayoutManager(this)
        // The listener supplies its own doneFetching callback, and the view model's page result is
        // forwarded to it unchanged.
        val endlessScrollListener = EndlessScrollListener(layoutManager, 0) { doneFetching ->
            geofenceActivitiesViewModel.fetchPageOfGeofenceActivitiesForTracker(
                trackerId = args.trackerId,
                doneLoading = {
                    doneFetching(it)
                },
                failedFetch = {
                    failedFetch()
                }
            )
        }

        binding.geofenceRecyclerView.addOnScrollListener(endlessScrollListener)
        // The refresh spinner is hidden at once rather than when loading ends. The refresh result
        // is then passed to setCanLoadMore, so paging on the same listener resumes or stops for
        // the restarted list.
        binding.swipeRefreshGeofences.setOnRefreshListener {
            binding.swipeRefreshGeofences.isRefreshing = false
            geofenceActivitiesViewModel.refresh(
                doneLoading = {
                    endlessScrollListener.setCanLoadMore(it!!)
                },
                failedFetch = {
                    failedFetch()
                },
                trackerId = args.trackerId,
            )
        }

        // This must be the same instance the scroll listener was built with, or the listener would
        // track a layout manager the list never uses.
        val layoutManager2 = layoutManager
        binding.geofenceRecyclerView.layoutManager = layoutManager2

        binding.geofenceRecyclerView.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        )
        // setAdapter must run before the adapter is read for the RecyclerView below. Rows leave
        // out the tracker name, since the toolbar subtitle already shows it. Retry fetches the
        // next page with the same tracker id and feeds the result to the shared scroll listener.
        geofenceActivitiesViewModel.setAdapter(
            onItemSelectedListener = ::onGeofenceActivitySelected,
            showTrackerName = false,
            onRetryClickListener = {
                geofenceActivitiesViewModel.fetchPageOfGeofenceActivitiesForTracker(
                    trackerId = args.trackerId,
                    doneLoading = {
                        endlessScrollListener.setCanLoadMore(
                            it
                        )
                    },
                    failedFetch = {
                       failedFetch()
                    },
                )
            }
        )
        binding.geofenceRecyclerView.adapter = geofenceActivitiesViewModel.adapter

        // Observation starts only after the listener exists, because each filter-driven refresh
        // reports its result to it.
        observeUiState(endlessScrollListener)

        // The date list opens over the whole content view and is put on the back stack, so
        // pressing back closes it and returns to this list.
        binding.dateFilterButton.setSafeOnClickListener {
            supportFragmentManager.beginTransaction()
                .apply {
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    add(android.R.id.content, DateListFragment())
                        .addToBackStack(null)
                }.commit()
        }
    }

    /**
     * The selected item is sent as an intent extra under a string key, and the opened activity
     * must read that same key.
     */
    private fun onGeofenceActivitySelected(selectedGeofenceActivity: GeofenceActivitiesDomain) {
        startActivity(
            Intent(
                this ,
                SelectedGeofenceDrawerActivity::class.java
            ).putExtra(
                "SELECTED_GEOFENCE_ACTIVITY_KEY",
                selectedGeofenceActivity
            )
        )
    }

    private fun observeUiState(endlessScrollListener: EndlessScrollListener) {
        geofenceActivitiesViewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach {
                // Emissions without filters state are ignored. Each one that has it updates the
                // button's title and selected look, then refreshes the list so it matches the
                // current date range.
                it.filtersState?.let { filtersState ->
                    binding.dateFilterButton.handleFilterButton(
                        filtersState.dateDateRange.title,
                        filtersState.dateDateRange.isSelected
                    )
                    binding.swipeRefreshGeofences.isRefreshing = false

                    geofenceActivitiesViewModel.refresh(
                        doneLoading = {
                               endlessScrollListener.setCanLoadMore(it!!)
                        },
                        failedFetch = {
                            failedFetch()
                        },
                        trackerId = args.trackerId,
                    )
                }
            }.launchIn(lifecycleScope)
    }

    /**
     * All fetch paths on this screen share this failure toast.
     */
    private fun failedFetch() {
        Toast.makeText(
            this@GeofenceDrawerActivity,
            "Failed fetch",
            Toast.LENGTH_SHORT
        ).show()
    }
}
