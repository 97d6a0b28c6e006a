/*
 * Shows a paged, searchable list of trackers and routes taps to the detail, activation, label and
 * group-filter screens. On view creation it builds the list with one EndlessScrollListener whose
 * loadMore asks the view model for the next page, then starts the first fetch. Later reloads from
 * swipe, search, clearing the search, the follow button and filter changes all go through
 * viewModel.refreshTrackers and pass the "can load more" answer back into that same listener. The
 * adapter is stored on the view model and must be assigned before row clicks are observed, while
 * UI state and error messages arrive as flows collected only while a lifecycle is at least
 * started.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentTrackerSetupBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.setup.TrackerSetupDomain
import ixvatro.presentation.activities.logged_in_tabs.new_map.MapTabActivity
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showAlert
import ixvatro.util.EndlessScrollListener
import ixvatro.util.ViewUtil

@AndroidEntryPoint
class TrackerSetupFragment :
    Hilt_TrackerSetupFragment(R.layout.fragment_tracker_setup) {

    private val viewModel: TrackerSetupViewModel by viewModels()
    private val binding: FragmentTrackerSetupBinding by viewBinding(FragmentTrackerSetupBinding::bind)
    /**
     * Navigation arguments; isFromMapActivity decides what the toolbar's back arrow does.
     */
    private val args: TrackerSetupFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            if (args.isFromMapActivity) {
                // Opened from the map activity: bring it back to the front instead of navigating up
                val mapIntent = Intent(requireContext(), MapTabActivity::class.java)
                // Reorder-to-front and single-top reuse a running MapTabActivity instead of
                // stacking a new one, and finishing the hosting activity removes this screen from
                // the back stack.
                mapIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                mapIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                mapIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivity(mapIntent)
                requireActivity().finish()
            } else {
                findNavController().navigateUp()
            }
        }

        // Only the first toolbar menu item gets a listener; it opens the activation screen with a
        // null argument and returns true to consume the click.
        binding.toolbar.menu.getItem(0).setOnMenuItemClickListener {
            findNavController().navigate(
                TrackerSetupFragmentDirections.toTrackerActivationFragment(null)
            )
            true
        }

        // The Jobs returned by these calls are not kept, because each collection ends with its own
        // lifecycle scope.
        initListAndSearch()
        initButtonClickListeners()
        setupObservers()
        observeErrorMessage()
    }

    private fun initListAndSearch(): Job {
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.trackerSetupRecyclerView.layoutManager = linearLayoutManager

        binding.trackerSetupRecyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                LinearLayoutManager.VERTICAL
            ).apply {
                setDrawable(
                    ColorDrawable(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.divider
                        )
                    )
                )
            }
        )

        // The listener hands loadMore a doneFetching callback, which is passed on as canLoadMore
        // so the listener learns whether more pages remain.
        val scrollListener = EndlessScrollListener(
            layoutManager = linearLayoutManager,
            loadMore = { doneFetching ->
                viewModel.fetchPageOfTrackersWithCurrentFilter(
                    canLoadMore = {
                        doneFetching(it)
                    },
                    failedFetch = ::failedFetch
                )
            }
        )

        binding.swipeRefresh.setOnRefreshListener {
            // The pull spinner is hidden at once; each uiState emission also hides it.
            binding.swipeRefresh.isRefreshing = false
            viewModel.refreshTrackers(
                canLoadMore = { scrollListener.setCanLoadMore(it) },
                failedFetch = ::failedFetch
            )
        }

        binding.trackerSetupRecyclerView.addOnScrollListener(scrollListener)

        // A new adapter is built on each view creation, replacing the one held by the view model,
        // and labels are read only at this point; a follow click reloads the list from the start.
        viewModel.adapter = TrackerSetupAdapter(
            listOfLabels = viewModel.getLabels(),
            doOnFollowButtonClicked = {
                viewModel.refreshTrackers(
                    canLoadMore = { scrollListener.setCanLoadMore(it) },
                    failedFetch = ::failedFetch
                )
            }
        )
        binding.trackerSetupRecyclerView.adapter = viewModel.adapter

        // The adapter was assigned just above, so row clicks are always observed for the adapter
        // the list now uses.
        viewModel.adapter?.let {
            observeRowClicks(it)
        }

        // The first page uses the current filter, and its result enables or disables endless
        // loading.
        viewModel.fetchPageOfTrackersWithCurrentFilter(
            canLoadMore = {
                scrollListener.setCanLoadMore(it)
            },
            failedFetch = ::failedFetch
        )
        // The returned Job runs in the view's lifecycleScope, so the search and filter listeners stay
        // attached without the caller keeping it.
        return initSearchAndFilter(scrollListener)
    }

    private fun failedFetch() {
        Toast.makeText(
            requireContext(),
            getString(R.string.failed_fetching_trackers),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun observeRowClicks(trackerSetupAdapter: TrackerSetupAdapter) {
        // Rows whose trackerId is null are ignored, and a null controller from
        // findNavControllerSafely skips navigation.
        trackerSetupAdapter.clicksSharedFlow.flowWithLifecycle(lifecycle).onEach { tracker: TrackerSetupDomain ->
            tracker.trackerId?.let { trackerId: Long ->
                ViewUtil.findNavControllerSafely(
                    fragment = this,
                    fragmentId = R.id.trackerSetupFragment
                )?.navigate(
                    TrackerSetupFragmentDirections.toTrackerSetupDetailFragment(trackerId)
                )
            }
        }.launchIn(lifecycleScope)
    }

    private fun initButtonClickListeners() {
        binding.customizeLabelButton.setSafeOnClickListener {
            findNavController().navigate(
                TrackerSetupFragmentDirections.toCustomizeLabelFragment()
            )
        }

        binding.groupFilterButton.setSafeOnClickListener {
            findNavController().navigate(
                TrackerSetupFragmentDirections.toGroupFilterFragment()
            )
        }
    }

    private fun initSearchAndFilter(scrollListener: EndlessScrollListener): Job {
        // A search runs on the IME Search or Done action, or on an Enter key-down from a hardware
        // keyboard; other actions return false so the default handling still applies.
        binding.search.setOnEditorActionListener { v, actionId, event ->
            val isSearchAction = actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                (event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)

            if (isSearchAction) {
                viewModel.refreshTrackers(
                    canLoadMore = { scrollListener.setCanLoadMore(it) },
                    failedFetch = ::failedFetch,
                    search = v.text.toString()
                )
                ViewUtil.hideKeyboard(
                    fragment = this
                )
                // Moving focus to the dummy view takes it off the search field after the keyboard
                // is hidden.
                binding.dummyFocus.requestFocus()
                true
            } else {
                false
            }
        }

        binding.search.doOnTextChanged { text, start, before, count ->
            binding.clearSearch.visibility = if (text == null || text.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        binding.clearSearch.setSafeOnClickListener {
            binding.search.text?.clear()
            // The search is passed as null here, while the other refresh calls in this file leave
            // the search argument out.
            viewModel.refreshTrackers(
                canLoadMore = { scrollListener.setCanLoadMore(it) },
                failedFetch = ::failedFetch,
                search = null
            )
        }

        // Each filter-change emission restarts the list from the start, and emissions are
        // collected only while the view lifecycle is at least started.
        return viewModel.onFilterChanged.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            viewModel.refreshTrackers(
                canLoadMore = { scrollListener.setCanLoadMore(it) },
                failedFetch = ::failedFetch
            )
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupObservers(): Job {
        return viewModel.uiState.flowWithLifecycle(lifecycle).onEach { state: TrackerSetupUiState ->
            binding.swipeRefresh.isRefreshing = false
            state.filtersState?.let { filters ->
                binding.groupFilterButton.handleFilterButton(
                    filters.groupFilter.title,
                    filters.groupFilter.isSelected
                )
            }
        }.launchIn(lifecycleScope)
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            // Each error emission opens one alert with that error's title and message.
            showAlert(title = it.title, message = it.message)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
