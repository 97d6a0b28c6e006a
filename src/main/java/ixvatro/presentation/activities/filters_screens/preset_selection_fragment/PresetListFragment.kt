/*
 * Shows a list of saved presets, lets the user pick one and hands each pick to the view model.
 * Adapter clicks go to setSelectedItem, and the selectedItem flow then drives the adapter's
 * highlight. uiState supplies the list to display. Both the toolbar's navigation button and the
 * system back press call updateSelectedPreset, and the screen closes only when the view model
 * emits NavigateBack.
 */
package ixvatro.presentation.activities.filters_screens.preset_selection_fragment

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.ixvatro.R
import com.ixvatro.databinding.FragmentFilterScreenBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ixvatro.presentation.activities.filters_screens.preset_selection_fragment.adapter.PresetListAdapter
import ixvatro.presentation.util.showAlert

@AndroidEntryPoint
class PresetListFragment : Hilt_PresetListFragment(R.layout.fragment_filter_screen) {

    private val binding by viewBinding(FragmentFilterScreenBinding::bind)
    private val viewModel: PresetListViewModel by viewModels()
    /**
     * Created once per fragment instance, so the same adapter is reattached in initRecyclerView
     * whenever the view is rebuilt.
     */
    private val presetListAdapter by lazy { PresetListAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These collectors start before any view exists because they do not use binding.
        // flowWithLifecycle pauses them while the fragment is below STARTED.
        observeAction()
        observeErrorMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = getString(R.string.saved_presets)
        observeUiState()
        initRecyclerView()
        observeClicks()
        observeSelectedItem()
        initSwipeToRefresh()
        initButtonsListeners()
    }

    private fun initSwipeToRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            // Pulling to refresh only dismisses the spinner; no data is reloaded.
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage
            .flowWithLifecycle(lifecycle)
            .onEach { message ->
                showAlert(message.title, message.message)
            }
            .launchIn(lifecycleScope)
    }

    private fun observeUiState() {
        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { state ->
                presetListAdapter.submitList(state.presets)
            }
            .launchIn(lifecycleScope)
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = presetListAdapter
        }
    }

    private fun observeClicks() {
        presetListAdapter.clicksSharedFlow
            .flowWithLifecycle(lifecycle)
            .onEach { item ->
                viewModel.setSelectedItem(item)
            }
            .launchIn(lifecycleScope)
    }

    private fun observeSelectedItem() {
        viewModel.selectedItem
            .flowWithLifecycle(lifecycle)
            .onEach { item ->
                item?.let {
                    // A null selection leaves the current highlight unchanged. Otherwise the
                    // item's position tells the adapter which row to mark.
                    presetListAdapter.setSelected(it.position)
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun observeAction() {
        viewModel.action
            .flowWithLifecycle(lifecycle)
            .onEach { action ->
                when (action) {
                    // This is the only path that leaves the screen. Any other action is ignored
                    // here.
                    PresetListAction.NavigateBack -> {
                        findNavController().popBackStack()
                    }
                    else -> Unit
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun initButtonsListeners(): OnBackPressedCallback {

        binding.apply {

            toolbar.setNavigationOnClickListener {
                viewModel.updateSelectedPreset()
            }
        }

        // The callback is registered with the fragment as its owner, so it is removed when the
        // fragment is destroyed. While it is active it replaces the default back handling, so a
        // back press saves the selection instead of popping.
        return requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.updateSelectedPreset()
        }
    }
}
