/*
 * Shows a pageable, searchable list of customers, filtered by customer groups and customers, for
 * choosing where tracking stops. Filter selections live in the activity-scoped
 * CustomersTabViewModel and are read again on every fetch, so changing them and calling refresh()
 * reloads from page 0. Swipe, search, filter changes and fragment results all go through
 * refresh(), which drops calls made while a reload is pending. EndlessScrollListener asks for
 * later pages through loadMore. Tapping a customer records a CUSTOMER StopTrackingState in the
 * activity-scoped ShareLocationViewModel and navigates to the location picker for that customer.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.stop_tracking_customer

import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.doOnPreDraw
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentStopTrackingCustomerPickerBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ixvatro.domain.model.customer.CustomerDomain
import ixvatro.domain.model.customer.CustomerFilterValueDomain
import ixvatro.domain.model.customer.CustomerGroupDomain
import ixvatro.presentation.activities.logged_in_tabs.customers.CustomersTabViewModel
import ixvatro.presentation.activities.logged_in_tabs.customers.model.FilterType
import ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.MyCustomersAdapter
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.main.ShareLocationViewModel
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.model.StopTrackingState
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.model.StopTrackingType
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.util.EndlessScrollListener
import ixvatro.util.ViewUtil

/**
 * Customer picker used when stopping tracking at a customer. Supports
 * filtering, search and pagination; picking a customer opens the
 * customer location picker.
 */
