/*
 * Shows a swipe-refreshable list of tracker statuses with an all-at-once switch, driven by
 * TrackerStatusFilterViewModel. Row clicks and switch taps go to the view model, whose uiState
 * feeds the refreshing flag, switch state and list back into the views. Leaving the screen takes
 * two steps: back first asks the view model to update statuses, and only its NavigateBack action
 * performs the real back navigation.
 */
package ixvatro.presentation.activities.filters_screens.tracker_status_selection_fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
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
import ixvatro.presentation.activities.filters_screens.tracker_status_selection_fragment.adapter.TrackerStatusFilterAdapter
import ixvatro.presentation.util.showAlert

@AndroidEntryPoint
class TrackerStatusFilterFragment :
    Hilt_TrackerStatusFilterFragment(R.layout.fragment_filter_screen) {

    private val binding by viewBinding(FragmentFilterScreenBinding::bind)

    private val viewModel by viewModels<TrackerStatusFilterViewModel>()

    /**
     * Created lazily once per fragment instance, so the click collector started in onCreate
     * listens to the same adapter that initRecyclerView later attaches.
     */
    private val trackerStatusAdapter: TrackerStatusFilterAdapter by lazy { TrackerStatusFilterAdapter() }

    /**
     * Enabled from construction, so each back press while it is registered becomes a status update
     * instead of leaving the screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.updateTrackersStatus()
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
        binding.toolbar.title = "Tracker Status"
        // Reloads statuses each time the view is created.
        viewModel.refreshTrackersStatus()
        observeUiState()
        initRecyclerView()
        initSwipeToRefresh()
        initButtonsListeners()
    }

    private fun initSwipeToRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refreshTrackersStatus()
        }
    }

    private fun observeUiState() {
        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { state ->
                binding.swipeRefresh.isRefreshing = state.isRefreshing
                binding.allSwitch.isChecked = state.allSelected
                // The all-switch row is hidden while the list is empty.
                binding.allButtonGroup.visibility = if (state.trackersStatus.isEmpty()) View.GONE else View.VISIBLE
                trackerStatusAdapter.submitList(state.trackersStatus)
            }
            .launchIn(lifecycleScope)
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage
            .flowWithLifecycle(lifecycle)
            .onEach { message ->
                showAlert(message.title, message.message)
            }
            .launchIn(lifecycleScope)
    }


    private fun initButtonsListeners() {
        binding.apply {
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            allSwitch.setOnClickListener {
                // The click listener runs after the switch has toggled, so isChecked is already
                // the value the user picked.
                viewModel.setAllOption(allSwitch.isChecked)
            }
        }
        // Registered against the view lifecycle owner, so the dispatcher drops the callback when
        // the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private fun observeClicks() {
        trackerStatusAdapter.clicksSharedFlow
            .flowWithLifecycle(lifecycle)
            .onEach { domain ->
                viewModel.updateTrackerStatus(domain)
            }
            .launchIn(lifecycleScope)
    }

    private fun observeAction() {
        viewModel.action
            .flowWithLifecycle(lifecycle)
            .onEach { action ->
                if (action is TrackerStatusFilterAction.NavigateBack) {
                    // Removing the callback first is required; otherwise the next onBackPressed
                    // would reach it again and call updateTrackersStatus instead of navigating
                    // back.
                    onBackPressedCallback.remove()
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = trackerStatusAdapter
        }
    }

}
