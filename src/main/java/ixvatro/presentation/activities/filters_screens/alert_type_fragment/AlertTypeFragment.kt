/*
 * Shows a searchable, refreshable list of alert types with an "all" switch. Taps, switch clicks,
 * search text and swipe-refresh are passed to AlertTypeViewModel, and its uiState is drawn back
 * into the views. The view model's state, error and action flows, plus the adapter's click flow,
 * are collected from onCreate and tied to the fragment lifecycle. Back navigation runs in two
 * steps: the callback first asks the view model to update alert types. Only when NavigateBack
 * arrives is the callback removed and back pressed again.
 */
package ixvatro.presentation.activities.filters_screens.alert_type_fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentAlertTypeBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.activities.filters_screens.alert_type_fragment.adapter.AlertTypeAdapter
import ixvatro.presentation.util.hideKeyboard
import ixvatro.presentation.util.showAlert

@AndroidEntryPoint
class AlertTypeFragment :
    Hilt_AlertTypeFragment(R.layout.fragment_alert_type) {

    private val binding by viewBinding(FragmentAlertTypeBinding::bind)
    private val viewModel: AlertTypeViewModel by viewModels()

    private val alertTypeAdapter by lazy { AlertTypeAdapter() }

    /**
     * Enabled from the start, so a back press goes to the view model instead of leaving the
     * screen. It stays registered until observeAction removes it.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@AlertTypeFragment.hideKeyboard()
                viewModel.updateAlertTypes()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These collectors start in onCreate, but flowWithLifecycle defaults to STARTED. They
        // therefore only run after onViewCreated, when binding is available.
        observeAction()
        observeClicks()
        observeErrorMessage()
        observeUiState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = "Alert Types"

        // Runs on every view creation, so returning to the screen reloads the list.
        viewModel.refreshAlertTypes()
        initRecyclerView()
        initSwipeToRefresh()
        initButtonsListeners()
        initSearchField()
    }

    private fun observeUiState() {
        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { uiState ->
                binding.swipeRefresh.isRefreshing = uiState.isRefreshing
                binding.allSwitch.isChecked = uiState.allSelected
                binding.allButtonGroup.isVisible = uiState.alertTypes.isNotEmpty()
                // The empty-result text shows only while the search field holds text. An empty
                // list with no query just hides the "all" group.
                binding.infoTextView.isVisible = uiState.alertTypes.isEmpty() &&
                    binding.searchTextInputEditText.text.isNullOrEmpty().not()

                alertTypeAdapter.submitList(uiState.alertTypes)
            }
            .launchIn(lifecycleScope)
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage.flowWithLifecycle(lifecycle).onEach { message ->
            showAlert(
                title = message.title,
                message = message.message
            )
        }.launchIn(lifecycleScope)
    }

    private fun initSwipeToRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refreshAlertTypes()
        }
    }

    private fun initSearchField() {
        binding.searchTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Each edit sends the field's full current text, so the filter always matches what
                // is typed.
                viewModel.setSearchFilter(s.toString())
            }
        })
    }

    private fun initButtonsListeners() {
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // A click listener, not a checked-change listener. Setting isChecked from uiState does not
        // echo back into the view model; only user taps reach setAllOption, with the already
        // toggled value.
        binding.allSwitch.setOnClickListener {
            viewModel.setAllOption(binding.allSwitch.isChecked)
        }

        // Tied to viewLifecycleOwner, so the dispatcher drops the callback when the view is
        // destroyed. The toolbar arrow goes through the same dispatcher, so it also reaches this
        // callback.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private fun observeClicks() {
        // Each item tapped in the adapter is handed to updateAlertType.
        alertTypeAdapter.clicksSharedFlow
            .flowWithLifecycle(lifecycle)
            .onEach { viewModel.updateAlertType(it) }
            .launchIn(lifecycleScope)
    }

    private fun observeAction() {
        viewModel.action
            .flowWithLifecycle(lifecycle)
            .onEach { action ->
                if (action is AlertTypeAction.NavigateBack) {
                    // Must be removed before pressing back again. Otherwise the dispatcher would
                    // route the press back to this callback and call updateAlertTypes instead of
                    // leaving.
                    onBackPressedCallback.remove()
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun initRecyclerView() = with(binding.recyclerView) {
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                RecyclerView.VERTICAL
            ).apply {
                // If the divider drawable cannot be resolved, the decoration keeps its default
                // drawable.
                ResourcesCompat.getDrawable(resources, R.drawable.divider, null)
                    ?.let { setDrawable(it) }
            }
        )
        adapter = alertTypeAdapter
    }
}
