/*
 * Shows a paged, filterable list of alerts, with day headers that stay pinned at the top while the
 * list scrolls. onCreate sets up the RecyclerView and three triggers that all write back into the
 * same EndlessScrollListener's canLoadMore flag: the scroll listener fetching the next page,
 * swipe-to-refresh, and the videos-only switch. The view model owns the adapter, and the
 * sticky-header decoration reads rows through that adapter. Filter buttons open filter fragments
 * over the content, and each filter state emitted by uiState relabels the buttons and reloads the
 * list. An alert ID under the "alertmap" extra, at launch or in a later intent, opens that alert
 * on the single-alert map screen.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.BuildConfig
import com.ixvatro.R
import com.ixvatro.databinding.ActivityAlertsTabBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.alert.toVideos
import ixvatro.domain.model.general.ProductFlavor
import ixvatro.domain.model.general.UserRole
import ixvatro.presentation.activities.filters_screens.alert_type_fragment.AlertTypeFragment
import ixvatro.presentation.activities.filters_screens.date_selection_fragment.DateListFragment
import ixvatro.presentation.activities.filters_screens.driver_selection_fragment.DriverFilterFragment
import ixvatro.presentation.activities.filters_screens.group_selection_fragment.GroupFilterFragment
import ixvatro.presentation.activities.filters_screens.tracker_selection_fragment.TrackerFilterFragment
import ixvatro.presentation.activities.logged_in_tabs.alerts.single_alert.SingleAlertMapActivity
import ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.InfiniteScrollAdapter
import ixvatro.presentation.activities.migration.GlobalFilterNavigationActivity
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showAlert
import ixvatro.presentation.util.stickyheaders.StickyHeaderInterface
import ixvatro.presentation.util.stickyheaders.StickyHeaderItemDecoration
import ixvatro.util.EndlessScrollListener

@AndroidEntryPoint
class AlertsTabActivity : Hilt_AlertsTabActivity() {

    private val binding by viewBinding(ActivityAlertsTabBinding::bind)

    override fun contentViewLayoutResourceId(): Int = R.layout.activity_alerts_tab
    override fun navigationMenuItemId(): Int = R.id.tab_alerts

    /**
     * Scoped to this activity by viewModels(), so the same instance, and the adapter stored on it,
     * outlives configuration-change recreation of the activity.
     */
    private val alertViewModel: AlertsPaginatedViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Vertical and not reversed, so position 0 is the top row; the backward header search
        // below relies on that order.
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        binding.alertsRecyclerView.layoutManager = linearLayoutManager
        val itemDecor = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The default divider is swapped for R.drawable.divider only when that drawable resolves;
        // on null the platform default stays.
        ResourcesCompat.getDrawable(resources, R.drawable.divider, null)?.let {
            itemDecor.setDrawable(
                it
            )
        }

        binding.alertsRecyclerView.addItemDecoration(itemDecor)
        // The listener hands in a callback, which is passed on as the fetch's completion so the
        // listener learns whether another page may be requested.
        val endlessScrollListener = EndlessScrollListener(linearLayoutManager, 0) { allowFetchingMore ->
            alertViewModel.fetchPageOfAlertsWithSelectedFilter { allowFetchingMore(it) }
        }
        binding.alertsRecyclerView.addOnScrollListener(endlessScrollListener)
        binding.swipeRefreshAlerts.setOnRefreshListener {
            // The spinner is dismissed at once rather than when the reload finishes.
            binding.swipeRefreshAlerts.isRefreshing = false
            alertViewModel.refresh {
                // refresh reports a nullable flag; the !! makes a null result throw instead of
                // leaving canLoadMore unchanged.
                endlessScrollListener.canLoadMore = it!!
            }
        }

        alertViewModel.adapter = AlertsPaginatedAdapter(STYLE.ALERTS,
            onItemSelectedListener = {
                val intent = Intent(this, SingleAlertMapActivity::class.java)
                intent.putExtra("SELECTED_ALERT_KEY", it)
                intent.putExtra("STYLE_OF_ALERT_KEY", SingleAlertMapActivity.Companion.STYLE.ALERT)
                this.startActivity(intent)
            },
            retryClickListener = {
                alertViewModel.fetchPageOfAlertsWithSelectedFilter {
                    // Retry re-requests a page with the current filter and updates the same
                    // canLoadMore flag as scrolling.
                    endlessScrollListener.canLoadMore = it
                }

            }
        )
        binding.alertsRecyclerView.adapter = alertViewModel.adapter
        addStickyHeaders()

        // Builds of the MOTOSAFETY flavor never show the driver filter.
        if (BuildConfig.FLAVOR == ProductFlavor.MOTOSAFETY.productName) {
            binding.driverFilterButton.visibility = View.GONE
        }

        // The listener is removed before the stored value is applied, so restoring the switch does
        // not run updateVideosOnlyFilter and a refresh.
        binding.videosOnlySwitch.setOnCheckedChangeListener(null)
        binding.videosOnlySwitch.isChecked = alertViewModel.isVideosOnlyFilterSelected()
        binding.videosOnlySwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            alertViewModel.updateVideosOnlyFilter(isChecked)
            // Changing the filter reloads from the start instead of appending to pages fetched
            // under the old filter.
            alertViewModel.refresh {
                endlessScrollListener.canLoadMore = it!!
            }
        }


        observeErrorMessage()
        observeUiState(endlessScrollListener)

        initButtonsListener()

        // Only on first creation, so a recreated activity does not reopen the alert from the
        // intent it was started with; later intents arrive through onNewIntent.
        if (savedInstanceState == null) {
            handleNotification(intent)
        }

    }

    /**
     * flowWithLifecycle collects only while the activity is at least STARTED and restarts
     * collection when it returns there.
     */
    private fun observeUiState(endlessScrollListener: EndlessScrollListener) {
        alertViewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { uiState ->
                uiState.filtersState?.let { filtersState ->
                    binding.alertFilterButton.handleFilterButton(
                        filtersState.alertType.title,
                        filtersState.alertType.isSelected
                    )

                    // Each button gets the filter's title and selected state, which
                    // handleFilterButton uses to restyle it.
                    binding.groupFilterButton.handleFilterButton(
                        filtersState.groupFilter.title,
                        filtersState.groupFilter.isSelected
                    )
                    binding.trackerFilterButton.handleFilterButton(
                        filtersState.trackerFilter.title,
                        filtersState.trackerFilter.isSelected
                    )
                    binding.dateFilterButton.handleFilterButton(
                        filtersState.dateDateRange.title,
                        filtersState.dateDateRange.isSelected
                    )
                    binding.driverFilterButton.handleFilterButton(
                        filtersState.driverFilter.title,
                        filtersState.driverFilter.isSelected
                    )
                    binding.swipeRefreshAlerts.isRefreshing = false
                    // Every emission that carries filtersState also reloads the list, so a changed
                    // filter resets paging and canLoadMore.
                    alertViewModel.refresh {
                        endlessScrollListener.canLoadMore = it!!
                    }
                }

                uiState.accountInfo?.let { accountInfo ->
                    when (accountInfo.userRole) {
                        // DRIVER and INVALID roles lose four filter buttons; other roles leave
                        // visibility as it is, and nothing here turns a hidden button visible
                        // again.
                        UserRole.DRIVER, UserRole.INVALID -> {
                            binding.globalFilterButton.visibility = View.GONE
                            binding.groupFilterButton.visibility = View.GONE
                            binding.trackerFilterButton.visibility = View.GONE
                            binding.driverFilterButton.visibility = View.GONE
                        }

                        else -> {}
                    }
                }

                uiState.accountSettings?.let { accountSettings ->
                    if (accountSettings.isAccountInSingleMode) {
                        // In single mode the tracker filter is hidden.
                        binding.trackerFilterButton.visibility = View.GONE
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun initButtonsListener() {
        binding.globalFilterButton.setSafeOnClickListener {
            val intent = Intent(this, GlobalFilterNavigationActivity::class.java)
            startActivity(intent)
        }

        binding.groupFilterButton.setSafeOnClickListener {
            // Each filter screen is added on top of android.R.id.content rather than replacing it,
            // and goes on the back stack, so Back removes it and shows this list again.
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, GroupFilterFragment())
                .addToBackStack(null)
                .commit()
        }


        binding.dateFilterButton.setSafeOnClickListener {
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, DateListFragment())
                .addToBackStack(null)
                .commit()
        }

        binding.trackerFilterButton.setSafeOnClickListener {
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, TrackerFilterFragment())
                .addToBackStack(null)
                .commit()
        }

        binding.alertFilterButton.setSafeOnClickListener {
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, AlertTypeFragment())
                .addToBackStack(null)
                .commit()
        }
        binding.driverFilterButton.setSafeOnClickListener {
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, DriverFilterFragment())
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * An intent delivered to the running activity gets the same alert handling as the intent that
     * created it.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleNotification(intent)
    }

    private fun handleNotification(intent: Intent?) {
        intent ?: return
        val extras = intent.extras ?: return
        // getLong returns -1 when the key is missing, so -1 means no alert to open; for example
        // alertmap=42 fetches alert 42 and then opens it.
        val id = extras.getLong("alertmap", -1L)
        if (id != -1L) {
            alertViewModel.fetchAlert(id) { alert ->
                val intent = Intent(this, SingleAlertMapActivity::class.java)
                // The fetched alert is converted with toVideos before being passed under the same
                // key the list's item click uses.
                intent.putExtra("SELECTED_ALERT_KEY", alert.toVideos())
                intent.putExtra("STYLE_OF_ALERT_KEY", SingleAlertMapActivity.Companion.STYLE.ALERT)
                this.startActivity(intent)
            }
        }
    }

    private fun observeErrorMessage() {
        // Each emitted error is shown as a dialog built from its title and message, and only while
        // the activity is at least STARTED.
        alertViewModel.errorMessage
            .flowWithLifecycle(lifecycle)
            .onEach { errorMessage ->
                showAlert(errorMessage.title, errorMessage.message)
            }.launchIn(lifecycleScope)
    }

    private fun addStickyHeaders() {
        binding.alertsRecyclerView.addItemDecoration(
            StickyHeaderItemDecoration(object : StickyHeaderInterface {
                // Captured once when the decoration is built; a later change to
                // alertViewModel.adapter is not seen here.
                val adapter = alertViewModel.adapter
                override fun isHeader(itemPosition: Int): Boolean {
                    // view type 1 marks a day section header
                    return adapter?.getItemViewType(itemPosition) == 1
                }

                override fun getHeaderLayout(headerPosition: Int): Int {
                    return R.layout.alerts_daily_section_layout
                }

                // Walks back from the item to the nearest header. With headers at 0 and 5, item 7
                // checks 7, 6, 5 and returns 5. The loop stops at 0 without checking it, so items
                // before the first header map to 0.
                override fun getHeaderPositionForItem(itemPosition: Int): Int {
                    var itemPosition = itemPosition
                    while (itemPosition > 0 && !isHeader(itemPosition)) {
                        itemPosition -= 1
                    }
                    return itemPosition
                }

                override fun bindHeaderData(headerView: View, headerPosition: Int) {
                    val headerTitle =
                        headerView.findViewById<View>(R.id.section_title_text_view) as TextView
                    // With no adapter the header view is left as it was.
                    val model = adapter?.model ?: return
                    when (val item = model[headerPosition]) {
                        is AlertsPaginatedAdapter.AlertHeader -> {
                            headerTitle.text = item.title
                            headerTitle.visibility = View.VISIBLE
                        }

                        is InfiniteScrollAdapter.LoadingRow -> {
                            // Loading rows and any other non-header row hide the title, so a stale
                            // day label is not shown over them.
                            headerTitle.visibility = View.GONE
                        }

                        else -> {
                            headerTitle.visibility = View.GONE
                        }
                    }
                }
            })
        )
    }

}
