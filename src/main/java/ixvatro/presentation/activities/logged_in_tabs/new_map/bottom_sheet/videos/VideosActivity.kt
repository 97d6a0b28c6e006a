/*
 * Shows one tracker's videos as a paged list with sticky day headers, two filter buttons and
 * pull-to-refresh. The tracker id comes from the navigation args and is stored in
 * SelectedTrackerViewModel, and every fetch reads it from there. AlertsPaginatedViewModel holds
 * the adapter and does the paging. The scroll listener, the swipe refresh, the adapter's retry row
 * and the UI-state collector all call its fetchPageOfVideos or refreshVideos. Each of those calls
 * reports through a callback whether more pages can load, and the listener uses that answer to
 * allow or stop further page requests.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.videos

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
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
import java.io.Serializable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.alert.AlertsVideosDomain
import ixvatro.presentation.activities.filters_screens.alert_type_fragment.AlertTypeFragment
import ixvatro.presentation.activities.filters_screens.date_selection_fragment.DateListFragment
import ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts.AlertsPaginatedAdapter
import ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts.AlertsPaginatedViewModel
import ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts.STYLE
import ixvatro.presentation.activities.logged_in_tabs.alerts.single_alert.SingleAlertMapActivity
import ixvatro.presentation.activities.logged_in_tabs.alerts.single_tracker_all_alerts.SelectedTrackerViewModel
import ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.InfiniteScrollAdapter
import ixvatro.presentation.util.stickyheaders.StickyHeaderInterface
import ixvatro.presentation.util.stickyheaders.StickyHeaderItemDecoration
import ixvatro.util.EndlessScrollListener

@AndroidEntryPoint
class VideosActivity : Hilt_VideosActivity(R.layout.single_tracker_all_alerts_layout) {

    /**
     * Both view models are scoped to this activity, so they outlive configuration changes while
     * the activity itself is rebuilt.
     */
    private val alertViewModel: AlertsPaginatedViewModel by viewModels()
    private val selectedTrackerViewModel: SelectedTrackerViewModel by viewModels()

    private val binding by viewBinding(SingleTrackerAllAlertsLayoutBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The args are read from the launching intent's extras, so trackerId must be among them.
        val args by navArgs<VideosActivityArgs>()
        // Set before any listener or collector reads trackerId, since all of them read the
        // tracker from this view model.
        selectedTrackerViewModel.trackerId = args.trackerId

        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.title = "Videos"
        binding.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                baseContext,
                R.color.videos_yellow
            )
        )
        binding.toolbar.setNavigationIconTint(
            ContextCompat.getColor(
                baseContext,
                R.color.off_white
            )
        )
        binding.toolbar.setTitleTextColor(
            ContextCompat.getColor(
                baseContext,
                R.color.off_white
            )
        )

        val linearLayoutManager = LinearLayoutManager(this)
        binding.alertsRecyclerView.layoutManager = linearLayoutManager
        val divider = DividerItemDecoration(this, linearLayoutManager.orientation)
        // The divider drawable is built from a color resource.
        divider.setDrawable(resources.getDrawable(R.color.divider, null))
        binding.alertsRecyclerView.addItemDecoration(divider)

        // The listener hands its lambda a callback, here it. The view model's canLoad answer is
        // passed straight back through it, so the listener stops asking for pages once the view
        // model reports no more.
        val endlessScrollListener = EndlessScrollListener(linearLayoutManager, 0) {
            alertViewModel.fetchPageOfVideos(selectedTrackerViewModel.trackerId) {canLoad ->
                it(canLoad)
            }
        }
        binding.alertsRecyclerView.addOnScrollListener(endlessScrollListener)

        binding.swipeRefreshAlerts.setOnRefreshListener {
            // The spinner is cleared at once rather than when the refresh ends. canLoad is
            // force-unwrapped here, so a null answer from refreshVideos would throw.
            binding.swipeRefreshAlerts.isRefreshing = false
            alertViewModel.refreshVideos(selectedTrackerViewModel.trackerId) {canLoad ->
                endlessScrollListener.setCanLoadMore(canLoad!!)
            }
        }

        // A tap opens SingleAlertMapActivity with the tapped item and the VIDEOS style as extras.
        // The as casts need the item to be Parcelable and the style to be Serializable.
        val adapter = AlertsPaginatedAdapter(
            STYLE.VIDEOS,
            onItemSelectedListener = { selectedAlert: AlertsVideosDomain ->
                val intent = Intent(
                    this,
                    SingleAlertMapActivity::class.java
                ).apply {
                    putExtra(
                        "SELECTED_ALERT_KEY",
                        selectedAlert as Parcelable
                    )
                    putExtra(
                        "STYLE_OF_ALERT_KEY",
                        SingleAlertMapActivity.Companion.STYLE.VIDEOS as Serializable
                    )
                }
                startActivity(intent)
            },
            retryClickListener = {
                alertViewModel.fetchPageOfVideos(selectedTrackerViewModel.trackerId) {canLoad ->
                    endlessScrollListener.setCanLoadMore(canLoad)
                }
            }
        )
        // The adapter is kept in the view model so that fetches can feed it rows. The recycler
        // then reads it back from there.
        alertViewModel.adapter = adapter

        binding.alertsRecyclerView.adapter = alertViewModel.adapter
        binding.alertsRecyclerView.addItemDecoration(
            StickyHeaderItemDecoration(
                object : StickyHeaderInterface {
                    // This copies the adapter reference when the object is created. If the view
                    // model's adapter is replaced later, this decoration keeps using the old one.
                    private val adapter = alertViewModel.adapter

                    override fun isHeader(itemPos: Int): Boolean {
                        // View type 1 marks a header row. A null adapter makes every position a
                        // non-header.
                        return adapter?.getItemViewType(itemPos) == 1
                    }

                    override fun getHeaderLayout(headerPosition: Int): Int =
                        R.layout.alerts_daily_section_layout

                    override fun getHeaderPositionForItem(itemPosition: Int): Int {
                        // Walk back to the nearest header; position 0 is used when none is found
                        var itemPositionAdapter = itemPosition
                        // Example: with headers at 0 and 5, item 7 steps 7, 6, 5 and returns 5.
                        // Item 3 steps down to 0 and returns 0, whether or not 0 is a header.
                        while (itemPositionAdapter > 0 && !isHeader(itemPositionAdapter)) {
                            itemPositionAdapter -= 1
                        }
                        return itemPositionAdapter
                    }

                    override fun bindHeaderData(header: View, headerPosition: Int) {
                        val layout: ConstraintLayout = header.findViewById(R.id.root_section_header_view)
                        val textView: TextView = header.findViewById(R.id.section_title_text_view)
                        // With no adapter or model yet, the header is left exactly as it was last
                        // drawn.
                        if (adapter == null || adapter.model == null) return
                        // Only the ALERTS and VIDEOS styles recolor the header. Any other style
                        // keeps the layout's current background.
                        when (adapter.style) {
                            STYLE.ALERTS -> layout.setBackgroundColor(
                                ContextCompat.getColor(
                                    baseContext,
                                    R.color.alertSectionHeaderBackground
                                )
                            )
                            STYLE.VIDEOS -> layout.setBackgroundColor(
                                ContextCompat.getColor(
                                    baseContext,
                                    R.color.videoSectionHeaderBackground
                                )
                            )
                            else -> {}
                        }
                        // The title text shows only for AlertHeader rows. Loading rows and any
                        // other row type hide the text view.
                        if (adapter.model!![headerPosition] is AlertsPaginatedAdapter.AlertHeader) {
                            textView.text =
                                (adapter.model!![headerPosition] as AlertsPaginatedAdapter.AlertHeader).title
                            textView.visibility = View.VISIBLE
                        } else if (adapter.model!![headerPosition] is InfiniteScrollAdapter.LoadingRow) {
                            textView.visibility = View.GONE
                        } else {
                            textView.visibility = View.GONE
                        }
                    }
                }
            )
        )


        // The filter fragment is drawn over android.R.id.content and pushed on the back stack, so
        // Back removes it. Each tap adds a new instance.
        binding.dateFilterButton.setOnClickListener {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            val dateListFragment = DateListFragment()
            transaction.add(android.R.id.content, dateListFragment)
            transaction.addToBackStack(null).commit()
        }

        binding.alertFilterButton.setOnClickListener {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            val alertTypeListFragment = AlertTypeFragment()
            transaction.add(android.R.id.content, alertTypeListFragment)
            transaction.addToBackStack(null).commit()
        }

        observeUiState(endlessScrollListener)
    }

    private fun observeUiState(endlessScrollListener: EndlessScrollListener) {
        // flowWithLifecycle pauses collection when the lifecycle drops below STARTED and resumes
        // it after. If uiState replays its latest value, each return to the foreground runs the
        // refresh below again.
        alertViewModel.uiState.flowWithLifecycle(lifecycle)
            .onEach { state ->
                if (state.filtersState == null) return@onEach

                binding.dateFilterButton.handleFilterButton(
                    state.filtersState.dateDateRange.title,
                    state.filtersState.dateDateRange.isSelected
                )

                binding.alertFilterButton.handleFilterButton(
                    state.filtersState.alertType.title,
                    state.filtersState.alertType.isSelected
                )

                // Every emission that carries filter state triggers a refresh, including emissions
                // whose filters did not change. The same force-unwrap of canLoad applies here as
                // on pull-to-refresh.
                binding.swipeRefreshAlerts.isRefreshing = false
                alertViewModel.refreshVideos(selectedTrackerViewModel.trackerId) { canLoad ->
                    endlessScrollListener.setCanLoadMore(canLoad!!)
                }
            }.launchIn(lifecycleScope)
    }
}
