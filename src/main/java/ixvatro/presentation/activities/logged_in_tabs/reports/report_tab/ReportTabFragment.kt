/*
 * Renders a list of expandable report items from the view model's UI state and sends the user to
 * filter screens or report detail screens. onCreate starts collecting four flows (UI state, error
 * messages, top-level item clicks and nested item clicks) and then asks the view model to refresh.
 * onViewCreated wires the recycler, swipe-to-refresh and filter buttons. Each collector runs in
 * lifecycleScope behind flowWithLifecycle, so values are only handled while the fragment is at
 * least STARTED, which is after its view has been built.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.report_tab

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.databinding.FragmentReportTabBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.report.ReportTypeDomain
import ixvatro.presentation.activities.logged_in_tabs.reports.report_tab.adapter.ExpandableReportAdapter
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showAlert

@AndroidEntryPoint
class ReportTabFragment : Hilt_ReportTabFragment(com.ixvatro.R.layout.fragment_report_tab) {
    /**
     * Reads from the fragment's view, so it is only usable while that view exists.
     */
    private val binding by viewBinding(FragmentReportTabBinding::bind)
    private val viewModel: ReportTabViewModel by viewModels()
    /**
     * A single adapter per fragment instance, kept across view recreation, because the click flows
     * collected in onCreate belong to this instance.
     */
    private val expandableReportAdapter by lazy { ExpandableReportAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collectors are launched once per fragment instance, not once per view, so returning from
        // a filter screen does not launch them again.
        observeClicks()
        observeNestedClicks()
        observeErrorMessage()
        observeUiState()
        // Loads only when the fragment is created. A recreated view reuses the current state, and
        // later reloads come from swipe-to-refresh.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclers()
        initSwipeToRefresh()
        initButtonsListeners()
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here to let the old RecyclerView be
        // released.
        binding.allReportsRecycler.adapter = null
        super.onDestroyView()
    }

    private fun observeUiState() {
        viewModel
            .uiState
            .flowWithLifecycle(lifecycle)
            .onEach { state ->
                binding.swipeRefresh.isRefreshing = state.isRefreshing
                // When filtersState is null, the buttons keep whatever title and selection they
                // last had.
                state.filtersState?.let {
                    with(binding) {
                        groupFilterButton.handleFilterButton(it.groupFilter.title, it.groupFilter.isSelected)
                        trackerFilterButton.handleFilterButton(it.trackerFilter.title, it.trackerFilter.isSelected)
                        dateFilterButton.handleFilterButton(it.dateDateRange.title, it.dateDateRange.isSelected)
                        driverFilterButton.handleFilterButton(it.driverFilter.title, it.driverFilter.isSelected)
                    }
                }
                // In single mode the tracker filter is hidden. Nothing here makes it visible
                // again.
                state.accountSettings?.let {
                    if (it.isAccountInSingleMode) {
                        binding.trackerFilterButton.isVisible = false
                    }
                }
                // The empty text shows only when there are no items and no refresh is running. An
                // empty list during a refresh shows just the spinner.
                binding.emptyTextview.isVisible = state.reportItems.isEmpty() && !state.isRefreshing
                expandableReportAdapter.submitList(state.reportItems)
            }.launchIn(lifecycleScope)
    }

    private fun initButtonsListeners() {
        binding.globalFilterButton.setSafeOnClickListener {
            findNavController().navigate(ReportTabFragmentDirections.toGlobalFilter())
        }
        binding.groupFilterButton.setSafeOnClickListener {
            findNavController().navigate(ReportTabFragmentDirections.toGroupFilter())
        }
        binding.dateFilterButton.setSafeOnClickListener {
            findNavController().navigate(ReportTabFragmentDirections.toDateList())
        }
        binding.trackerFilterButton.setSafeOnClickListener {
            findNavController().navigate(ReportTabFragmentDirections.toTrackerFilter())
        }
        binding.driverFilterButton.setSafeOnClickListener {
            findNavController().navigate(ReportTabFragmentDirections.toDriverFilter())
        }
    }

    private fun initSwipeToRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    private fun initRecyclers() {
        binding.allReportsRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.allReportsRecycler.adapter = expandableReportAdapter
    }

    /**
     * Each emitted message opens its own alert with that message's title and text.
     */
    private fun observeErrorMessage() {
        viewModel
            .errorMessage
            .flowWithLifecycle(lifecycle)
            .onEach { msg ->
                showAlert(
                    title = msg.title,
                    message = msg.message,
                )
            }.launchIn(lifecycleScope)
    }

    private fun observeClicks() {
        expandableReportAdapter.clicksSharedFlow.flowWithLifecycle(lifecycle).onEach {
            // The clicked item's value becomes the navigation argument for the all-trackers
            // report.
            findNavController().navigate(ReportTabFragmentDirections.toReportAllTrackers(it))
        }.launchIn(lifecycleScope)
    }

    // Each emitted flow carries the clicks of one nested list and is collected on its own
    private fun observeNestedClicks() {
        // The outer flow emits inner flows. Each inner flow gets its own collector in
        // lifecycleScope, which keeps running until the fragment's lifecycle ends.
        expandableReportAdapter.clicksNestedSharedFlow.flowWithLifecycle(lifecycle).onEach {
            it.flowWithLifecycle(lifecycle).onEach { data ->
                when (data.type) {
                    ReportTypeDomain.MILEAGE -> {
                        findNavController().navigate(
                            ReportTabFragmentDirections.toTripMilesReport(data.type, data.name, data.driverId),
                        )
                    }

                    ReportTypeDomain.SAFETY -> {
                        findNavController().navigate(
                            ReportTabFragmentDirections.toTripSafetyReport(data.type, data.name, data.driverId),
                        )
                    }

                    ReportTypeDomain.STOPS -> {
                        findNavController().navigate(
                            ReportTabFragmentDirections.toTripStopReport(data.type, data.name, data.driverId),
                        )
                    }

                    ReportTypeDomain.IDLING -> {
                        findNavController().navigate(
                            ReportTabFragmentDirections.toTripIdlingReport(data.type, data.name, data.driverId),
                        )
                    }

                    ReportTypeDomain.USAGE_HOURS -> {
                        findNavController().navigate(
                            ReportTabFragmentDirections.toTripUsageHoursReport(data.type, data.name, data.driverId),
                        )
                    }

                    else -> {}
                }
            }.launchIn(lifecycleScope)
        }.launchIn(lifecycleScope)
    }
}
