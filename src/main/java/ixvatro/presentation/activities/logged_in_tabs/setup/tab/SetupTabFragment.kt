/*
 * Shows the setup tab as a vertical list of setup rows, filled from the view model's UI state, and
 * turns row clicks into navigation. The flows are collected from onCreate on the fragment's
 * lifecycleScope, and the RecyclerView and toolbar are wired in onViewCreated. The lazily created
 * adapter connects the two, so list submissions and clicks go through one adapter instance that is
 * reattached to each new view. Most rows navigate directly. User management instead asks the view
 * model, which replies through its action flow with either the user-management list or a specific
 * user's details. Sign-out needs confirmation in a dialog before the view model is called.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.tab

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentSetupTabBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.DriversFobsFragment
import ixvatro.presentation.activities.logged_in_tabs.setup.tab.adapter.SetupRow
import ixvatro.presentation.activities.logged_in_tabs.setup.tab.adapter.SetupTabItemsAdapter
import ixvatro.presentation.activities.logged_in_tabs.setup.tab.model.SetupTabAction
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.UserManagementDetailsFragment
import ixvatro.util.AlertUtil

@AndroidEntryPoint
class SetupTabFragment: Hilt_SetupTabFragment(R.layout.fragment_setup_tab) {

    private val viewModel: SetupTabViewModel by viewModels()

    private val binding by viewBinding(FragmentSetupTabBinding::bind)

    /**
     * Lazy and owned by the fragment rather than the view, so the same adapter receives lists from
     * the onCreate collector and is set on every RecyclerView created in initRecyclerView.
     */
    private val itemsAdapter by lazy {
        SetupTabItemsAdapter()
    }

    /**
     * Collectors start once per fragment instance, not per view. flowWithLifecycle suspends
     * collection below STARTED, so no list update or navigation runs while the fragment is
     * stopped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeUiState()
        observeItemsAdapterClicks()
        observeAction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()
        initToolbarListeners()
    }

    private fun initToolbarListeners() {
        binding.setupTabToolbar.apply {
            setNavigationOnClickListener {
                // The navigation icon closes the whole hosting activity instead of popping the
                // navigation back stack.
                requireActivity().finish()
            }
            // Relies on the toolbar menu being inflated with sign-out as item 0; getItem(0) throws
            // on an empty menu.
            menu.getItem(0).setOnMenuItemClickListener {
                showSignOutDialog()
                true
            }
        }
    }

    private fun observeUiState() {
        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { uiState ->
                itemsAdapter.submitList(uiState.items)
            }
            .launchIn(lifecycleScope)
    }

    private fun observeItemsAdapterClicks() {
        itemsAdapter.clicksSharedFlow
            .flowWithLifecycle(lifecycle)
            .onEach { item ->
                handleRowClick(item)
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Rows with no branch of their own reach the empty else branch, so clicking them does nothing.
     */
    private fun handleRowClick(item: SetupRow) {
        when (item) {
            SetupRow.MY_ACCOUNT -> {
                findNavController().navigate(SetupTabFragmentDirections.toMyAccountNavigationGraph())
            }
            SetupRow.CAMERAS -> {
                findNavController().navigate(SetupTabFragmentDirections.toCameraSetupFragment())
            }
            SetupRow.DRIVER_FOBS -> {
                findNavController().navigate(SetupTabFragmentDirections.toDriversFobs(DriversFobsFragment.ScreenMode.EDIT))
            }
            SetupRow.TRACKER_SETUP -> {
                findNavController().navigate(SetupTabFragmentDirections.toTrackerSetupFragment())
            }
            SetupRow.USER_MANAGEMENT -> {
                // Navigation is not done here. The view model picks the destination and emits a
                // SetupTabAction, which observeAction handles.
                viewModel.navigateToUserMgmt()
            }
            else -> {
            }
        }
    }

    /**
     * The action value is nullable and null is ignored, so an emitted null causes no navigation.
     */
    private fun observeAction() {
        viewModel.action
            .flowWithLifecycle(lifecycle)
            .onEach { action ->
                when(action) {
                    is SetupTabAction.NavigateToUserManagement -> {
                        findNavController().navigate(SetupTabFragmentDirections.toUserManagement())
                    }
                    is SetupTabAction.NavigateToUserDetails -> {
                        // Opens the details screen in EDIT mode with the role and user info
                        // carried by the action.
                        findNavController().navigate(
                            SetupTabFragmentDirections.toUserManagementDetails(
                                action.userRole,
                                UserManagementDetailsFragment.ScreenMode.EDIT,
                                action.userInfo
                            )
                        )

                    }
                    null -> {
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun showSignOutDialog() {
        // Only the confirm button calls viewModel.signOut; cancel passes an empty handler and just
        // closes the dialog.
        AlertUtil.showMaterialAlertDialog(
            requireContext(),
            R.style.SignOutDialogTheme,
            getString(R.string.sign_out_alert_title),
            getString(R.string.sign_out_alert_message),
            getString(R.string.sign_out),
            getString(R.string.cancel),
            positiveButtonClick = { viewModel.signOut() },
            negativeButtonClick = { }
        )
    }

    private fun initRecyclerView() {
        binding.setupTabItemsRecyclerView.apply {
            layoutManager =
                LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            val dividerItemDecoration = DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
            // If the divider drawable resolves to null, setDrawable is skipped and the decoration
            // keeps its default divider instead of failing.
            ResourcesCompat.getDrawable(this.resources, R.drawable.divider, null)
                ?.let { dividerItemDecoration.setDrawable(it) }

            this.addItemDecoration(dividerItemDecoration)
            adapter = itemsAdapter
        }
    }
}
