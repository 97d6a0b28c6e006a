/*
 * Shows a list of user roles with an all-roles switch. It takes the list, the refresh state and
 * errors from UserRoleViewModel, and sends item clicks, the switch and swipe-to-refresh back to
 * it. Back presses are caught first so the view model can act on the selection through
 * updateUserRoles. Only when the view model answers with a NavigateBack action is the callback
 * removed and the back press replayed. Action, click and error flows are collected from onCreate
 * on the fragment lifecycle, while the state observer and the listeners are set up each time the
 * view is created.
 */
package ixvatro.presentation.activities.filters_screens.user_role_filter

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.ixvatro.R
import com.ixvatro.databinding.FragmentFilterScreenBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ixvatro.presentation.activities.filters_screens.user_role_filter.adapter.UserRoleAdapter
import ixvatro.presentation.util.showAlert

@AndroidEntryPoint
class UserRoleFragment : Hilt_UserRoleFragment(R.layout.fragment_filter_screen) {

    private val binding by viewBinding(FragmentFilterScreenBinding::bind)
    private val viewModel by viewModels<UserRoleViewModel>()

    /**
     * Created lazily, so one adapter and its click flow serve every view the fragment creates,
     * which lets observeClicks subscribe in onCreate before any view exists.
     */
    private val userRoleAdapter by lazy { UserRoleAdapter() }

    /**
     * Enabled from the start, so while it is registered every back press, including the toolbar's
     * navigation arrow, goes to the view model instead of leaving the screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(
        enabled = true
    ) {
        override fun handleOnBackPressed() {
            viewModel.updateUserRoles()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeAction()
        observeClicks()
        observeErrorMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setTitle("User Type")
        // Loads the roles each time the view is created; swipe-to-refresh calls the same method.
        viewModel.refreshUserRoles()
        observeUiState()
        initRecyclerView()
        initSwipeToRefresh()
        initButtonsListeners()
    }

    private fun observeUiState() {
        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach {
                with(binding) {
                    swipeRefresh.isRefreshing = it.isRefreshing
                    allSwitch.isChecked = it.allSelected
                    // The all-roles switch row is hidden while the role list is empty.
                    allButtonGroup.isVisible = it.userRoles.isNotEmpty()
                }
                userRoleAdapter.submitList(it.userRoles)
            }.launchIn(lifecycleScope)
    }

    private fun initSwipeToRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refreshUserRoles()
        }
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage
            .flowWithLifecycle(lifecycle)
            .onEach {
                showAlert(title = it.title, message = it.message)
            }.launchIn(lifecycleScope)
    }

    private fun initButtonsListeners() {
        with(binding) {
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            // Read on click, after the switch has already toggled, so the new checked state is
            // sent; the state flow then sets isChecked again from allSelected.
            allSwitch.setOnClickListener {
                viewModel.setAllOption(allSwitch.isChecked)
            }
        }
        // Registered with the view lifecycle owner, so the dispatcher drops the callback when the
        // view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private fun observeClicks() {
        userRoleAdapter.clicksSharedFlow
            .flowWithLifecycle(lifecycle)
            .onEach {
                viewModel.updateUserRole(it)
            }.launchIn(lifecycleScope)
    }

    private fun observeAction() {
        viewModel.action
            .flowWithLifecycle(lifecycle)
            .onEach {
                when (it) {
                    is UserRoleAction.NavigateBack -> {
                        // Removed first, otherwise the replayed back press would reach this
                        // callback again and call updateUserRoles instead of navigating.
                        onBackPressedCallback.remove()
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }.launchIn(lifecycleScope)
    }

    private fun initRecyclerView() {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = userRoleAdapter
        }
    }
}
