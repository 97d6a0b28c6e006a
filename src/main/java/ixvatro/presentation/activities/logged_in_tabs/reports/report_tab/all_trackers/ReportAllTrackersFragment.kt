/*
 * Shows one report type, taken from the navigation arguments, as a list of rows across all
 * trackers, with filter buttons, swipe-to-refresh and expandable nested rows. The view model is
 * asked to refresh for that type whenever the view is created and on each swipe. Its uiState flow
 * then drives the filter button labels, the subtitle bar, the adapter's list and the refresh
 * spinner. Row clicks arrive through the adapter's shared flow and open a detail report chosen by
 * the row's type, and view-model errors appear as alerts. Click and error observers start in
 * onCreate against the fragment lifecycle, while state observing starts in onViewCreated against
 * the view lifecycle.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.report_tab.all_trackers

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.ReportAllTrackersLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.report.ReportTypeDomain
import ixvatro.presentation.activities.logged_in_tabs.reports.report_tab.adapter.ExpendableNestedReportAdapter
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showAlert

@AndroidEntryPoint
class ReportAllTrackersFragment : Hilt_ReportAllTrackersFragment(R.layout.report_all_trackers_layout) {

    private val binding: ReportAllTrackersLayoutBinding by viewBinding(ReportAllTrackersLayoutBinding::bind)
    private val viewModel: ReportAllTrackersViewModel by viewModels()
    /**
     * Lazy and owned by the fragment rather than the view, so one instance outlives view
     * recreation: its click flow can be collected from onCreate before any view exists, and the
     * same adapter is reattached to each new RecyclerView.
     */
    private val expandableNestedReportAdapter: ExpendableNestedReportAdapter by lazy {
        ExpendableNestedReportAdapter()
    }

    private val args by navArgs<ReportAllTrackersFragmentArgs>()

    /**
     * Collectors started here run once per fragment instance, not once per view, so returning from
     * a filter screen does not add duplicate click or error collectors.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeClicks()
        observeErrorMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so the list reloads when the user comes back from a filter
        // or report screen, not only on first entry.
        viewModel.refresh(args.type)

        observeUiState()
        initRecyclerView()
        initButtonsListeners()
        initSwipeToRefresh()
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so detaching it here stops the destroyed RecyclerView
        // from staying reachable through the adapter.
        binding.allReportsRecycler.adapter = null
        super.onDestroyView()
    }

    private fun observeUiState() {
        // Tied to the view lifecycle, so collection pauses below STARTED and ends with the view.
        // When filtersState is null, the four filter buttons keep whatever they last showed.
        viewModel.uiState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { state ->
                state.filtersState?.let { filtersState ->
                    binding.groupFilterButton.handleFilterButton(
                        filtersState.groupFilter.title,
                        filtersState.groupFilter.isSelected
                    )

                    binding.trackerFilterButton.handleFilterButton(
                        filtersState.trackerFilter.title,
                        filtersState.trackerFilter.isSelected
                    )

                    binding.dateFilterButton.handleFilterButton(
                        title = filtersState.dateDateRange.title,
                        isSelected = filtersState.dateDateRange.isSelected
                    )

                    binding.driverFilterButton.handleFilterButton(
                        title = filtersState.driverFilter.title,
                        isSelected = filtersState.driverFilter.isSelected
                    )
                }

                // Shown only with items and no refresh in progress. For example, three items while
                // refreshing keep it hidden, and so does an empty list when idle.
                binding.subHeaderTitle.isVisible = state.reportItems.isNotEmpty() && !state.isRefreshing
                binding.subHeaderTitle.text = state.subtitle
                binding.subHeaderTitle.setBackgroundColor(state.color)

                expandableNestedReportAdapter.submitList(state.reportItems)

                // Mirrors the state both ways, so the spinner a swipe starts is stopped only once
                // the view model reports isRefreshing as false.
                binding.swipeRefresh.isRefreshing = state.isRefreshing
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initButtonsListeners() {
        // Each filter button opens its own filter screen. The global filter has no matching label
        // in observeUiState.
        binding.apply {
            globalFilterButton.setSafeOnClickListener {
                findNavController().navigate(ReportAllTrackersFragmentDirections.toGlobalFilter())
            }

            groupFilterButton.setSafeOnClickListener {
                findNavController().navigate(ReportAllTrackersFragmentDirections.toGroupFilter())
            }

            dateFilterButton.setSafeOnClickListener {
                findNavController().navigate(ReportAllTrackersFragmentDirections.toDateList())
            }

            trackerFilterButton.setSafeOnClickListener {
                findNavController().navigate(ReportAllTrackersFragmentDirections.toTrackerFilter())
            }

            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            driverFilterButton.setSafeOnClickListener {
                findNavController().navigate(ReportAllTrackersFragmentDirections.toDriverFilter())
            }
        }
    }

    private fun initRecyclerView() {
        binding.allReportsRecycler.adapter = expandableNestedReportAdapter
        binding.allReportsRecycler.layoutManager = LinearLayoutManager(requireContext(),
            LinearLayoutManager.VERTICAL,false)
        // Added on each view creation, but always to a freshly inflated RecyclerView, so dividers
        // do not stack.
        binding.allReportsRecycler.addItemDecoration(DividerItemDecoration(requireContext(),
            DividerItemDecoration.VERTICAL))
    }

    private fun observeErrorMessage() {
        // Uses the fragment lifecycle, so errors can be collected while started even between
        // views.
        viewModel.errorMessage
            .flowWithLifecycle(lifecycle)
            .onEach { showAlert(it.title, it.message) }
            .launchIn(lifecycleScope)
    }

    private fun initSwipeToRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            // Reuses the same type argument as the initial load.
            viewModel.refresh(args.type)
        }
    }

    private fun observeClicks() {
        // Rows of the five types below open their own report screen, each given the row's type,
        // name and driverId. Any other type is ignored by the empty else branch.
        expandableNestedReportAdapter.clicksSharedFlow
            .flowWithLifecycle(lifecycle)
            .onEach { domain ->
                when (domain.type) {
                    ReportTypeDomain.MILEAGE -> findNavController().navigate(
                        ReportAllTrackersFragmentDirections.toTripMilesReport(
                            domain.type, domain.name, domain.driverId
                        )
                    )
                    ReportTypeDomain.STOPS -> findNavController().navigate(
                        ReportAllTrackersFragmentDirections.toTripStopReport(
                            domain.type, domain.name, domain.driverId
                        )
                    )
                    ReportTypeDomain.IDLING -> findNavController().navigate(
                        ReportAllTrackersFragmentDirections.toTripIdlingReport(
                            domain.type, domain.name, domain.driverId
                        )
                    )
                    ReportTypeDomain.USAGE_HOURS -> findNavController().navigate(
                        ReportAllTrackersFragmentDirections.toTripUsageHoursReport(
                            domain.type, domain.name, domain.driverId
                        )
                    )
                    ReportTypeDomain.SAFETY -> findNavController().navigate(
                        ReportAllTrackersFragmentDirections.toTripSafetyReport(
                            domain.type, domain.name, domain.driverId
                        )
                    )
                    else -> {}
                }
            }
            .launchIn(lifecycleScope)
    }
}
