/*
 * Shows a searchable, pull-to-refresh list of cameras and opens a details or activation screen
 * from it. The view model's uiState drives the refresh spinner, the adapter's list and an
 * empty-state view. The adapter filters its own content when given search text and emits tapped
 * items through clicksSharedFlow, which this fragment turns into navigation. Both collectors are
 * bound to the view lifecycle, so they pause below STARTED and are cancelled when the view is
 * destroyed.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentCameraSetupBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.activities.logged_in_tabs.setup.activation.camera.CameraSetupAdapter
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.util.ViewUtil

@AndroidEntryPoint
class CameraSetupFragment : Hilt_CameraSetupFragment(R.layout.fragment_camera_setup) {

    override fun onResume() {
        super.onResume()
        // Reloading here, not only in onViewCreated, refreshes the list whenever the screen
        // returns to the foreground, including after navigating back from a pushed screen.
        viewModel.refreshTrackers()
    }

    private val viewModel: CameraSetupViewModel by viewModels()
    private val binding by viewBinding(FragmentCameraSetupBinding::bind)

    /**
     * One adapter per fragment instance, created on first use and shared by search, the
     * RecyclerView and click collection, so it outlives a recreated view.
     */
    private val cameraSetupAdapter: CameraSetupAdapter by lazy {
        CameraSetupAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // The first toolbar menu item opens activation; returning true marks the click as
        // consumed.
        binding.toolbar.menu.getItem(0).setOnMenuItemClickListener {
            findNavController().navigate(
                CameraSetupFragmentDirections.toCameraActivationFragment()
            )
            true
        }

        setupSearch()
        setupRecyclerView()
        setupObservers()
    }

    private fun setupSearch() {

        binding.search.setOnEditorActionListener { v, actionId, event ->
            val isToProcessAction = actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER
            if (isToProcessAction) cameraSetupAdapter.search(
                v.text.toString()
            ) else isToProcessAction
            if (isToProcessAction) ViewUtil.hideKeyboard(this)
            // Returning true consumes the event; other actions return false and fall through to
            // default handling.
            isToProcessAction
        }

        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Only the clear button reacts to typing; filtering itself runs just on the search
                // action or on clear.
                binding.clearSearch.visibility =
                    if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.clearSearch.setSafeOnClickListener {
            binding.search.text?.clear()
            // Clearing the field does not trigger the editor action, so the now-empty text is
            // passed to the adapter explicitly.
            cameraSetupAdapter.search(binding.search.text.toString())
        }
    }

    private fun setupRecyclerView() {

        binding.cameraSetupRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.cameraSetupRecyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        binding.cameraSetupRecyclerView.adapter = cameraSetupAdapter

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refreshTrackers()
        }
    }

    /**
     * The two collectors are chained with let, so the function returns the Job of the click
     * collector.
     */
    private fun setupObservers() =
        viewModel
            .uiState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { state ->

                binding.swipeRefresh.isRefreshing = state.swipeToRefresh
                cameraSetupAdapter.submitList(state.cameras)

                // Hidden while refreshing so it does not flash during a load: with swipeToRefresh
                // true and zero cameras it stays GONE, and it appears only once the refresh ends
                // and the list is still empty.
                binding.cameraSetupEmptyState.visibility =
                    if (!state.swipeToRefresh && state.cameras.isEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        .let {
            // Each emitted item is passed as the argument to the details destination.
            cameraSetupAdapter
                .clicksSharedFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach { findNavController().navigate(CameraSetupFragmentDirections.toCameraDetailsFragment(it)) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
}
