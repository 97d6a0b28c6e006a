/*
 * Shows a paged, searchable list of users with group and role filter buttons, and opens the role
 * selection, filter and user details screens from it. Observers for the view model's UI state,
 * paged user data, one-off actions and adapter row clicks start in onCreate, and each is collected
 * on lifecycleScope only while the fragment's lifecycle is at least STARTED. View setup (toolbar,
 * search field, filter buttons, list) runs in onViewCreated, which also asks the view model to
 * refresh. A row click goes to the view model first, and it comes back as a NavigateToDetails
 * action that this fragment turns into navigation. Paging errors from refresh or append are passed
 * to the view model's exception handler.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.main_screen

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentUserManagementBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.general.UserRole
import ixvatro.presentation.activities.logged_in_tabs.new_map.MapTabActivity
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.main_screen.adapter.UserManagementAdapter
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.main_screen.model.UserManagementAction
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.UserManagementDetailsFragment
import ixvatro.presentation.util.setSafeOnClickListener

/**
 * The superclass takes the layout id, so the fragment inflates that layout itself, and the binding
 * delegate binds to the resulting view.
 */
@AndroidEntryPoint
internal class UserManagementFragment : Hilt_UserManagementFragment(R.layout.fragment_user_management) {

    private val binding by viewBinding(FragmentUserManagementBinding::bind)
    private val viewModel: UserManagementViewModel by viewModels()
    /**
     * The adapter is a fragment property, so it outlives any one view and is reattached each time
     * the view is recreated.
     */
    private val userManagementAdapter: UserManagementAdapter by lazy { UserManagementAdapter() }
    private val args by navArgs<UserManagementFragmentArgs>()
    /**
     * Reads only the source load states. A refresh error and an append error are each forwarded,
     * so one callback can report two exceptions, and prepend errors are ignored. It is kept as a
     * single value so that the same reference can be removed and added again.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = {
        val refreshErrorState = (it.source.refresh as? LoadState.Error)
        val appendErrorState = (it.source.append as? LoadState.Error)
        refreshErrorState?.error?.let(viewModel::handleException)
        appendErrorState?.error?.let(viewModel::handleException)
    }

    /**
     * These observers are started once per fragment instance rather than once per view, so
     * returning from the back stack does not duplicate them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeAdapterClicks()
        observeUiState()
        observeUserSetups()
        observeAction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including a return from a filter or details screen, so the
        // list is reloaded each time.
        viewModel.refresh()
        initToolbarListeners()
        initSearchField()
        initButtonsListeners()
        initRecyclerView()
    }

    private fun observeUiState() {
        // For example, MANAGER shows the add action, the filter buttons and search. DRIVER hides
        // all of them. Any other role hides add but shows the filters and search.
        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { state ->
                with(binding) {
                    // Actions
                    userManagementToolbar.menu.findItem(R.id.add)?.isVisible =
                        state.userRole == UserRole.MANAGER
                    // Filter buttons
                    groupFilterButton.isVisible =
                        state.userRole != UserRole.DRIVER
                    userRoleButton.isVisible =
                        state.userRole != UserRole.DRIVER
                    // Search field
                    searchTextInputLayout.isVisible =
                        state.userRole != UserRole.DRIVER

                    // When filters is null, both buttons keep whatever title and selection they
                    // last showed.
                    state.filters?.let { filters ->
                        groupFilterButton.handleFilterButton(
                            filters.groupFilter.title,
                            filters.groupFilter.isSelected,
                        )
                        userRoleButton.handleFilterButton(
                            filters.userRoleTypeFilter.title,
                            filters.userRoleTypeFilter.isSelected,
                        )
                    }
                }
            }.launchIn(lifecycleScope)
    }

    private fun observeUserSetups() {
        // Each PagingData emitted by the view model is handed to the adapter as it arrives.
        viewModel.userSetups
            .flowWithLifecycle(lifecycle)
            .onEach { data -> userManagementAdapter.submitData(data) }
            .launchIn(lifecycleScope)
    }

    private fun initToolbarListeners() {
        with(binding.userManagementToolbar) {
            // Click actions
            setNavigationOnClickListener {
                // If was started from MapActivity
                // than open MapActivity
                val isFromMapActivity = args.isFromMapActivity
                // When opened from the map, back brings the existing MapTabActivity to the front
                // instead of stacking a new one, with no transition, and then finishes this
                // activity so it does not stay behind the map.
                if (isFromMapActivity) {
                    val activityIntent = Intent(
                        requireContext(),
                        MapTabActivity::class.java
                    ).apply {
                        addFlags(
                            Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or
                                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                    Intent.FLAG_ACTIVITY_NO_ANIMATION
                        )
                    }
                    startActivity(activityIntent)
                    requireActivity().finish()
                } else {
                    // Otherwise back simply returns to the previous destination in this navigation
                    // graph.
                    findNavController().popBackStack()
                }
            }
            // Returns true only for the add item, which marks the click as handled. Any other item
            // returns false and is left to default handling.
            setOnMenuItemClickListener { menuItem ->
                if (menuItem.itemId == R.id.add) {
                    val toSelectRoleDirection =
                        UserManagementFragmentDirections.toSelectRole()
                    findNavController().navigate(toSelectRoleDirection)
                    true
                } else false
            }
        }
    }

    private fun initButtonsListeners() {
        with(binding) {
            // Filter buttons
            groupFilterButton.setSafeOnClickListener {
                // Filter selection happens on a separate destination, and the change shows up here
                // through uiState.filters.
                val toGroupFilter = UserManagementFragmentDirections.toGroupFilter()
                findNavController().navigate(toGroupFilter)
            }
            userRoleButton.setSafeOnClickListener {
                val toUserRoleFilter = UserManagementFragmentDirections.toUserRoleFilter()
                findNavController().navigate(toUserRoleFilter)
            }
        }
    }

    private fun initSearchField() =
        with(binding.searchTextInputEditText) {
            // The full current text goes to the view model after every edit. The other two
            // callbacks are left empty because only the resulting text is used.
            addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(text: Editable?) {
                        viewModel.setSearchField(text.toString())
                    }

                    override fun beforeTextChanged(
                        text: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        text: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }
                },
            )
        }

    private fun initRecyclerView() {
        with(binding) {
            userManagementRecyclerView.layoutManager = LinearLayoutManager(
                userManagementRecyclerView.context,
                LinearLayoutManager.VERTICAL,
                false,
            )
            userManagementRecyclerView.addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                    // If the divider drawable cannot be loaded, the decoration keeps its default
                    // divider.
                    ResourcesCompat.getDrawable(
                        userManagementRecyclerView.resources,
                        R.drawable.divider,
                        null
                    )?.let {
                        setDrawable(it)
                    }
                },
            )
            userManagementRecyclerView.adapter = userManagementAdapter
            // Removing the listener before adding it keeps exactly one registration, because the
            // adapter and the listener both outlive the view.
            userManagementAdapter.removeLoadStateListener(loadStateListener)
            userManagementAdapter.addLoadStateListener(loadStateListener)
            swipeRefreshUserList.setOnRefreshListener {
                // The spinner is cleared at once, so it never reflects the reload progress. Errors
                // still arrive through loadStateListener.
                swipeRefreshUserList.isRefreshing = false
                viewModel.refresh()
            }
        }
    }

    private fun observeAdapterClicks() {
        // Clicks are routed through the view model rather than navigating here, so navigation
        // always goes through the action flow.
        userManagementAdapter.clicksSharedFlow
            .flowWithLifecycle(lifecycle)
            .onEach { viewModel.navigateToDetails(it) }
            .launchIn(lifecycleScope)
    }

    private fun observeAction() {
        viewModel.action
            .flowWithLifecycle(lifecycle)
            .onEach { action ->
                when (action) {
                    is UserManagementAction.NavigateToDetails -> {
                        // Opens the details screen in EDIT mode, passing the role and user info
                        // carried by the action.
                        val toUserDetailsDirection =
                            UserManagementFragmentDirections.toUserManagementDetails(
                                action.userRole,
                                UserManagementDetailsFragment.ScreenMode.EDIT,
                                action.userInfo,
                            )
                        findNavController().navigate(toUserDetailsDirection)
                    }
                }
            }
            .launchIn(lifecycleScope)
    }
}
