/*
 * Shows the global filter categories in a vertical list and sends each tapped category to its own
 * filter screen. Flows from GlobalFilterViewModel drive the screen: uiState fills the adapter and
 * errorMessage raises an alert. The adapter's click flow drives navigation. These collectors are
 * set up once in onCreate and run only while the fragment is at least STARTED, so they begin after
 * onViewCreated has bound the list and asked the view model to refresh. Toolbar actions and a name
 * dialog pass back navigation, preset creation and clearing to the view model.
 */
package ixvatro.presentation.activities.filters_screens

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentGlobalFilterPresetsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.filters_preset.FiltersTypeDomain
import ixvatro.presentation.util.showAlert

@AndroidEntryPoint
class GlobalFilterFragment : Hilt_GlobalFilterFragment(R.layout.fragment_global_filter_presets) {

    private val binding by viewBinding(FragmentGlobalFilterPresetsBinding::bind)
    private val viewModel: GlobalFilterViewModel by viewModels()

    /**
     * Lazy and held by the fragment rather than the view, so the same adapter and its click flow
     * outlive view re-creation. The click observer in onCreate subscribes before the list exists.
     */
    private val globalFilterAdapter by lazy { GlobalFilterAdapter() }

    /**
     * Observers start here, not in onViewCreated, so each is launched once per fragment instance
     * instead of once per new view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeFilterClicks()
        observeErrorMessage()
        observeUiState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requests fresh filters each time the view is created, not only on first launch.
        viewModel.refreshFilters()
        initButtonsListeners()
        initRecyclerView()
    }

    private fun observeUiState() {
        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach(::updateUi)
            .launchIn(lifecycleScope)
    }

    private fun observeFilterClicks() {
        globalFilterAdapter.clicksSharedFlow
            .flowWithLifecycle(lifecycle)
            .onEach { filter ->
                val directions: NavDirections = when (filter.type) {
                    FiltersTypeDomain.DATE_RANGE -> GlobalFilterFragmentDirections.toDateListFragment()
                    FiltersTypeDomain.GROUPS -> GlobalFilterFragmentDirections.toGroupFilterFragment()
                    FiltersTypeDomain.TRACKER_TYPES -> GlobalFilterFragmentDirections.toTrackerTypeFragment()
                    FiltersTypeDomain.TRACKER_STATUS -> GlobalFilterFragmentDirections.toTrackerStatusFilterFragment()
                    FiltersTypeDomain.TRACKERS -> GlobalFilterFragmentDirections.toTrackerFilterFragment()
                    FiltersTypeDomain.ALERT_TYPE -> GlobalFilterFragmentDirections.toAlertTypeFragment()
                    FiltersTypeDomain.PRESETS -> GlobalFilterFragmentDirections.toPresetListFragment()
                    FiltersTypeDomain.DRIVERS -> GlobalFilterFragmentDirections.toDriverFilter()
                }

                findNavController().navigate(directions)
            }
            .launchIn(lifecycleScope)
    }

    private fun initButtonsListeners() {
        binding.run {
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            createPresetButton.setOnClickListener {
                val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.AgilisModalTheme))
                builder.setTitle("New Preset")

                // Inflated without a parent because the dialog holds the view. The EditText is
                // read only when SAVE is pressed, so an untouched field passes an empty string.
                val viewInflated = layoutInflater.inflate(R.layout.a_new_preset_new_dialog, null)
                builder.setView(viewInflated)

                builder.setPositiveButton("SAVE") { _, _ ->
                    val input = viewInflated.findViewById<EditText>(R.id.editText)
                    viewModel.createNewPreset(input.text.toString())
                }
                builder.setNegativeButton("CANCEL", null)

                val dialog = builder.create()
                dialog.show()
            }
            toolbar.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_clear_presets -> {
                        viewModel.clearAllFilters()
                        // Returning true marks the item as handled; every other item returns
                        // false.
                        true
                    }

                    else -> false
                }
            }
        }
    }

    private fun initRecyclerView() {
        binding.run {
            list.run {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = globalFilterAdapter
            }
        }
    }

    private fun updateUi(uiState: GlobalFilterUiState) {
        // Hands the adapter the state's whole filter list each time, not a change set.
        globalFilterAdapter.submitList(uiState.filters)
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage
            .flowWithLifecycle(lifecycle)
            .onEach { showAlert(it.title, it.message) }
            .launchIn(lifecycleScope)
    }
}
