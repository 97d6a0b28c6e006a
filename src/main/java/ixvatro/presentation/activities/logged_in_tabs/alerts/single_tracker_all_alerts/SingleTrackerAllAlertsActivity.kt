/*
 * Shows a paginated list of alerts for one tracker, grouped under day headers. The tracker id
 * comes from navigation arguments and is kept in SelectedTrackerViewModel, so every later fetch
 * reads it from there. onCreate wires a RecyclerView with dividers, an endless-scroll listener
 * that asks AlertsPaginatedViewModel for more pages, swipe-to-refresh, an adapter stored on that
 * view model, and a decoration that pins the current day's header. Two filter buttons open
 * full-screen fragments, and each uiState emission that carries filter state restyles the buttons
 * and refreshes the list. Each fetch reports through a doneFetching callback whether more pages
 * may load, and that result re-arms or stops the scroll listener.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.single_tracker_all_alerts

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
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
import com.ixvatro.databinding.SingleTrackerAllAlertsLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.alert.AlertsVideosDomain
import ixvatro.presentation.activities.filters_screens.alert_type_fragment.AlertTypeFragment
import ixvatro.presentation.activities.filters_screens.date_selection_fragment.DateListFragment
import ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts.AlertsPaginatedAdapter
import ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts.AlertsPaginatedViewModel
import ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts.STYLE
import ixvatro.presentation.activities.logged_in_tabs.alerts.single_alert.SingleAlertMapActivity
import ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.InfiniteScrollAdapter
import ixvatro.presentation.util.stickyheaders.StickyHeaderInterface
import ixvatro.presentation.util.stickyheaders.StickyHeaderItemDecoration
import ixvatro.util.EndlessScrollListener

@AndroidEntryPoint
class SingleTrackerAllAlertsActivity : Hilt_SingleTrackerAllAlertsActivity() {
    private val alertViewModel: AlertsPaginatedViewModel by viewModels()
    private val selectedTrackerViewModel: SelectedTrackerViewModel by viewModels()

    /**
     * The binding is resolved from the activity's content view, so it is only read after
     * setContentView below.
     */
    private val binding: SingleTrackerAllAlertsLayoutBinding by viewBinding(SingleTrackerAllAlertsLayoutBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args: SingleTrackerAllAlertsActivityArgs by navArgs()
        // This is set before any listener exists, because every fetch lambda below reads trackerId
        // from this view model when it runs.
        selectedTrackerViewModel.trackerId = args.trackerId

        setContentView(R.layout.single_tracker_all_alerts_layout)
        binding.toolbar.setNavigationOnClickListener { finish() }

        val manager = LinearLayoutManager(this)
        binding.alertsRecyclerView.layoutManager = manager

        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The divider drawable is taken from a color resource rather than a shape drawable.
        decoration.setDrawable(resources.getDrawable(R.color.divider, null))
        binding.alertsRecyclerView.addItemDecoration(decoration)

        // The listener hands this lambda a callback, which is passed on as doneFetching so the
        // view model's answer decides whether further scrolling asks for more pages.
        val scrollListener = EndlessScrollListener(manager, 0) { allowFetchingMore: (Boolean) -> Unit ->
            alertViewModel.fetchPageOfAlertsForSingleTracker(
                trackerId = selectedTrackerViewModel.trackerId,
                doneFetching = { allowFetchingMore(it) })
        }
        binding.alertsRecyclerView.addOnScrollListener(scrollListener)

        binding.swipeRefreshAlerts.setOnRefreshListener {

            // The spinner is hidden at once, before the refresh request is made, so the refresh
            // itself never waits on the spinner.
            binding.swipeRefreshAlerts.setRefreshing(false)

            alertViewModel.refreshForSingleTracker(
                trackerId = selectedTrackerViewModel.trackerId,
                doneFetching = { canLoadMore ->
                    scrollListener.setCanLoadMore(canLoadMore!!)
                })
        }

        // The adapter lives on the view model, and the refresh and fetch calls above and below are
        // tied to it. Tapping a row opens SingleAlertMapActivity with the alert as a Parcelable
        // extra. Retry asks for the same tracker's next page again.
        alertViewModel.adapter = AlertsPaginatedAdapter(
            STYLE.ALERTS,
            onItemSelectedListener = { selectedAlert: AlertsVideosDomain ->
                val singleAlertIntent = Intent(this, SingleAlertMapActivity::class.java)
                singleAlertIntent.putExtra("SELECTED_ALERT_KEY", selectedAlert as Parcelable)
                startActivity(singleAlertIntent)
            },
            retryClickListener = {
                alertViewModel.fetchPageOfAlertsForSingleTracker(
                    trackerId = selectedTrackerViewModel.trackerId,
                    doneFetching = { scrollListener.setCanLoadMore(it) })
            })

        binding.alertsRecyclerView.adapter = alertViewModel.adapter

        val headerDecoration = StickyHeaderItemDecoration(object : StickyHeaderInterface {
            // The adapter is captured once, after it was assigned above, so header lookups use the
            // same instance the RecyclerView shows.
            val adapter = alertViewModel.adapter

            // Example: with headers at positions 0 and 5, item 7 checks 7, then 6, then 5 and
            // returns 5. Item 3 walks back to 0. If position 0 is not a header, 0 is still
            // returned.
            override fun getHeaderPositionForItem(itemPosition: Int): Int {
                // Walk back until a header row (or the top of the list) is reached
                var headerPosition = itemPosition
                while (headerPosition > 0 && !isHeader(headerPosition)) {
                    headerPosition -= 1
                }
                return headerPosition
            }

            override fun getHeaderLayout(headerPosition: Int): Int {
                return R.layout.alerts_daily_section_layout
            }

            override fun bindHeaderData(headerView: View, headerPosition: Int) {
                val header: TextView = headerView.findViewById(R.id.section_title_text_view)

                adapter?.model?.let {
                    // Only header models show a title. Loading rows and any other row type hide
                    // the pinned header view.
                    when (it[headerPosition]) {
                        is AlertsPaginatedAdapter.AlertHeader -> {
                            val model = it[headerPosition]
                            header.text = (model as AlertsPaginatedAdapter.AlertHeader).title
                            header.visibility = View.VISIBLE
                        }

                        is InfiniteScrollAdapter.LoadingRow -> {
                            header.visibility = View.GONE
                        }

                        else -> header.visibility = View.GONE
                    }
                }
            }

            override fun isHeader(itemPosition: Int): Boolean {
                // View type 1 marks header rows. A null adapter yields false, so the walk above
                // falls back to position 0.
                return adapter?.getItemViewType(itemPosition) == 1
            }
        })

        binding.alertsRecyclerView.addItemDecoration(headerDecoration)

        binding.dateFilterButton.setOnClickListener {
            supportFragmentManager.beginTransaction().apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                // The filter fragment is added over the whole content area and put on the back
                // stack, so Back removes it and shows the list again.
                add(android.R.id.content, DateListFragment())
                addToBackStack(null)
            }.commit()
        }

        binding.alertFilterButton.setOnClickListener {
            supportFragmentManager.beginTransaction().apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                add(android.R.id.content, AlertTypeFragment())
                addToBackStack(null)
            }.commit()
        }

        observeUiState(scrollListener)
    }

    /**
     * flowWithLifecycle collects only while the activity is at least started. launchIn ties the
     * collection to lifecycleScope, so it is cancelled when the activity is destroyed.
     */
    private fun observeUiState(scrollListener: EndlessScrollListener) {
        alertViewModel
            .uiState
            .flowWithLifecycle(lifecycle)
            .onEach {
                // Emissions without filter state are ignored. Every emission that carries filter
                // state, even an unchanged one, restyles both buttons and triggers a refresh.
                it.filtersState?.let { filtersState ->

                    binding.dateFilterButton.handleFilterButton(
                        filtersState.dateDateRange.title,
                        filtersState.dateDateRange.isSelected
                    )

                    binding.alertFilterButton.handleFilterButton(
                        filtersState.alertType.title,
                        filtersState.alertType.isSelected
                    )

                    // This follows the swipe handler above: the spinner is cleared, and the
                    // refresh result re-arms the scroll listener.
                    binding.swipeRefreshAlerts.setRefreshing(false)

                    alertViewModel.refreshForSingleTracker(
                        trackerId = selectedTrackerViewModel.trackerId,
                        doneFetching = { canLoadMore ->
                            scrollListener.setCanLoadMore(canLoadMore!!)
                        })
                }

            }
            .launchIn(lifecycleScope)
    }
}
