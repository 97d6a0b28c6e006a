/*
 * Shows a list of trackers passed in through navigation arguments and hands the one the user taps
 * back to the caller. The arguments go to the view model. Its uiState flow is mapped into
 * TrackerItem rows that carry the metric flag, and these are submitted to the adapter. Taps arrive
 * on the adapter's clicksSharedFlow and are published as a fragment result, with the tracker
 * stored under ITEM_BUNDLE_KEY, before the screen is dismissed. Both collectors are set up in
 * onCreate and run only while the fragment lifecycle is at least STARTED.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.trackers

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentTrackersTabBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.activities.migration.GlobalFilterNavigationActivity

@AndroidEntryPoint
class TrackersTabFragment : Hilt_TrackersTabFragment(R.layout.fragment_trackers_tab) {

    private val binding by viewBinding(FragmentTrackersTabBinding::bind)
    private val trackerAdapter by lazy { TrackersTabAdapter() }
    private val viewModel: TrackersTabViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullscreenDialog)
        // Collection starts before the view exists, which works because the adapter is lazy and
        // both flows follow the fragment lifecycle rather than the view's.
        observeClicks()
        observeUiState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args: TrackersTabFragmentArgs by navArgs()

        // This runs on every view creation, so the view model's tracker list is reset from the
        // arguments each time the view is rebuilt.
        viewModel.setTrackers(args.trackers.toList())

        initRecyclerView()
        initButtonsListeners()
    }

    private fun observeUiState() {
        viewModel
            .uiState
            .flowWithLifecycle(lifecycle)
            .onEach { uiState ->
                trackerAdapter
                    .submitList(
                        uiState.trackers.map {
                            // Each tracker is paired with the current unit flag, so a change in
                            // isMetric alone resubmits the whole list.
                            TrackerItem(
                                tracker = it,
                                isMetric = uiState.isMetric
                            )
                        }
                    )
            }
            .launchIn(lifecycleScope)
    }

    private fun initButtonsListeners() {
        binding.trackerToolbar.setNavigationOnClickListener { dismiss() }
        binding.trackerToolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.action_global_filter) {
                startActivity(Intent(requireContext(), GlobalFilterNavigationActivity::class.java))
            }
            // Returning false reports the click as not consumed, even after the filter activity
            // has been started.
            false
        }
    }

    private fun initRecyclerView() = with(binding.trackerListView) {
        val dividerItemDecoration =
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        ResourcesCompat.getDrawable(
            this@TrackersTabFragment.resources,
            R.drawable.divider,
            null
        )?.let { drawable -> dividerItemDecoration.setDrawable(drawable) }
        addItemDecoration(dividerItemDecoration)

        val linearLayoutManager = LinearLayoutManager(requireContext())
        layoutManager = linearLayoutManager

        trackerAdapter.isProduction = viewModel.getIsProductionEnvironment()
        adapter = trackerAdapter
    }

    private fun observeClicks() {
        trackerAdapter
            .clicksSharedFlow
            .flowWithLifecycle(lifecycle)
            .onEach { item ->
                setFragmentResult(
                    ITEM_REQUEST_KEY,
                    bundleOf(
                        ITEM_BUNDLE_KEY to item.tracker
                    )
                )

                dismiss()
            }
            .launchIn(lifecycleScope)
    }

    companion object {
        /**
         * The caller must listen with these same keys to receive the chosen tracker.
         */
        const val ITEM_REQUEST_KEY = "ItemRequestKey"
        const val ITEM_BUNDLE_KEY = "ItemBundleKey"
    }
}
