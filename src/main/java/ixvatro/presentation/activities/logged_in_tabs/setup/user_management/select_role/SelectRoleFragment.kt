/*
 * Shows a list of roles and turns the user's choice into navigation to the user details screen.
 * All four flows are collected from onCreate on the fragment lifecycle, so collection runs while
 * the fragment is started. The adapter emits clicks, the view model records the selection, and the
 * selected position flows back into the adapter. Tapping Next asks the view model for a navigation
 * action, which this fragment carries out.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.select_role

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentSelectRoleUserManagementBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.select_role.adapter.SelectRoleAdapter
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.select_role.model.SelectRoleAction
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.UserManagementDetailsFragment

/**
 * First step of creating a user: pick a role, then Next opens the user details screen in CREATE
 * mode for that role. Next does nothing while no role is selected.
 */
@AndroidEntryPoint
class SelectRoleFragment : Hilt_SelectRoleFragment(R.layout.fragment_select_role_user_management) {
    /**
     * Binds the already inflated layout given to the constructor, so it can only be read between
     * onViewCreated and the view's destruction.
     */
    private val binding by viewBinding(FragmentSelectRoleUserManagementBinding::bind)
    private val viewModel by viewModels<SelectRoleViewModel>()
    /**
     * Lazy and held by the fragment, so one adapter outlives view recreation and is attached again
     * to each new RecyclerView.
     */
    private val selectRoleAdapter by lazy { SelectRoleAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observers are started before the roles are requested, so the first emission from
        // getRoles already has a collector.
        observeRoles()
        observeSelection()
        observeClicks()
        observeAction()
        // Runs on every onCreate, including after recreation, so the list is requested again each
        // time.
        viewModel.getRoles()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbarListeners()
        binding.selectRoleRecyclerView.apply {
            // A new layout manager is needed for each new view, because a layout manager cannot be
            // shared between RecyclerViews.
            layoutManager = LinearLayoutManager(context)
            adapter = selectRoleAdapter
        }
    }

    private fun observeRoles() {
        viewModel.roles.flowWithLifecycle(lifecycle).onEach {
            selectRoleAdapter.submitList(it)
        }.launchIn(lifecycleScope)
    }

    private fun observeSelection() {
        // A null selection leaves the adapter's current highlight as it is; only a non-null item
        // moves it to that position.
        viewModel.selectedItem.flowWithLifecycle(lifecycle).onEach { selected ->
            selected?.let { selectRoleAdapter.setSelected(it.position) }
        }.launchIn(lifecycleScope)
    }

    private fun observeClicks() {
        // Each clicked item goes to the view model, which then feeds selectedItem back to the
        // adapter.
        selectRoleAdapter.clicksSharedFlow.flowWithLifecycle(lifecycle).onEach {
            viewModel.selectRole(it)
        }.launchIn(lifecycleScope)
    }

    private fun observeAction() {
        viewModel.action.flowWithLifecycle(lifecycle).onEach { action ->
            when (action) {
                is SelectRoleAction.NavigateToUserDetails -> {
                    // CREATE mode with a null user info, because no existing user is being edited;
                    // a null role skips navigation entirely.
                    action.userRole?.let { userRole ->
                        findNavController().navigate(
                            SelectRoleFragmentDirections.toUserManagementDetails(
                                userRole,
                                UserManagementDetailsFragment.ScreenMode.CREATE,
                                null
                            )
                        )
                    }
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun initToolbarListeners() = with(binding.selectRoleToolbar) {
        // The navigation button pops back to the previous destination without saving a selection.
        setNavigationOnClickListener { findNavController().popBackStack() }
        setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.next) {
                viewModel.navigateToUserDetails()
                true
            } else false
        }
    }
}
