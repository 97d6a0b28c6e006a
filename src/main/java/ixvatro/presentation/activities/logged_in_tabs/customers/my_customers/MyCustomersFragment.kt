/*
 * Shows a paged, pull-to-refresh list of customers, filtered by the groups, customers and search
 * text held in an activity-scoped view model shared with the rest of the tab. onCreateView builds
 * the views, attaches observers and fetches the first page. Scrolling near the end fetches further
 * pages. Search, selection changes, swipes and the child screens all call refresh, which restarts
 * from page zero. Results arrive in a callback that clears the adapter on page zero before
 * appending, and the isRefreshing flag is shared by refresh, that callback and failedFetch.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.R
import com.ixvatro.databinding.FragmentMyCustomersBinding
import dagger.hilt.android.AndroidEntryPoint
import ixvatro.domain.model.customer.CustomerDomain
import ixvatro.presentation.activities.logged_in_tabs.customers.CustomersTab
import ixvatro.presentation.activities.logged_in_tabs.customers.CustomersTabViewModel
import ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.customer_details.CustomerDetailsFragment
import ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.EditCustomerDetailsFragment
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showFullscreenFragment
import ixvatro.util.EndlessScrollListener

@AndroidEntryPoint
class MyCustomersFragment: Hilt_MyCustomersFragment() {
    private lateinit var binding: FragmentMyCustomersBinding
    private val customersViewModel: CustomersTabViewModel by activityViewModels()
    private val viewModel: MyCustomersViewModel by viewModels()

    private lateinit var adapter: MyCustomersAdapter
    private lateinit var endlessScrollListener: EndlessScrollListener
    private lateinit var recyclerView: RecyclerView
    private var isRefreshing = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyCustomersBinding.inflate(inflater, container, false)
        setupViews()
        setupObservers()
        // setupViews must run first, because the result callback and notifyCanLoadMore use the
        // lateinit adapter and endlessScrollListener.
        fetchCustomers(::notifyCanLoadMore)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The enter transition waits until the first pre-draw of the view, so it starts once the
        // layout has been measured.
        postponeEnterTransition()
        OneShotPreDrawListener.add(view) { startPostponedEnterTransition() }
    }

    private fun setupViews() {
        binding.swipeRefreshMyCustomers.setColorSchemeResources(R.color.customers_blue)
        binding.swipeRefreshMyCustomers.setOnRefreshListener { refresh() }

        recyclerView = binding.customersRecyclerView
        val linearLayoutManager = LinearLayoutManager(requireContext()).apply { orientation = LinearLayoutManager.VERTICAL }
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))

        // The listener calls loadMore with its own callback, and fetchCustomers reports through
        // that callback whether more pages remain.
        endlessScrollListener = EndlessScrollListener(linearLayoutManager, 10, ::loadMore)
        recyclerView.addOnScrollListener(endlessScrollListener)
        adapter = MyCustomersAdapter(::onCustomerClick)
        recyclerView.adapter = adapter

        // refresh is passed as the callback, so the list reloads from page zero after a customer
        // is added.
        binding.addCustomer.setSafeOnClickListener { showFullscreenFragment(parentFragmentManager, EditCustomerDetailsFragment.getInstance(::refresh)) }
    }

    private fun onCustomerClick(customerDomain: CustomerDomain) {
        showFullscreenFragment(parentFragmentManager, CustomerDetailsFragment.getInstance(customerDomain) { refresh() })
    }

    private fun setupObservers() {
        viewModel.showProgressBar.observe(viewLifecycleOwner) { showProgressBar -> binding.swipeRefreshMyCustomers.isRefreshing = showProgressBar }
        // Each emission from the shared view model triggers refresh, and refresh's guard drops any
        // that arrive while a reload is in flight.
        customersViewModel.onSearch.observe(viewLifecycleOwner) { refresh() }
        customersViewModel.customersAndGroupsMediator.observe(viewLifecycleOwner) { refresh() }
    }

    private fun refresh() {
        // Overlapping refresh triggers (search, selection changes, swipe, child screens) are
        // dropped while one is in flight. The flag is cleared when a page of results arrives or a fetch fails.
        if (!isRefreshing) {
            isRefreshing = true
            // The page is reset and loading re-enabled, so an end of list reached under the
            // previous query does not block paging for the new one.
            viewModel.resetPage()
            endlessScrollListener.setCanLoadMore(true)
            fetchCustomers { canLoadMore -> endlessScrollListener.setCanLoadMore(canLoadMore) }
        }
    }

    private fun loadMore(notifyCanLoadMore: (Boolean) -> Unit) = fetchCustomers(notifyCanLoadMore)

    private fun fetchCustomers(notifyCanLoadMore: (Boolean) -> Unit) {
        viewModel.fetchCustomers(
            groupIds = getCustomerGroupIds()?.filterNotNull(),
            customerIds = getCustomerIds()?.filterNotNull(),
            searchText = customersViewModel.searchText,
            failedFetch = ::failedFetch,
            canLoadMore = { canLoadMore -> notifyCanLoadMore(canLoadMore) }
        ) { customers, pageRequest ->
            if (pageRequest == 0)
                // Page zero marks a fresh query, so the old rows are cleared and replaced instead
                // of appended to.
                adapter.reset()
            adapter.addCustomers(customers)
            // The flag is cleared on any delivered page, including later pages fetched by
            // scrolling.
            isRefreshing = false
        }
    }

    private fun getCustomerGroupIds(): List<Long?>? {
        // A selection of groups with ids [5, null] becomes [5, -1]. remove drops only the first
        // null, and any further nulls are dropped later by filterNotNull in fetchCustomers.
        val customerIds = customersViewModel.selectedGroups.map { group -> group.groupId }.toMutableList<Long?>()
        return when {
            customerIds.isEmpty() -> null
            // a null group id is sent as -1
            customerIds.contains(null) -> {
                customerIds.remove(null)
                customerIds.add(-1L)
                customerIds
            }
            else -> customerIds
        }
    }

    private fun getCustomerIds(): List<Long?>? {
        val customerIds = customersViewModel.selectedCustomers.map { group -> group.customerId }
        // An empty selection returns null rather than an empty list, and fetchCustomers passes it
        // on as null.
        return if (customerIds.isEmpty()) null else customerIds
    }

    private fun notifyCanLoadMore(canLoadMore: Boolean) {
        endlessScrollListener.setCanLoadMore(canLoadMore)
    }

    private fun failedFetch() {
        isRefreshing = false
        // The flag is cleared on every failure, but the toast appears only while the My Customers
        // tab is current.
        if (customersViewModel.currentTab == CustomersTab.MyCustomers)
            Toast.makeText(context, "Failed to fetch customers", Toast.LENGTH_SHORT).show()
    }
}
