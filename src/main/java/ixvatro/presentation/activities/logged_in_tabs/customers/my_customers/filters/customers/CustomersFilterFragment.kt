/*
 * Shows a paged, searchable list of customers that the user ticks to build a customer filter, and
 * hands the selection back to the activity-scoped CustomersTabViewModel on leaving. onViewCreated
 * seeds the fragment's own CustomersFilterViewModel with the shared groups and customers, then
 * loads the first page. Search, clearing and scrolling all go through fetchCustomerFilterValues,
 * which sends the shared group ids each time. Row checkboxes read and toggle the working selection
 * held in the fragment's view model. Both back paths compare the working selection with the shared
 * one and publish a SelectedCustomersOrGroups only when they differ.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.filters.customers

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.R
import com.ixvatro.databinding.FragmentCustomersListViewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import ixvatro.domain.model.customer.CustomerFilterValueDomain
import ixvatro.presentation.activities.logged_in_tabs.customers.CustomersTabViewModel
import ixvatro.presentation.activities.logged_in_tabs.customers.model.FilterType
import ixvatro.presentation.activities.logged_in_tabs.customers.model.SelectedCustomersOrGroups
import ixvatro.util.EndlessScrollChangedListener
import ixvatro.util.ViewUtil

@AndroidEntryPoint
class CustomersFilterFragment : Hilt_CustomersFilterFragment() {
    /**
     * Scoped to the activity, so it outlives this fragment; it holds the selection in effect,
     * which this screen only writes when the user leaves.
     */
    private val customersViewModel: CustomersTabViewModel by activityViewModels()
    /**
     * Working copy scoped to this fragment; it is assigned in onCreate, so the later `!!` uses
     * rely on that order.
     */
    private var viewModel: CustomersFilterViewModel? = null

    /**
     * Assigned in setupViews. Any search, refresh or load-more callback that runs before that
     * would throw.
     */
    private lateinit var endlessScrollListener: EndlessScrollChangedListener

    lateinit var binding: FragmentCustomersListViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(CustomersFilterViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomersListViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews must run first, because it creates the adapter that the rowsFetchedCount
        // observer reads and the scroll listener that the fetch callbacks update.
        setupViews()
        setupSearchListener()
        setupObservers()

        if (customersViewModel.selectedGroups.isNotEmpty()) {
            // Only the ids are kept. One id selects the singular word and two or more the plural,
            // e.g. two groups give the count 2 with the plural form.
            viewModel?.selectedGroups = customersViewModel.selectedGroups.map { it.groupId }
            val groupOrGroups =
                if (viewModel?.selectedGroups?.size == 1) getString(R.string.group) else getString(
                    R.string.groups
                )
            binding.allTextView.text = getString(
                R.string.all_customers_x_groups,
                viewModel?.selectedGroups?.size,
                groupOrGroups
            )
        } else {
            binding.allTextView.text = getString(R.string.all_customers)
        }

        if (customersViewModel.selectedCustomers.isNotEmpty()) {
            // toMutableList makes a separate list, so ticking rows here leaves the shared
            // selection untouched until it is published on back.
            viewModel?.selectedCustomers = customersViewModel.selectedCustomers.toMutableList()
            updateTitle()
        } else {
            // An empty shared selection is handled by selectAllCustomers; the title is not updated
            // on this path.
            viewModel?.selectAllCustomers()
        }

        // Runs after the selection is seeded, so rows bound from this page read the seeded
        // selection.
        fetchCustomerFilterValues(::notifyCanLoadMore)
    }

    private fun setupSearchListener() {
        // Returning true consumes the action, and false lets other handling proceed. Hardware
        // Enter is matched on key-down only, so the key-up does not search a second time.
        binding.searchBar.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                (
                            (event?.action == KeyEvent.ACTION_DOWN) &&
                                    (event?.keyCode == KeyEvent.KEYCODE_ENTER)
                        ) && true
            ) {
                searchCustomerFilterValues(v.text.toString())
                true
            } else {
                false
            }
        }

        // Debounce typing: a search runs only after the text stops changing
        var textChangedTimer = Timer()
        binding.searchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every change cancels the pending timer and starts a new one, so only the text left
            // 1000 ms after the last keystroke is searched. For example, if "a" then "ab" are
            // typed quickly, only "ab" is searched. The task runs on the Timer's thread, so it
            // posts back to the UI thread, and it is skipped when the fragment has no activity.
            override fun afterTextChanged(s: Editable?) {
                textChangedTimer.cancel()
                textChangedTimer = Timer()
                textChangedTimer.schedule(object : TimerTask() {
                    override fun run() {
                        activity?.runOnUiThread { searchCustomerFilterValues(s.toString()) }
                    }
                }, 1000)
                binding.clearSearch.visibility = if (s.toString().isEmpty()) GONE else VISIBLE
            }
        })

        // Does nothing when the field is already empty. Otherwise it clears the text, hides the
        // keyboard and reloads from the first page.
        binding.clearSearch.setOnClickListener {
            if (!binding.searchBar.text.isNullOrEmpty()) {
                binding.searchBar.text?.clear()
                ViewUtil.hideKeyboard(this)
                refresh()
            }
        }
    }

    private fun setupViews() {
        viewModel?.adapter = CustomersFilterAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        binding.recyclerView.adapter = viewModel?.adapter

        // The listener passes its own callback to loadMore, and that callback is how it learns
        // whether another page exists.
        endlessScrollListener = EndlessScrollChangedListener(::loadMore)
        binding.nestedScrollView.setOnScrollChangeListener(endlessScrollListener)

        // The observer also sets isChecked. In that case the new state already matches
        // isAllChecked, so the guard stops selectAllCustomers from running again.
        binding.allCheckbox.setOnCheckedChangeListener { compoundButton, b ->
            if (b && viewModel?.isAllChecked?.value != b) {
                viewModel?.selectAllCustomers()
                updateTitle()
            }
        }

        binding.back.setOnClickListener {
            // The lists are compared element by element. When they differ, the new selection is
            // pushed to the mediator and a "filtersApplied" result carrying filtersChanged = true
            // is set for the screen listening on that key.
            if (customersViewModel.selectedCustomers != viewModel?.selectedCustomers) {
                customersViewModel.customersAndGroupsMediator.value = SelectedCustomersOrGroups(
                    FilterType.Customers,
                    viewModel!!.selectedCustomers
                )
                val result = Bundle()
                result.putBoolean("filtersChanged", true)
                setFragmentResult("filtersApplied", result)
            }
            requireActivity().supportFragmentManager.popBackStack()
        }

        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // System back publishes to the mediator the same way but sets no fragment result.
                if (customersViewModel.selectedCustomers != viewModel?.selectedCustomers) {
                    customersViewModel.customersAndGroupsMediator.value =
                        SelectedCustomersOrGroups(
                            FilterType.Customers,
                            viewModel!!.selectedCustomers
                        )
                }
                requireActivity().supportFragmentManager.popBackStack()
            }
        }

        // The callback is tied to viewLifecycleOwner, so it is removed when this view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    private fun setupObservers() {
        viewModel?.isAllChecked?.observe(viewLifecycleOwner) {
            binding.allCheckbox.isChecked = it
            // While everything is selected, the box is checked and disabled, so the user can never
            // uncheck it directly.
            binding.allCheckbox.isEnabled = !it
        }

        viewModel?.shouldShowProgressBar?.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = if (it) VISIBLE else GONE
        }

        viewModel?.rowsFetchedCount?.observe(viewLifecycleOwner) {
            // The empty state shows only when a fetch returns 0 rows and the adapter holds
            // nothing. A 0-row page after earlier pages keeps the list visible.
            binding.emptyState.visibility = if (it == 0) {
                if (viewModel!!.adapter.isEmpty()) VISIBLE else GONE
            } else {
                GONE
            }
        }
    }

    private fun updateTitle() {
        // Three selected customers show customers_x with 3, and an empty selection shows the plain
        // customers title.
        binding.title.text = if (viewModel!!.selectedCustomers.size > 0) {
            getString(R.string.customers_x, viewModel?.selectedCustomers?.size)
        } else {
            getString(R.string.customers)
        }
    }

    /**
     * Starts the search again from the first page and re-enables load-more, so a list that had run
     * out of pages can page again.
     */
    internal fun searchCustomerFilterValues(searchValue: String) {
        viewModel?.resetPage()
        viewModel?.search = searchValue
        endlessScrollListener.canLoadMore = true
        fetchCustomerFilterValues(::notifyCanLoadMore)
        ViewUtil.hideKeyboard(this)
    }

    /**
     * Reads the group ids from the shared view model on each call rather than using the copy in
     * viewModel.selectedGroups.
     */
    private fun fetchCustomerFilterValues(notifyCanLoadMore: (Boolean) -> Unit) {
        viewModel?.fetchCustomerFilterValues(
            customersViewModel.selectedGroups.map { it.groupId },
            ::failedFetch,
            notifyCanLoadMore
        )
    }

    private fun refresh() {
        viewModel?.resetPage()
        endlessScrollListener.canLoadMore = true
        fetchCustomerFilterValues(::notifyCanLoadMore)
    }

    private fun loadMore(notifyCanLoadMore: (Boolean) -> Unit) {
        fetchCustomerFilterValues(notifyCanLoadMore)
    }

    private fun notifyCanLoadMore(canLoadMore: Boolean) {
        endlessScrollListener.canLoadMore = canLoadMore
    }

    private fun failedFetch() {
        Toast.makeText(context, "Failed to fetch customers", Toast.LENGTH_SHORT).show()
    }

    inner class CustomersFilterAdapter :
        RecyclerView.Adapter<CustomersFilterAdapter.CustomerFilterViewHolder>() {
        /**
         * Collects every fetched page in order. addCustomers appends to it and reset empties it.
         */
        private val customers: ArrayList<CustomerFilterValueDomain> = ArrayList()

        fun reset() {
            customers.clear()
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): CustomerFilterViewHolder {
            return CustomerFilterViewHolder(parent)
        }

        override fun onBindViewHolder(holder: CustomerFilterViewHolder, position: Int) {
            holder.bind(customers[position])
        }

        override fun getItemCount(): Int {
            return customers.size
        }

        fun addCustomers(customers: List<CustomerFilterValueDomain>) {
            this.customers.addAll(customers)
            notifyDataSetChanged()
        }

        fun isEmpty(): Boolean {
            return customers.size == 0
        }

        inner class CustomerFilterViewHolder(parent: ViewGroup) :
            RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_filter, parent, false)
            ) {
            val title: TextView = itemView.findViewById(R.id.option_title_text_view)
            val checkBox: CheckBox =
                itemView.findViewById(R.id.checkbox_row_detail_option)

            /**
             * Holders are recycled, so the checked state and the click listener are set again on
             * every bind. contains relies on equals for CustomerFilterValueDomain.
             */
            fun bind(customer: CustomerFilterValueDomain) {
                title.text = customer.customerName
                checkBox.isChecked = viewModel!!.selectedCustomers.contains(customer)
                checkBox.setOnClickListener {
                    viewModel?.updateCustomer(customer)
                    // Refreshes the count in the title after each toggle.
                    updateTitle()
                }
            }
        }
    }
}
