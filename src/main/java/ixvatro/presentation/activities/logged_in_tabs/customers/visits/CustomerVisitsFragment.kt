/*
 * Shows a paged, pull-to-refresh list of customer visits, filtered by the groups, customers, sort
 * order and search text held in the activity-wide customers tab view model. Filter emissions, tab
 * changes, sort and search changes and swipes all go through refresh, which resets to page 0.
 * Scrolling near the end makes the endless scroll listener call loadMore for the next page. Both
 * paths share fetchCustomerVisits, which replaces the adapter's items for page 0 and appends them
 * for any other page. The listener's load-more flag is set from the view model's callback. Tapping
 * a visit opens its detail screen.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentCustomerVisitsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.customer.CustomerVisitDomain
import ixvatro.presentation.activities.logged_in_tabs.customers.CustomersTab
import ixvatro.presentation.activities.logged_in_tabs.customers.CustomersTabViewModel
import ixvatro.util.EndlessScrollListener

@AndroidEntryPoint
class CustomerVisitsFragment : Hilt_CustomerVisitsFragment(R.layout.fragment_customer_visits) {

    private val viewModel: CustomerVisitsViewModel by viewModels()
    /**
     * Shared with the activity, so the selections, sort order and search text read here match the
     * other customer tabs.
     */
    private val customersTabViewModel: CustomersTabViewModel by activityViewModels()

    private val binding by viewBinding(FragmentCustomerVisitsBinding::bind)
    private val adapter = CustomerVisitsAdapter { onVisitClick(it) }
    /**
     * Shared by refresh and the fetch callbacks, and set only on the main thread.
     */
    private var isRefreshing = false

    private lateinit var endlessScrollListener: EndlessScrollListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
        viewModel.filters.flowWithLifecycle(lifecycle).onEach {
            refresh()
        }.launchIn(lifecycleScope)
    }

    private fun setupViews() {
        binding.swipeRefreshCustomerVisits.setColorSchemeResources(R.color.customers_blue)
        binding.swipeRefreshCustomerVisits.setOnRefreshListener { refresh() }

        val manager = LinearLayoutManager(requireContext())
        manager.orientation = RecyclerView.VERTICAL
        binding.visitsRecyclerView.layoutManager = manager
        // The listener hands a callback to loadMore, and the view model's load-more verdict is
        // passed back through it.
        endlessScrollListener =
            EndlessScrollListener(manager, 5) { callback ->
                loadMore { callback(it) }
            }
        binding.visitsRecyclerView.addOnScrollListener(endlessScrollListener)
        binding.visitsRecyclerView.adapter = adapter
    }

    private fun setupObservers() {
        customersTabViewModel.customersAndGroupsMediator.observe(viewLifecycleOwner) {
            refresh()
        }
        viewModel.showProgressBar.flowWithLifecycle(lifecycle).onEach {
            binding.swipeRefreshCustomerVisits.isRefreshing = it
        }.launchIn(lifecycleScope)
        // A count of 0 shows the empty state and any other count hides it.
        viewModel.visitsFetchedCount.observe(viewLifecycleOwner) {
            if (it == 0) {
                binding.visitsEmptyState.visibility = View.VISIBLE
            } else {
                binding.visitsEmptyState.visibility = View.GONE
            }
        }
        customersTabViewModel.onIsDescendingChange.observe(viewLifecycleOwner) {
            refresh()
        }
        customersTabViewModel.onSearch.observe(viewLifecycleOwner) {
            refresh()
        }
    }

    private fun refresh() {
        // Several triggers (filters, tab data, sort order, search, swipe) can fire together, and
        // this flag lets only one page-0 fetch run at a time. It is cleared when a page lands or
        // the fetch fails.
        if (isRefreshing.not()) {
            isRefreshing = true
            viewModel.resetPage()
            // Reopens paging in case an earlier page had stopped it, so a new page 0 can be
            // followed by further pages.
            endlessScrollListener.setCanLoadMore(true)
            fetchCustomerVisits { canLoadMore ->
                notifyCanLoadMore(canLoadMore)
            }
        }
    }

    private fun loadMore(notifyCanLoadMore: (Boolean) -> Unit) {
        fetchCustomerVisits { canLoadMore -> notifyCanLoadMore(canLoadMore) }
    }

    private fun fetchCustomerVisits(notifyCanLoadMore: (Boolean) -> Unit) {
        viewModel.fetchCustomerVisits(
            getCustomerGroupIds()?.filterNotNull(),
            getCustomerIds()?.filterNotNull(),
            customersTabViewModel.isDescending,
            customersTabViewModel.searchText,
            { isRefreshing = false; failedFetch() },
            { canLoadMore -> notifyCanLoadMore(canLoadMore) }
        ) { visits, page ->
            if (page == 0) adapter.setVisits(visits)
            else adapter.addVisits(visits)
            isRefreshing = false
        }
    }

    private fun getCustomerGroupIds(): MutableList<Long?>? {
        // Mapped into a nullable list so that a group with no id can be swapped for -1. For
        // example, ids [3, null] become [3, -1].
        val groupIds = customersTabViewModel.selectedGroups.map { it.groupId }.toMutableList<Long?>()
        return if (groupIds.isNotEmpty()) {
            // A null group id is sent as -1
            if (groupIds.contains(null)) {
                groupIds.remove(null)
                groupIds.add(-1)
            }
            groupIds
        } else {
            // An empty selection is sent as null, not as an empty list.
            null
        }
    }

    private fun getCustomerIds(): MutableList<Long?>? {
        val customerIds = customersTabViewModel.selectedCustomers.map { it.customerId }.toMutableList<Long?>()
        // Same rule as the group ids, with no null swap.
        return customerIds.ifEmpty { null }
    }

    private fun notifyCanLoadMore(canLoadMore: Boolean) {
        endlessScrollListener.setCanLoadMore(canLoadMore)
    }

    private fun failedFetch() {
        // Failures are only toasted while the visits tab is showing, so a fetch that fails in the
        // background stays quiet.
        if (customersTabViewModel.currentTab == CustomersTab.CustomerVisits) {
            Toast.makeText(requireContext(), "Failed to fetch customer visits", Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun onVisitClick(customerVisit: CustomerVisitDomain) {
        val intent = Intent(context, CustomerVisitDetailActivity::class.java)
        // This compiles only if CustomerVisitDomain can be stored as an intent extra. The detail
        // screen must read it with the same key.
        intent.putExtra(
            "customer_visit_activity_argument_key",
            customerVisit
        )
        startActivity(intent)
    }
}
