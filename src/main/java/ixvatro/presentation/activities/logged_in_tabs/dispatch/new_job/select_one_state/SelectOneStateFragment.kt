/*
 * Shows a single-choice list of states and hands the chosen one back to the previous screen. The
 * view model holds the list, the selected item and one-off actions. Adapter clicks go to the view
 * model, and its selected item comes back to the adapter as a checkmark. The starting selection
 * comes from the navigation argument. A NavigateBackWithResult action posts the state as a
 * fragment result under request key TAG and bundle key STATE, then pops the back stack.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_state

import android.os.Bundle
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.ixvatro.R
import com.ixvatro.databinding.DriverSelectionFragmentLayoutBinding

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ixvatro.presentation.util.showSnackBar

class SelectOneStateFragment: Fragment(R.layout.driver_selection_fragment_layout) {

    private val binding by viewBinding(DriverSelectionFragmentLayoutBinding::bind)

    private val viewModel by viewModels<SelectOneStateViewModel>()

    private val selectStateAdapter by lazy { SelectOneStateAdapter() }

    private val args by navArgs<SelectOneStateFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starting this in onCreate rather than onViewCreated means the actions get one collector
        // per fragment instance, not a new one each time the view is rebuilt.
        observeAction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val state = args.state
        // Runs on every view creation and reseeds the view model with the state from the
        // navigation arguments.
        viewModel.initSelectedItem(state)

        initRecyclerView()
        observeUiState()
        initButtonsListener()
        observeClicks()
        observeSelectedItem()
    }
    private fun observeAction(){
        viewModel.selectStateAction.flowWithLifecycle(lifecycle).onEach { action ->
            when (action) {
                is SelectStateAction.ShowSnackBar -> {
                    showSnackBar(binding.root, action.message)
                }
                is SelectStateAction.NavigateBack -> {
                    findNavController().popBackStack()
                }
                is SelectStateAction.NavigateBackWithResult -> {
                    // The result is set before the pop so that a listener registered for TAG gets
                    // it when the previous destination comes back.
                    setFragmentResult(
                        requestKey = TAG,
                        result = bundleOf(
                            STATE to action.state
                        )
                    )
                    findNavController().popBackStack()
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun observeUiState(){
        // flowWithLifecycle defaults to STARTED, so each list is submitted only while the fragment
        // is at least started, and collection restarts after it.
        viewModel.uiState.flowWithLifecycle(lifecycle).onEach { list ->
            selectStateAdapter.submitList(list)
        }.launchIn(lifecycleScope)
    }

    private fun observeClicks(){
        selectStateAdapter.clicksSharedFlow.flowWithLifecycle(lifecycle).onEach { item ->
            viewModel.setSelectedItem(item)
        }.launchIn(lifecycleScope)
    }

    private fun observeSelectedItem(){
        viewModel.selectedItem.flowWithLifecycle(lifecycle).onEach { item ->
            item?.let {
                // A null selection leaves the adapter as it is; otherwise the stored position
                // picks which row to mark.
                selectStateAdapter.setSelected(item.position)
            }
        }.launchIn(lifecycleScope)
    }

    private fun initRecyclerView(){
        binding.driversRecyclerview.apply {
            layoutManager = LinearLayoutManager(
                context, RecyclerView.VERTICAL, false
            )
            val dividerItemDecoration = DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
            // If the divider drawable does not load, the decoration keeps its default divider.
            val drawable =  ResourcesCompat.getDrawable(resources, R.drawable.divider, null)
            drawable?.let {
                dividerItemDecoration.setDrawable(it)
            }

            addItemDecoration(dividerItemDecoration)
            adapter = selectStateAdapter
        }
    }

    private fun initButtonsListener(){
        binding.toolbar.apply {
            setNavigationOnClickListener {
                viewModel.navigateBack()
            }
            // Returning true marks the save click as handled; any other menu item returns false
            // and is left to other handlers.
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.save -> {
                        viewModel.saveSelectedDriver()
                        true
                    }

                    else -> false
                }
            }
        }
    }

    companion object{
        /**
         * TAG also serves as the fragment-result request key, and STATE is the key of the state in
         * that result bundle.
         */
        const val TAG = "SelectOneStateFragment"
        const val STATE = "state"
    }
}
