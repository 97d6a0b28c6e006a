/*
 * Shows a searchable list of drivers with a select-all switch, sends each user choice to
 * DriverFilterViewModel and draws whatever state it emits. onCreate starts collectors for
 * navigation actions, row clicks and error alerts, and onViewCreated asks for a refresh before
 * binding state and wiring the inputs. A back press does not leave at once: it calls
 * updateDrivers, and the screen closes only when the view model emits NavigateBack.
 */
package ixvatro.presentation.activities.filters_screens.driver_selection_fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentDriverFilterBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.activities.filters_screens.driver_selection_fragment.adapter.DriverFilterAdapter
import ixvatro.presentation.util.hideKeyboard
import ixvatro.presentation.util.showAlert

@AndroidEntryPoint
class DriverFilterFragment : Hilt_DriverFilterFragment(R.layout.fragment_driver_filter) {

    private val binding: FragmentDriverFilterBinding by viewBinding(
        FragmentDriverFilterBinding::bind
    )
    private val viewModel: DriverFilterViewModel by viewModels()
    private val driverFilterAdapter: DriverFilterAdapter by lazy {
        DriverFilterAdapter()
    }
    /**
     * Enabled from construction, so while registered it takes every back press, both the system
     * one and the toolbar's re-dispatched one, and turns it into a save request.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.updateDrivers()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These collectors are tied to the fragment lifecycle rather than the view's, and
        // flowWithLifecycle pauses them while the fragment is below STARTED.
        observeAction()
        observeClicks()
        observeErrorMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.refreshDrivers()
        observeUiState()
        initRecyclerView()
        initButtonsListeners()
        initSearchField()
    }

    /**
     * Sends the whole current text to setFilter after every edit, so filtering is done by the view
     * model on each keystroke.
     */
    private fun initSearchField(): TextWatcher {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int,
                after: Int
            ) {
                // Not used
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Not used
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.setFilter(s.toString())
            }
        }
        binding.searchTextInputEditText.addTextChangedListener(textWatcher)
        return textWatcher
    }

    private fun observeUiState() {
        viewModel.uiState.flowWithLifecycle(lifecycle)
            .onEach { state ->
                with(binding) {
                    allSwitch.isChecked = state.allSelected
                    allButtonGroup.visibility =
                        if (state.drivers.isNotEmpty()) View.VISIBLE else View.GONE
                    driverFilterAdapter.submitList(state.drivers)
                    // The message shows only when a non-empty query matches nothing; an empty list
                    // with an empty query shows neither rows, switch group nor message.
                    infoTextView.visibility =
                        if (state.drivers.isEmpty() && binding.searchTextInputEditText.text.isNullOrEmpty().not()) View.VISIBLE else View.GONE
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage.flowWithLifecycle(lifecycle)
            .onEach { message ->
                this.showAlert(message.title, message.message)
            }.launchIn(lifecycleScope)
    }

    private fun initButtonsListeners() {
        binding.toolbar.setNavigationOnClickListener {
            this.hideKeyboard()
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.allSwitch.setOnClickListener {
            // A click listener runs after the switch has toggled, so isChecked is already the new
            // value.
            viewModel.setAllOption(binding.allSwitch.isChecked)
        }
        // Registered with viewLifecycleOwner, so the callback is dropped automatically when the
        // view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private fun observeClicks() {
        // Each row click is forwarded as-is; the view model decides the new selection and the list
        // is redrawn from uiState.
        driverFilterAdapter.clicksSharedFlow
            .flowWithLifecycle(lifecycle)
            .onEach { vehicle -> viewModel.updateDriver(vehicle) }
            .launchIn(lifecycleScope)
    }

    private fun observeAction() {
        viewModel.action.flowWithLifecycle(lifecycle)
            .onEach { action ->
                when (action) {
                    is DriverFilterAction.NavigateBack -> {
                        // Removing the callback first is required, otherwise this re-dispatched
                        // back press would hit it again and call updateDrivers instead of
                        // navigating.
                        onBackPressedCallback.remove()
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = driverFilterAdapter
        }
    }
}
