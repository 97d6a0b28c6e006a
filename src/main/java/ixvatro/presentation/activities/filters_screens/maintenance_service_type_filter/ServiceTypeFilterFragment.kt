/*
 * Shows a list of service types that the user can select one by one or all at once, and hands each
 * choice to the view model. Clicks from the adapter and the "all" switch go to the view model,
 * which publishes a UI state that the fragment draws into the refresh spinner, the switch and the
 * list. Back presses are caught. The screen closes only after the view model emits NavigateBack in
 * response to updateServiceTypes.
 */
package ixvatro.presentation.activities.filters_screens.maintenance_service_type_filter

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentFilterScreenBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.activities.filters_screens.maintenance_service_type_filter.adapter.ServiceTypeFilterAdapter
import ixvatro.presentation.util.showAlert

@AndroidEntryPoint
class ServiceTypeFilterFragment : Hilt_ServiceTypeFilterFragment(R.layout.fragment_filter_screen) {

    private val binding by viewBinding(FragmentFilterScreenBinding::bind)
    private val viewModel by viewModels<ServiceTypeFilterViewModel>()
    private val serviceTypeAdapter by lazy { ServiceTypeFilterAdapter() }

    /**
     * The callback is enabled from the start, so every back press, whether from the system or the
     * toolbar, runs updateServiceTypes instead of closing the screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.updateServiceTypes()
        }
    }

    /**
     * These collectors use the fragment's own lifecycle, not the view's. They run whenever the
     * fragment is at least STARTED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeAction()
        observeClicks()
        observeErrorMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.title = getString(R.string.service_types)

        // This reloads every time a view is created, including when the fragment comes back from
        // the back stack.
        viewModel.refreshServiceTypes()

        initSwipeToRefresh()
        // It runs here instead of onCreate because it touches binding, which needs a created view.
        observeUiState()
        initServiceTypesRecyclerView()
        initButtonsListeners()
    }

    private fun observeUiState() {
        viewModel.uiState.flowWithLifecycle(lifecycle)
            .onEach { state ->
                binding.swipeRefresh.isRefreshing = state.isRefreshing
                // The "all" toggle is hidden while there is nothing to select.
                binding.allButtonGroup.isGone = state.serviceTypes.isEmpty()
                binding.allSwitch.isChecked = state.allSelected
                serviceTypeAdapter.submitList(state.serviceTypes)
            }
            .launchIn(lifecycleScope)
    }

    private fun initSwipeToRefresh() {
        binding.swipeRefresh.setOnRefreshListener { viewModel.refreshServiceTypes() }
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage
            .flowWithLifecycle(lifecycle)
            .onEach { errorModel ->
                showAlert(errorModel.title, errorModel.message)
            }.launchIn(lifecycleScope)
    }

    private fun initButtonsListeners() {
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The click listener runs after the switch has already toggled, so isChecked holds the new
        // value. The next UI state then sets it from allSelected.
        binding.allSwitch.setOnClickListener { viewModel.setAllOption(binding.allSwitch.isChecked) }

        // Because it is registered against viewLifecycleOwner, the callback is dropped when the
        // view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private fun observeClicks() {
        serviceTypeAdapter.clicksSharedFlow.flowWithLifecycle(lifecycle)
            .onEach { domain ->
                viewModel.updateServiceType(domain)
            }
            .launchIn(lifecycleScope)
    }

    private fun observeAction() {
        viewModel.action
            .flowWithLifecycle(lifecycle)
            .onEach { action ->
                when (action) {
                    is ServiceTypeAction.NavigateBack -> {
                        // The callback must be removed first. Otherwise the next line would reach
                        // this same callback again and call updateServiceTypes instead of leaving
                        // the screen.
                        onBackPressedCallback.remove()
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun initServiceTypesRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = serviceTypeAdapter
        }
    }

}
