/*
 * Hosts the customers section as a ViewPager2 driven by a TabLayout, with three filter headers
 * (customer list, map, visits) stacked in the layout and shown one at a time. onCreate wires the
 * LiveData observers, the search bars and every header's filter buttons, then starts collecting
 * uiState. The tabs are built only once, from the first state that carries account info, because
 * that info decides whether a driver without a vehicle sees just the visits page. Filter choices
 * come back from the overlay filter fragments through the view model's mediator, and each change
 * is copied onto the matching button in all three headers. The chosen tab, search text and sort
 * direction are written into the view model, which also persists the tab.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.ixvatro.R
import com.ixvatro.databinding.ActivityCustomersTabBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.customer.CustomerFilterValueDomain
import ixvatro.domain.model.customer.CustomerGroupDomain
import ixvatro.domain.model.general.UserRole
import ixvatro.domain.model.user.ServiceTier
import ixvatro.presentation.activities.filters_screens.date_selection_fragment.DateListFragment
import ixvatro.presentation.activities.filters_screens.driver_selection_fragment.DriverFilterFragment
import ixvatro.presentation.activities.filters_screens.tracker_selection_fragment.TrackerFilterFragment
import ixvatro.presentation.activities.logged_in_tabs.customers.map.CustomerMapFragment
import ixvatro.presentation.activities.logged_in_tabs.customers.model.FilterType
import ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.MyCustomersFragment
import ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.filters.customers.CustomersFilterFragment
import ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.filters.groups.CustomerGroupsFilterFragment
import ixvatro.presentation.activities.logged_in_tabs.customers.visits.CustomerVisitsFragment
import ixvatro.presentation.activities.migration.GlobalFilterNavigationActivity
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.util.ViewUtil

@AndroidEntryPoint
class CustomersTabActivity : Hilt_CustomersTabActivity() {

    /**
     * viewModels() scopes this to the activity, so selections, the current tab and search text
     * survive configuration changes and are still there when views are rebuilt.
     */
    private val viewModel: CustomersTabViewModel by viewModels()
    private val customersTabBinding: ActivityCustomersTabBinding by viewBinding(ActivityCustomersTabBinding::bind)

    override fun contentViewLayoutResourceId(): Int = R.layout.activity_customers_tab

    override fun navigationMenuItemId(): Int = R.id.tab_customers

    /**
     * setupFilters runs last because it starts the uiState collection, which later builds the
     * tabs. The search and filter wiring does not depend on the tabs existing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupObservers()
        setupSearch()
        setupFilters()
    }

    /**
     * True only for a driver who has neither an assigned tracker nor a fob serial. For example, a
     * DRIVER with no tracker but with a fob serial gets false and sees all tabs. It reads the
     * current snapshot, so while accountInfo is still null it returns false. That is why setupTabs
     * is called only after account info is present.
     */
    private fun isVehicleUnassigned(): Boolean {
        val accountInfo = viewModel.uiState.value.accountInfo
        return accountInfo?.userRole == UserRole.DRIVER && accountInfo?.assignedTrackerId == null &&
                accountInfo?.driverFobSerialNumber == null
    }

    /**
     * Set once the first uiState with account info arrives. Later emissions, such as filter
     * updates, then do not rebuild the adapter or stack more tab listeners.
     */
    private var tabsInitialized = false

    private fun setupTabs() {
        // Single-page mode: the tab strip is hidden, the pager holds only the visits page, and the
        // visits header is shown. The tab is assigned here but not saved, so the stored choice for
        // other sessions stays untouched.
        if (isVehicleUnassigned()) {
            customersTabBinding.customersTabs.visibility = View.GONE
            customersTabBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount() = 1
                override fun createFragment(position: Int): Fragment = CustomerVisitsFragment()
            }
            customersTabBinding.viewPager.isUserInputEnabled = false
            viewModel.currentTab = CustomersTab.CustomerVisits
            showVisitsFilters()
        } else {
            customersTabBinding.viewPager.adapter = CustomerTabFragmentPagerAdapter(this)
            // Swiping is disabled, so pages change only through tab selection.
            customersTabBinding.viewPager.isUserInputEnabled = false
            // Keeps the tab strip in step when the pager moves programmatically. Selecting the tab
            // that is already selected reaches onTabReselected, which is empty, so this listener
            // and the tab listener do not bounce back and forth.
            customersTabBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    customersTabBinding.customersTabs.selectTab(customersTabBinding.customersTabs.getTabAt(position))
                }
            })
            customersTabBinding.customersTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {}
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        customersTabBinding.viewPager.currentItem = it.position
                        // Persists only on a real change. When the saved tab is restored below,
                        // the ordinals already match, so nothing is written again. The mapping
                        // assumes that the layout's tab order, the CustomersTab ordinals and the
                        // adapter positions all line up.
                        if (tab.position != viewModel.currentTab.ordinal) {
                            viewModel.currentTab = CustomersTab.values()[tab.position]
                            viewModel.saveTab()
                        }

                        when (tab.position) {
                            CustomersTab.MyCustomers.ordinal -> showMyCustomersFilters()
                            CustomersTab.CustomerMap.ordinal -> showMapFilters()
                            CustomersTab.CustomerVisits.ordinal -> showVisitsFilters()
                        }
                    }
                }
            })

            // Restores the saved tab before selecting it. If that tab is already the selected one
            // (for example, position 0 in a fresh layout), selectTab only reselects and
            // onTabSelected never runs. The when below therefore shows the right header
            // explicitly. The pager jump is not smooth-scrolled, so no intermediate page is shown.
            viewModel.currentTab = CustomersTab.values()[viewModel.getTab()]
            customersTabBinding.customersTabs.selectTab(customersTabBinding.customersTabs.getTabAt(viewModel.currentTab.ordinal))
            customersTabBinding.viewPager.setCurrentItem(viewModel.currentTab.ordinal, false)

            when (viewModel.currentTab) {
                CustomersTab.MyCustomers -> showMyCustomersFilters()
                CustomersTab.CustomerMap -> showMapFilters()
                CustomersTab.CustomerVisits -> showVisitsFilters()
                else -> {}
            }
        }
    }

    /**
     * Each show* method hides the other two headers so that exactly one header is visible. The
     * list and visits variants also re-run the search wiring for their own header.
     */
    private fun showMyCustomersFilters() {
        customersTabBinding.customerVisitsHeader.root.visibility = View.GONE
        customersTabBinding.customerMapHeader.root.visibility = View.GONE
        customersTabBinding.myCustomersHeader.root.visibility = View.VISIBLE

        setupMyCustomersSearch()
    }

    private fun showMapFilters() {
        customersTabBinding.myCustomersHeader.root.visibility = View.GONE
        customersTabBinding.customerVisitsHeader.root.visibility = View.GONE
        customersTabBinding.customerMapHeader.root.visibility = View.VISIBLE
    }

    private fun showVisitsFilters() {
        customersTabBinding.myCustomersHeader.root.visibility = View.GONE
        customersTabBinding.customerMapHeader.root.visibility = View.GONE
        customersTabBinding.customerVisitsHeader.root.visibility = View.VISIBLE

        setupVisitsSearch()
    }

    private fun setupObservers() {
        // Each emission carries one filter result. Its list is narrowed by type, stored in the
        // view model, and then drawn onto the buttons.
        viewModel.customersAndGroupsMediator.observe(this) {
            when (it.filterType) {
                FilterType.Customers -> {
                    // filterIsInstance drops entries of any other type, so a mixed list keeps only
                    // the customer values.
                    val selectedCustomers = it.list.filterIsInstance<CustomerFilterValueDomain>()
                    viewModel.selectedCustomers = selectedCustomers
                    updateCustomerFilter(selectedCustomers)
                }

                FilterType.Groups -> {
                    val selectedGroups = it.list.filterIsInstance<CustomerGroupDomain>()
                    viewModel.selectedGroups = selectedGroups
                    updateCustomerGroupFilter(selectedGroups)

                    // A group change always clears the customer selection as well. All three
                    // customer buttons then fall back to the "all" label.
                    viewModel.selectedCustomers = emptyList()
                    updateCustomerFilter(viewModel.selectedCustomers)
                }

                else -> {}
            }
        }

        // Redraws the sort button whenever the direction flips, including flips caused by the
        // descending button's own click.
        viewModel.onIsDescendingChange.observe(this) { updateIsDescendingFilterButton() }

        // Pushes the text into the search bar of the current tab. The map tab has no search bar,
        // so there the value is dropped. setText fires the text watcher, so the clear button's
        // visibility follows.
        viewModel.onSearch.observe(this) { searchText ->
            (when (viewModel.currentTab) {
                CustomersTab.MyCustomers -> customersTabBinding.myCustomersHeader.searchBarLayout.searchBar
                CustomersTab.CustomerVisits -> customersTabBinding.customerVisitsHeader.searchBar
                else -> null
            })?.setText(searchText)
        }
    }

    /**
     * Label rule: an empty list gives the "all" string and an unselected button. Otherwise the
     * count is shown; for example, 3 customers gives "3" and a selected button. All three headers
     * are written so that switching tabs shows the same state.
     */
    private fun updateCustomerFilter(selectedCustomers: List<CustomerFilterValueDomain>) {
        customersTabBinding.myCustomersHeader.customerFilterButton.handleFilterButton(
            if (selectedCustomers.isEmpty()) getString(R.string.all) else selectedCustomers.size.toString(),
            selectedCustomers.isNotEmpty()
        )

        customersTabBinding.customerMapHeader.customerFilterButton.handleFilterButton(
            if (selectedCustomers.isEmpty()) getString(R.string.all) else selectedCustomers.size.toString(),
            selectedCustomers.isNotEmpty()
        )

        customersTabBinding.customerVisitsHeader.customerFilterButton.handleFilterButton(
            if (selectedCustomers.isEmpty()) getString(R.string.all) else selectedCustomers.size.toString(),
            selectedCustomers.isNotEmpty()
        )
    }

    /**
     * Same label rule as the customer buttons: empty gives "all" and unselected, and 2 groups
     * gives "2" and selected. It is applied to every header.
     */
    private fun updateCustomerGroupFilter(selectedGroups: List<CustomerGroupDomain>) {
        customersTabBinding.myCustomersHeader.customerGroupFilterButton.handleFilterButton(
            if (selectedGroups.isEmpty()) getString(R.string.all) else selectedGroups.size.toString(),
            selectedGroups.isNotEmpty()
        )

        customersTabBinding.customerMapHeader.customerGroupFilterButton.handleFilterButton(
            if (selectedGroups.isEmpty()) getString(R.string.all) else selectedGroups.size.toString(),
            selectedGroups.isNotEmpty()
        )

        customersTabBinding.customerVisitsHeader.customerGroupFilterButton.handleFilterButton(
            if (selectedGroups.isEmpty()) getString(R.string.all) else selectedGroups.size.toString(),
            selectedGroups.isNotEmpty()
        )
    }

    /**
     * Wires both search headers at creation, before the tabs exist. The show* methods wire their
     * header again when a tab is shown.
     */
    private fun setupSearch() {
        setupMyCustomersSearch()
        setupVisitsSearch()
    }

    private fun setupMyCustomersSearch() {
        customersTabBinding.myCustomersHeader.searchBarLayout.run {
            setupSearchListener(searchBar, clearSearch)
        }
    }

    private fun setupVisitsSearch() {
        customersTabBinding.customerVisitsHeader.run {
            setupSearchListener(searchBar, clearSearch)
        }
    }

    /**
     * The text reaches viewModel.searchText only on commit, not on every keystroke. A commit is
     * the search or done IME action, or a hardware Enter key-down. Returning true consumes the
     * event; returning false leaves other keys to the default editor handling.
     */
    private fun setupSearchListener(editText: AppCompatEditText, clearButton: ImageView) {
        editText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                viewModel.searchText = v.text.toString()
                ViewUtil.hideKeyboard(this@CustomersTabActivity)
                return@setOnEditorActionListener true
            } else false
        }

        // The clear button is shown only while there is text. Typing "a" makes it VISIBLE, and
        // deleting back to "" makes it GONE.
        editText.addTextChangedListener(afterTextChanged = {
            it?.let { clearButton.visibility = if (it.toString().isNotEmpty()) View.VISIBLE else View.GONE }
        })

        // Acts only when there is text. Clearing sets searchText to null rather than to an empty
        // string, and the text watcher above then hides the button.
        clearButton.setOnClickListener {
            val editable = editText.text
            editable?.let {
                if (it.isNotEmpty()) {
                    it.clear()
                    ViewUtil.hideKeyboard(this)
                    viewModel.searchText = null
                }
            }
        }
    }

    /**
     * Filter screens are added over android.R.id.content and put on the back stack. They cover the
     * whole activity, and Back removes them and returns here.
     */
    private fun setupMyCustomersFilters() {
        customersTabBinding.myCustomersHeader.customerGroupFilterButton.setSafeOnClickListener {
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, CustomerGroupsFilterFragment())
                .addToBackStack(null)
                .commit()
        }

        // Kept selections only; with none the button keeps its own title.
        if (viewModel.selectedGroups.isNotEmpty()) customersTabBinding.myCustomersHeader.customerGroupFilterButton.handleFilterButton(
            viewModel.selectedGroups.size.toString(),
            true
        )

        customersTabBinding.myCustomersHeader.customerFilterButton.setSafeOnClickListener {
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, CustomersFilterFragment())
                .addToBackStack(null)
                .commit()
        }

        if (viewModel.selectedCustomers.isNotEmpty()) customersTabBinding.myCustomersHeader.customerFilterButton.handleFilterButton(
            viewModel.selectedCustomers.size.toString(),
            true
        )
    }

    /**
     * The map header offers only group and customer filters. It restores labels under the same
     * rule as the list header: only when something is already selected.
     */
    private fun setupMapFilters() {
        customersTabBinding.customerMapHeader.customerGroupFilterButton.setSafeOnClickListener {
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, CustomerGroupsFilterFragment())
                .addToBackStack(null)
                .commit()
        }

        if (viewModel.selectedGroups.isNotEmpty()) customersTabBinding.customerMapHeader.customerGroupFilterButton.handleFilterButton(
            viewModel.selectedGroups.size.toString(),
            true
        )

        customersTabBinding.customerMapHeader.customerFilterButton.setSafeOnClickListener {
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, CustomersFilterFragment())
                .addToBackStack(null)
                .commit()
        }

        if (viewModel.selectedCustomers.isNotEmpty()) customersTabBinding.customerMapHeader.customerFilterButton.handleFilterButton(
            viewModel.selectedCustomers.size.toString(),
            true
        )
    }

    /**
     * Unlike the other two headers, this one always writes its group and customer labels,
     * including "all" when nothing is selected.
     */
    private fun setupVisitsFilters() {
        customersTabBinding.customerVisitsHeader.globalFilterButton.setSafeOnClickListener {
            // The global filter opens a separate activity instead of an overlay fragment.
            val intent = Intent(this, GlobalFilterNavigationActivity::class.java)
            startActivity(intent)
        }

        customersTabBinding.customerVisitsHeader.dateFilterButton.setSafeOnClickListener {
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, DateListFragment())
                .addToBackStack(null)
                .commit()
        }

        customersTabBinding.customerVisitsHeader.customerGroupFilterButton.setSafeOnClickListener {
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, CustomerGroupsFilterFragment())
                .addToBackStack(null)
                .commit()
        }

        customersTabBinding.customerVisitsHeader.customerGroupFilterButton.handleFilterButton(
            if (viewModel.selectedGroups.isEmpty()) getString(R.string.all) else viewModel.selectedGroups.size.toString(),
            viewModel.selectedGroups.isNotEmpty()
        )

        customersTabBinding.customerVisitsHeader.customerFilterButton.setSafeOnClickListener {
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, CustomersFilterFragment())
                .addToBackStack(null)
                .commit()
        }

        customersTabBinding.customerVisitsHeader.customerFilterButton.handleFilterButton(
            if (viewModel.selectedCustomers.isEmpty()) getString(R.string.all) else viewModel.selectedCustomers.size.toString(),
            viewModel.selectedCustomers.isNotEmpty()
        )

        customersTabBinding.customerVisitsHeader.trackerFilterButton.setSafeOnClickListener {
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, TrackerFilterFragment())
                .addToBackStack(null)
                .commit()
        }

        customersTabBinding.customerVisitsHeader.driverFilterButton.setSafeOnClickListener {
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, DriverFilterFragment())
                .addToBackStack(null)
                .commit()
        }

        // Draws the initial state. The click only flips the flag; the button is redrawn through
        // the onIsDescendingChange observer.
        updateIsDescendingFilterButton()
        customersTabBinding.customerVisitsHeader.descendingFilterButton.setSafeOnClickListener {
            viewModel.isDescending = !viewModel.isDescending
        }
    }

    /**
     * Starts the state collection first. The other three calls only attach click listeners and set
     * the initial labels.
     */
    private fun setupFilters() {
        observeUiState()
        setupMyCustomersFilters()
        setupMapFilters()
        setupVisitsFilters()
    }

    /**
     * The selected state is inverted: isDescending false (ascending) highlights the button, and
     * true leaves it plain. The label is always the "date" string.
     */
    private fun updateIsDescendingFilterButton() {
        customersTabBinding.customerVisitsHeader.descendingFilterButton.handleFilterButton(
            getString(R.string.date), !viewModel.isDescending
        )
    }

    /**
     * flowWithLifecycle collects only while the lifecycle is at least STARTED and restarts on each
     * start. launchIn ties the collection to lifecycleScope, so it ends when the activity is
     * destroyed. Each emission may build the tabs once, refreshes the tracker, date and driver
     * buttons when filters are present, and sets header visibility from the account.
     */
    private fun observeUiState() {
        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { state ->
                state.accountInfo?.let {
                    if (!tabsInitialized) {
                        tabsInitialized = true
                        setupTabs()
                    }
                }
                state.filters?.run {
                    customersTabBinding.customerVisitsHeader.trackerFilterButton.handleFilterButton(
                        trackerFilter.title,
                        trackerFilter.isSelected
                    )

                    customersTabBinding.customerVisitsHeader.dateFilterButton.handleFilterButton(
                        dateDateRange.title,
                        dateDateRange.isSelected
                    )
                    customersTabBinding.customerVisitsHeader.driverFilterButton.handleFilterButton(
                        driversFilter.title,
                        driversFilter.isSelected
                    )
                }

                // The driver filter is hidden when the service tier equals the MOTO_SAFETY value,
                // and the global filter is hidden for drivers. This runs on every emission that
                // has account info, not only the first.
                state.accountInfo?.let {
                    customersTabBinding.customerVisitsHeader.driverFilterButton.visibility =
                        if (it.serviceTier != ServiceTier.MOTO_SAFETY.value) View.VISIBLE else View.GONE
                    customersTabBinding.customerVisitsHeader.globalFilterButton.visibility =
                        if (it.userRole == UserRole.DRIVER) View.GONE else View.VISIBLE
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * The page count is read from the TabLayout so that pages match the tabs. Position 0 gives the
     * list and 1 gives the map; any other position gives visits. It is an inner class so that it
     * can reach the binding.
     */
    private inner class CustomerTabFragmentPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int = customersTabBinding.customersTabs.tabCount

        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> MyCustomersFragment()
            1 -> CustomerMapFragment()
            else -> CustomerVisitsFragment()
        }
    }
}
