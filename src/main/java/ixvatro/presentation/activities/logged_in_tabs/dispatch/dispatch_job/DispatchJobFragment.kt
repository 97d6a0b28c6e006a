/*
 * Shows dispatch work orders in a tabbed list that can be pulled to refresh, and routes user
 * actions to the view model. The view model's UI state, error messages and navigation actions,
 * plus the adapter's click flow, are subscribed once in onCreate. Each is collected only while the
 * fragment is at least STARTED, which comes after onViewCreated, so the binding exists when they
 * run. onViewCreated triggers a refresh and wires tabs, button and swipe gesture back into the
 * view model. A result from the new-job screen shows a confirmation snackbar.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.dispatch_job

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.ixvatro.R
import com.ixvatro.databinding.FragmentDispatchJobBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.general.UserRole
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showAlert
import ixvatro.presentation.util.showSnackBar

@AndroidEntryPoint
class DispatchJobFragment : Hilt_DispatchJobFragment(R.layout.fragment_dispatch_job) {

    private val binding by viewBinding(FragmentDispatchJobBinding::bind)

    private val viewModel by viewModels<DispatchJobViewModel>()

    /**
     * Lazy so that observeClicks in onCreate and the RecyclerView in onViewCreated share the same
     * adapter instance.
     */
    private val dispatchAdapter: DispatchAdapter by lazy {
        DispatchAdapter()
    }

    /**
     * These subscriptions run once per fragment instance, not once per view, so a recreated view
     * does not add duplicate collectors.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeClicks()
        observeDispatchAction()
        observeErrorMessage()
        observeUiState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including a return from the back stack.
        viewModel.refreshWorkOrders()
        initTabs()
        initRecyclerView()
        initFloatActionButton()
        initSwipeToRefresh()
        initResultsListeners()
    }

    private fun observeUiState() {
        viewModel.uiState.flowWithLifecycle(lifecycle).onEach { state ->
            with(binding) {
                // Keeps the highlighted tab in step with state.selectedTab; an index with no tab
                // gives null from getTabAt.
                tabs.selectTab(tabs.getTabAt(state.selectedTab))
                dispatchAdapter.submitList(state.workOrders)
                swipeToRefresh.isRefreshing = state.isRefreshing
                // The empty message waits for refreshing to end, so an empty list during a refresh
                // shows only the spinner.
                emptyStateTextview.visibility =
                    if (state.workOrders.isEmpty() && !state.isRefreshing) View.VISIBLE else View.GONE

                // Until accountInfo arrives, the button and both tabs keep their layout defaults.
                state.accountInfo?.let { accountInfo ->
                    val isDriver = UserRole.DRIVER == accountInfo.userRole
                    newDispatchJobButton.visibility = if (isDriver) View.GONE else View.VISIBLE
                    // Drivers don't get the second tab
                    if (isDriver) {
                        // This runs on every emission; after the first removal getTabAt(1) returns
                        // null unless another tab has shifted into that index.
                        tabs.getTabAt(1)?.let { tabs.removeTab(it) }
                    }
                }
            }

        }.launchIn(lifecycleScope)
    }

    private fun initRecyclerView() {
        with(binding.jobsRecyclerview) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The drawable is taken from resources; if the lookup returns null, the decoration
            // keeps its default divider.
            val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            val divider = ResourcesCompat.getDrawable(resources, R.drawable.divider, null)
            if (divider != null) {
                decoration.setDrawable(divider)
            }
            this.addItemDecoration(decoration)
            adapter = dispatchAdapter
        }
    }

    private fun initTabs() {
        binding.tabs.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Position 0 selects tab 0, and any other position selects tab 1.
                    if (tab.position == 0) {
                        viewModel.selectTab(0)
                    } else {
                        viewModel.selectTab(1)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {

                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            },
        )
    }

    private fun initFloatActionButton() {
        with(binding.newDispatchJobButton) {
            setSafeOnClickListener {
                viewModel.newDispatchJob()
            }
        }
    }

    private fun observeErrorMessage() {
        // Every emitted error opens an alert built from its title and message.
        viewModel.errorMessage.flowWithLifecycle(lifecycle).onEach { data ->
            showAlert(data.title, data.message)
        }.launchIn(lifecycleScope)
    }

    private fun observeClicks() {
        // Taps only notify the view model; navigation happens later, when it emits a
        // SelectDispatchJob action.
        dispatchAdapter.clicksSharedFlow.flowWithLifecycle(lifecycle).onEach { dispatchJobDomain ->
            viewModel.selectDispatchJob(dispatchJobDomain)
        }.launchIn(lifecycleScope)
    }

    private fun observeDispatchAction() {
        viewModel.dispatchAction.flowWithLifecycle(lifecycle).onEach { action ->
            when (action) {
                is DispatchAction.SelectDispatchJob -> {
                    // A null workOrderId is sent as -1, because the navigation argument needs a
                    // value.
                    val workOrderId = action.item.workOrderId ?: -1L
                    findNavController().navigate(
                        DispatchJobFragmentDirections.toSelectedDispatchJobFragment(
                            workOrderId
                        ),
                    )
                }

                is DispatchAction.NavigateToNewDispatch -> {
                    findNavController().navigate(
                        DispatchJobFragmentDirections.toNewDispatchJobFragment(
                            action.workOrderId
                        )
                    )
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun initResultsListeners() {
        // The key must match the one used by the sending screen; a bundle without "isSuccess"
        // reads as false, so no snackbar appears.
        setFragmentResultListener("NewDispatchJobFragment") { _, bundle ->
            val isSuccess = bundle.getBoolean("isSuccess")
            if (isSuccess) {
                showSnackBar(binding.root, "Job created")
            }
        }
    }

    private fun initSwipeToRefresh() {
        with(binding.swipeToRefresh) {
            // The spinner is switched off through state.isRefreshing in observeUiState, not here.
            setOnRefreshListener {
                viewModel.refreshWorkOrders()
            }
        }
    }

}
