/*
 * Shows a list of labels the user can toggle, using a screen-scoped CustomizeLabelViewModel and an
 * activity-scoped TrackerSetupViewModel. Adapter clicks are collected from onCreate and copied
 * into the view model's tempLabels. The uiState flow, toolbar and RecyclerView are wired in
 * onViewCreated, after which getSelectedLabels is requested to fill the list. Saving persists the
 * selections, tells the setup view model the filter changed, then navigates up.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.customize_label

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentCustomizeLabelBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.activities.logged_in_tabs.setup.TrackerSetupViewModel
import ixvatro.presentation.activities.logged_in_tabs.setup.customize_label.adapter.CustomizeLabelAdapter

@AndroidEntryPoint
class CustomizeLabelFragment : Hilt_CustomizeLabelFragment(R.layout.fragment_customize_label) {
    private val viewModel: CustomizeLabelViewModel by viewModels()
    /**
     * Activity-scoped, so the same instance is shared with other fragments of the hosting
     * activity.
     */
    private val trackerSetupViewModel: TrackerSetupViewModel by activityViewModels()
    private val binding: FragmentCustomizeLabelBinding by viewBinding()
    /**
     * Lazy, so the adapter created for click observation in onCreate is the same instance later
     * attached to the RecyclerView.
     */
    private val customizeAdapter by lazy { CustomizeLabelAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs once per fragment instance, so clicks get one collector that is tied to
        // the fragment lifecycle and is not recreated when the view is.
        observeClicks()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeUiState()
        initButtonsListeners()
        initRecyclerView()
        viewModel.getSelectedLabels()
    }

    private fun observeUiState() {
        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { uiState ->
                customizeAdapter.updateLabelRows(
                    uiState.labels.map { it }.toList()
                )
            }
            .launchIn(lifecycleScope)
    }

    private fun observeClicks() {
        customizeAdapter.clicksSharedFlow
            .flowWithLifecycle(lifecycle)
            .onEach { customizeLabelDomain ->

                // Throws if no temp label has the clicked title resource
                viewModel.tempLabels.first {
                    it.titleRes == customizeLabelDomain.titleRes
                }.isSelected = customizeLabelDomain.isSelected

                // Keeps at least one label selected: if this click deselected the last selected
                // label, label 0 is re-selected and the rows are redrawn. For example, unchecking
                // the only checked one of three labels checks the first label.
                if (!customizeLabelDomain.isSelected &&
                    viewModel.tempLabels.none {
                        it.isSelected
                    }) {
                    viewModel.tempLabels[0].isSelected = true
                    customizeAdapter.updateLabelRows(viewModel.tempLabels)
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun initButtonsListeners() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // The first toolbar menu item acts as save; returning true marks the click as handled.
        binding.toolbar.menu.getItem(0).setOnMenuItemClickListener {
            viewModel.saveSelectedLabels()
            trackerSetupViewModel.onFilterChanged()
            findNavController().navigateUp()
            true
        }
    }

    private fun initRecyclerView() {
        val dividerItemDecoration =
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // The custom divider is applied only if the drawable resolves; otherwise the decoration's
        // default divider stays.
        ResourcesCompat.getDrawable(
            resources,
            R.drawable.divider,
            null
        )
            ?.let {
                dividerItemDecoration.setDrawable(
                    it
                )
            }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            addItemDecoration(dividerItemDecoration)
            adapter = customizeAdapter
        }
    }
}