@AndroidEntryPoint
class StopTrackingCustomerPickerFragment :
    Hilt_StopTrackingCustomerPickerFragment(R.layout.fragment_stop_tracking_customer_picker) {

    private val binding by viewBinding(FragmentStopTrackingCustomerPickerBinding::bind)
    private val viewModel: StopTrackingCustomerPickerViewModel by viewModels()
    private val customerTabsViewModel: CustomersTabViewModel by activityViewModels()
    private val shareLocationViewModel: ShareLocationViewModel by activityViewModels()

    private lateinit var recyclerView: RecyclerView
    /**
     * Stays set on the fragment instance, so when the view is recreated from the back stack the
     * first load is not repeated.
     */
    private var initialLoadDone = false
    /**
     * Set by refresh() and cleared only when a page arrives or the fetch fails, so while it is
     * true, further refresh() calls do nothing.
     */
    private var isRefreshing = false

    private val customerAdapter = MyCustomersAdapter(::onCustomerClick)

    private lateinit var endlessScrollListener: EndlessScrollListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A result from the location picker reloads the list only when it sets shouldRefresh; a
        // missing key counts as false.
        setFragmentResultListener("customerLocationPickerResult") { _, bundle ->
            if (bundle.getBoolean("shouldRefresh", false)) refresh()
        }
        // Changed filters go through the posted path, so the mediator can store the new selection
        // before the reload reads it.
        setFragmentResultListener("filtersApplied") { _, bundle ->
            if (bundle.getBoolean("filtersChanged", false)) waitForFiltersAndRefresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
        setupFilterObservers()
        setupMyCustomersSearch()
        setupMyCustomersFilters()
        // The enter transition waits until the first pre-draw, after the views above are set up.
        postponeEnterTransition()
        view.doOnPreDraw { startPostponedEnterTransition() }
        // Runs only on the first view creation, so a view rebuilt after returning keeps the
        // adapter's rows without reloading.
        if (!initialLoadDone) waitForFiltersAndRefresh()
    }

    private fun setupViews() {
        recyclerView = binding.recyclerView
        recyclerView.adapter = customerAdapter
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.customers_blue)
        binding.swipeRefreshLayout.setOnRefreshListener { refresh() }

        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )

        // The scroll listener calls loadMore with its own callback, which learns whether more
        // pages remain.
        endlessScrollListener = EndlessScrollListener(layoutManager, 10, ::loadMore)
        recyclerView.addOnScrollListener(endlessScrollListener)
    }

    private fun onCustomerClick(customer: CustomerDomain) {
        // Remember the chosen customer before moving on to its location picker.
        shareLocationViewModel.updateStopTrackingState(
            StopTrackingState(StopTrackingType.CUSTOMER, customer = customer)
        )
        val action = StopTrackingCustomerPickerFragmentDirections
            .toCustomerLocationPickerFragment(customer)
        findNavController().navigate(action)
    }

    private fun setupObservers() {
        binding.toolbar.setNavigationOnClickListener {
            // Pops back to shareLocationFragment and leaves it on the stack, not just one step
            // back.
            findNavController().popBackStack(R.id.shareLocationFragment, false)
        }

        viewModel.showProgressBar.observe(viewLifecycleOwner) { isVisible ->
            binding.swipeRefreshLayout.isRefreshing = isVisible
        }

        viewModel.rowsFetchedCount.observe(viewLifecycleOwner) { rowsFetched ->
            if (rowsFetched == null || rowsFetched != 0 || !customerAdapter.isEmpty()) {
                binding.customersEmptyState.visibility = View.GONE
            } else {
                binding.customersEmptyState.visibility = View.VISIBLE
            }
        }

        // Each onSearch emission reloads from page 0, so the list shows the current searchText.
        viewModel.onSearch.observe(viewLifecycleOwner) { refresh() }
    }

    private fun refresh() {
        // Drops overlapping refreshes from swipe, search, filters and results; the flag is cleared
        // when a page of customers arrives or the fetch fails.
        if (!isRefreshing) {
            isRefreshing = true
            viewModel.resetPage()
            // Re-enables paging in case the previous result turned it off when the last page was
            // reached.
            endlessScrollListener.setCanLoadMore(true)
            customerAdapter.reset()
            // Only a refresh feeds the result into the scroll listener; loadMore hands the
            // listener's own callback through unchanged.
            fetchCustomers { canLoadMore -> notifyCanLoadMore(canLoadMore) }
        }
    }

    private fun loadMore(loaded: (Boolean) -> Unit) {
        fetchCustomers(loaded)
    }

    private fun setupMyCustomersSearch() {
        val searchBar: AppCompatEditText = binding.customersFilterLayout.searchBarLayout.searchBar
        val clearSearch: ImageView = binding.customersFilterLayout.searchBarLayout.clearSearch
        setupSearchListener(searchBar, clearSearch)
    }

    private fun setupSearchListener(editText: AppCompatEditText, clearButton: ImageView) {
        editText.setOnEditorActionListener { v, actionId, event ->
            when {
                actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    (event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) -> {
                    viewModel.searchText = v.text.toString()
                    ViewUtil.hideKeyboard(this)
                    true
                }
                else -> false
            }
        }
        editText.addTextChangedListener(
            afterTextChanged = { s: Editable? ->
                s?.let { clearButton.visibility = if (it.toString().isNotEmpty()) View.VISIBLE else View.GONE }
            },
        )
        clearButton.setOnClickListener {
            val text = editText.text
            // Clearing an already empty field does nothing, so it never resets searchText.
            if (text != null && text.isNotEmpty()) {
                text.clear()
                ViewUtil.hideKeyboard(this)
                viewModel.searchText = null
            }
        }
    }

    private fun fetchCustomers(loaded: (Boolean) -> Unit) {
        // Group and customer ids are read again from the shared view model on each call, so a
        // later page uses the current filters.
        viewModel.fetchCustomers(
            groupIds = getCustomerGroupIds()?.filterNotNull(),
            customerIds = getCustomerIds()?.filterNotNull(),
            searchText = viewModel.searchText,
            failedFetch = ::failedFetch,
            canLoadMore = { canLoadMore -> loaded(canLoadMore) },
            callback = { customers, page ->
                if (page == 0) customerAdapter.reset()
                customerAdapter.addCustomers(customers)
                isRefreshing = false
            }
        )
    }

    private fun getCustomerGroupIds(): List<Long?>? {
        val groupIds = customerTabsViewModel.selectedGroups.map { it.groupId }.toMutableList<Long?>()
        // No selected group returns null, so no group filter is sent instead of an empty list.
        if (groupIds.isEmpty()) return null
        // A null group id is sent as -1
        if (groupIds.contains(null)) {
            // Example: selected ids [4, null] become [4, -1]. Only the first null is removed and
            // one -1 is added.
            groupIds.remove(null)
            groupIds.add(-1L)
        }
        return groupIds
    }

    private fun getCustomerIds(): List<Long?>? =
        customerTabsViewModel.selectedCustomers.map { it.customerId }
            .takeIf { it.isNotEmpty() }

    private fun notifyCanLoadMore(canLoadMore: Boolean) {
        endlessScrollListener.setCanLoadMore(canLoadMore)
    }

    private fun failedFetch() {
        isRefreshing = false
        Toast.makeText(context, "Failed to fetch customers", Toast.LENGTH_SHORT).show()
    }

    private fun updateCustomerFilter(customers: List<CustomerFilterValueDomain>) {
        binding.customersFilterLayout.customerFilterButton
            .handleFilterButton(
                if (customers.isEmpty()) getString(R.string.all) else customers.size.toString(),
                customers.isNotEmpty()
            )
    }

    private fun updateCustomerGroupFilter(groups: List<CustomerGroupDomain>) {
        binding.customersFilterLayout.customerGroupFilterButton
            .handleFilterButton(
                if (groups.isEmpty()) getString(R.string.all) else groups.size.toString(),
                groups.isNotEmpty()
            )
    }

    private fun setupFilterObservers() {
        customerTabsViewModel.customersAndGroupsMediator.observe(viewLifecycleOwner) {
            // Each emission carries one filter type; the matching selection is written back to the
            // shared view model and its button label is updated.
            when (it.filterType) {
                FilterType.Customers -> {
                    val customers = it.list.filterIsInstance<CustomerFilterValueDomain>()
                    customerTabsViewModel.selectedCustomers = customers
                    updateCustomerFilter(customers)
                }
                FilterType.Groups -> {
                    val groups = it.list.filterIsInstance<CustomerGroupDomain>()
                    customerTabsViewModel.selectedGroups = groups
                    updateCustomerGroupFilter(groups)
                    // Picking groups clears any customer selection, which may no longer fit the
                    // new groups.
                    customerTabsViewModel.selectedCustomers = listOf()
                    updateCustomerFilter(customerTabsViewModel.selectedCustomers)
                }
                else -> Unit
            }
            // Before the first load, emissions only store selections; the initial posted refresh
            // reads them.
            if (initialLoadDone) refresh()
        }
    }

    private fun waitForFiltersAndRefresh() {
        // Posting runs refresh after work already queued on the main thread, such as pending
        // filter emissions. If the view is gone, view is null and nothing runs.
        viewLifecycleOwner.lifecycleScope.launch {
            view?.post {
                refresh()
                // Set only after the posted refresh has run, so a mediator emission before that
                // point does not trigger a second load.
                initialLoadDone = true
            }
        }
    }

    private fun setupMyCustomersFilters() {
        binding.customersFilterLayout.customerGroupFilterButton.apply {
            setSafeOnClickListener {
                findNavController().navigate(R.id.to_customerGroupsFilterFragment)
            }
            // Shows the number of selected groups, for example 3 groups gives "3" with the active
            // state, or the "all" string when none are selected, so the button matches a selection
            // kept in the activity view model.
            handleFilterButton(
                if (customerTabsViewModel.selectedGroups.isEmpty()) getString(R.string.all)
                else customerTabsViewModel.selectedGroups.size.toString(),
                customerTabsViewModel.selectedGroups.isNotEmpty()
            )
        }

        binding.customersFilterLayout.customerFilterButton.apply {
            setSafeOnClickListener {
                findNavController().navigate(R.id.to_customersFilterFragment)
            }
            // Same labelling for customers; both buttons stay current through
            // setupFilterObservers.
            handleFilterButton(
                if (customerTabsViewModel.selectedCustomers.isEmpty()) getString(R.string.all)
                else customerTabsViewModel.selectedCustomers.size.toString(),
                customerTabsViewModel.selectedCustomers.isNotEmpty()
            )
        }
    }
}
