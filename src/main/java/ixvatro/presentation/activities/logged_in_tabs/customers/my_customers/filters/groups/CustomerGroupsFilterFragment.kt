/*
 * Shows a searchable checkbox list of customer groups and returns the chosen groups to the
 * activity-scoped customers view model when the user leaves. A fragment-scoped view model holds
 * the working selection, the adapter and the LiveData for the "All" checkbox and the progress bar.
 * The inner adapter reads that selection directly when it binds rows. On view creation the fetch
 * starts and the adapter is attached. The selection is then seeded from the shared view model or
 * set to all groups, and only after that are the search, click and observer wiring done. Both back
 * paths call notifyCustomersViewModel before popping the back stack, so selection changes are
 * published only on exit.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.filters.groups

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.R
import com.ixvatro.databinding.FragmentCustomerGroupsListViewBinding
import dagger.hilt.android.AndroidEntryPoint
import ixvatro.domain.model.customer.CustomerGroupDomain
import ixvatro.presentation.activities.logged_in_tabs.customers.CustomersTabViewModel
import ixvatro.presentation.activities.logged_in_tabs.customers.model.FilterType
import ixvatro.presentation.activities.logged_in_tabs.customers.model.SelectedCustomersOrGroups
import ixvatro.util.ViewUtil

@AndroidEntryPoint
class CustomerGroupsFilterFragment : Hilt_CustomerGroupsFilterFragment() {

    private lateinit var binding: FragmentCustomerGroupsListViewBinding
    /**
     * Scoped to this fragment through ViewModelProviders.of(this) and assigned in onCreate, so it
     * exists before onViewCreated uses it.
     */
    private var viewModel: CustomerGroupsFilterViewModel? = null
    /**
     * Shared with the activity, so its selectedGroups outlive this fragment being popped and
     * recreated. It both seeds the selection here and receives the result.
     */
    private val customersViewModel: CustomersTabViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this)[CustomerGroupsFilterViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomerGroupsListViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lambda is the failure callback and only shows a toast.
        viewModel?.fetchCustomerGroups {
            failedFetch()
        }

        viewModel?.adapter = CustomerGroupsFilterAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = viewModel?.adapter

        // Set the previous selections in case the user navigated away from the screen and back.
        if (customersViewModel.selectedGroups.isNotEmpty()) {
            // toMutableList gives this screen its own list, so taps here leave the shared list
            // untouched until notifyCustomersViewModel compares the two.
            viewModel?.selectedGroups = customersViewModel.selectedGroups.toMutableList()
            updateTitle()
        } else {
            // When the user lands on this screen initially, they won't have any valid filters selected.
            // By default, they'll filter using "All" customer groups. So, mark those as "selected"
            // initially, and preselect the "All" checkbox to indicate that.
            viewModel?.selectAllGroups()
        }

        setupSearchBar()
        setupViews()
        setupObservers()
    }

    private fun updateTitle() {
        // With 3 selected groups the title is customer_groups_x formatted with 3. With none it
        // falls back to the plain customer_groups string.
        val selectedCount = viewModel!!.selectedGroups.size
        binding.title.text = if (selectedCount > 0) {
            getString(
                R.string.customer_groups_x,
                viewModel?.selectedGroups?.size
            )
        } else {
            getString(R.string.customer_groups)
        }
    }

    private fun setupViews() {
        val hasSelections = viewModel!!.selectedGroups.isNotEmpty()
        // Enable the "All" checkbox when some groups are already selected.
        if (hasSelections) {
            binding.allCheckbox.isEnabled = true
        }

        // Tapping "All" reselects every group. The isAllChecked observer then checks and disables
        // the box, so it cannot be tapped again while everything is selected.
        binding.allCheckbox.setOnClickListener {
            viewModel?.selectAllGroups()
            updateTitle()
        }
        binding.clearSearch.setOnClickListener {
            binding.searchBar.text = null
            binding.searchBar.clearFocus()
            ViewUtil.hideKeyboard(this)
        }
        // The toolbar back button and the device back button run the same notify-then-pop
        // sequence.
        binding.back.setOnClickListener {
            notifyCustomersViewModel()
            requireActivity().supportFragmentManager.popBackStack()
        }

        // Notify CustomersViewModel if the selections changed when the user taps the device's back button.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    notifyCustomersViewModel()
                    requireActivity().supportFragmentManager.popBackStack()
                }
            }
        )
    }

    private fun setupSearchBar() {
        binding.searchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Empty text becomes null, which restores the full list and the "All" row. Other text
            // is lowercased to match the lowercase comparison in filterGroups, so "VIP" is
            // searched as "vip".
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    binding.clearSearch.visibility = View.GONE
                    viewModel?.adapter?.onSearchTextChanged(null)
                } else {
                    binding.clearSearch.visibility = View.VISIBLE
                    viewModel?.adapter?.onSearchTextChanged(s.toString().lowercase())
                }
            }
        })
    }

    private fun notifyCustomersViewModel() {
        // List inequality compares elements in order, so the same groups in a different order also
        // count as a change and publish a new SelectedCustomersOrGroups.
        if (viewModel?.selectedGroups != customersViewModel.selectedGroups) {
            customersViewModel.customersAndGroupsMediator.value =
                SelectedCustomersOrGroups(
                    FilterType.Groups,
                    viewModel!!.selectedGroups
                )

            // Notify the host fragment that the filters were changed.
            setFragmentResult("filtersApplied", bundleOf("filtersChanged" to true))
        }
    }

    private fun setupObservers() {
        viewModel?.isAllChecked?.observe(viewLifecycleOwner) { isChecked ->
            binding.allCheckbox.isChecked = isChecked
            // Disabled while checked, and only re-enabled when the view model reports it
            // unchecked.
            binding.allCheckbox.isEnabled = !isChecked
        }
        viewModel?.shouldShowProgressBar?.observe(viewLifecycleOwner) { shouldShow ->
            binding.progressBar.visibility = if (shouldShow) View.VISIBLE else View.GONE
        }
    }

    private fun failedFetch() {
        Toast.makeText(context, "Failed to fetch customer groups", Toast.LENGTH_SHORT).show()
    }

    inner class CustomerGroupsFilterAdapter :
        RecyclerView.Adapter<CustomerGroupsFilterAdapter.CustomerGroupFilterViewHolder>() {
        /**
         * Empty until setGroups() runs, so a search before the groups are fetched (or after the
         * fetch failed) filters an empty list.
         */
        private var groups: List<CustomerGroupDomain> = emptyList()
        /**
         * Null means no search is active, which is distinct from a non-empty filter string.
         */
        private var searchText: String? = null
        private val filteredGroups: MutableList<CustomerGroupDomain> = mutableListOf()

        fun setGroups(groups: List<CustomerGroupDomain>) {
            this.groups = groups

            filterGroups()
        }

        fun onSearchTextChanged(newText: String?) {
            // Repeated identical text skips the rebuild and the full rebind.
            if (searchText != newText) {
                searchText = newText
                filterGroups()
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        private fun filterGroups() {
            // The list is rebuilt from groups on every call. Exactly one branch below runs,
            // depending on whether searchText is null.
            filteredGroups.clear()

            if (searchText == null) {
                binding.allButtonLayout.visibility = View.VISIBLE
                filteredGroups.addAll(groups)
                notifyDataSetChanged()
            }

            // While a search is active the "All" row is hidden. With groups "Retail" and
            // "Wholesale" and the search "sale", only "Wholesale" is kept.
            searchText?.let { searchText ->
                binding.allButtonLayout.visibility = View.GONE
                for (group in groups) {
                    // Only the group name is lowercased here, so the match is case-insensitive
                    // only because callers pass lowercase text.
                    if (group.name.lowercase().contains(searchText)) {
                        filteredGroups.add(group)
                    }
                }
                notifyDataSetChanged()
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): CustomerGroupFilterViewHolder {
            return CustomerGroupFilterViewHolder(parent)
        }

        override fun onBindViewHolder(holder: CustomerGroupFilterViewHolder, position: Int) {
            // Positions index the filtered list, not the full groups list, so they shift whenever
            // the search changes.
            val group = filteredGroups[position]
            holder.bind(group)
        }

        override fun getItemCount(): Int {
            return filteredGroups.size
        }

        inner class CustomerGroupFilterViewHolder(parent: ViewGroup) :
            RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_filter, parent, false)
            ) {
            val groupName: android.widget.TextView = itemView.findViewById(R.id.option_title_text_view)
            val checkBox: CheckBox = itemView.findViewById(R.id.checkbox_row_detail_option)

            fun bind(group: CustomerGroupDomain) {
                groupName.text = group.name
                // The checked state is recomputed on each bind because holders are recycled across
                // rows. The contains check relies on the equality of CustomerGroupDomain.
                checkBox.isChecked = viewModel!!.selectedGroups.contains(group)
                // The listener is replaced on each bind so a recycled row acts on its current
                // group. The title is refreshed after the view model records the tap.
                checkBox.setOnClickListener {
                    viewModel?.updateGroup(group)
                    updateTitle()
                }
            }
        }
    }
}
