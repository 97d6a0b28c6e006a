/*
 * Search text goes to the view model through filterGeofences. Each PickGeofenceUiState it emits
 * replaces the adapter's list and shows or hides the empty message, and the action flow only
 * raises errors as a toast. A tapped geofence is posted on the parent fragment manager before
 * navigating up, so the earlier screen can read it when it resumes. All three collectors run in
 * the view's lifecycle scope, so they stop when the view is destroyed.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.pick_geofence

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentPickGeofenceBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.stop_tracking_geofence.StopTrackingGeofenceFragment

/**
 * Searchable list of the account's geofences. A tap hands the geofence back to
 * StopTrackingGeofenceFragment as a fragment result and returns to it.
 */
@AndroidEntryPoint
class PickGeofenceFragment : Hilt_PickGeofenceFragment(R.layout.fragment_pick_geofence) {

    private val binding by viewBinding(FragmentPickGeofenceBinding::bind)
    private val viewModel: PickGeofenceViewModel by viewModels()

    /**
     * Created with the fragment, not the view, so it survives a view rebuild and is attached again
     * to the new RecyclerView in onViewCreated.
     */
    private val adapter = PickGeofenceAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.searchTextInputEditText.doAfterTextChanged {
            // Fires on every edit, including clearing the field, which sends an empty query; a
            // null Editable also becomes an empty string.
            viewModel.filterGeofences(it?.toString() ?: "")
        }

        setupObservers()
    }

    private fun setupObservers() {
        val owner = viewLifecycleOwner
        // flowWithLifecycle defaults to STARTED, so list updates pause while the screen is stopped
        // and collection restarts when it starts again.
        viewModel.uiState.flowWithLifecycle(owner.lifecycle).onEach { uiState ->
            adapter.submitGeofenceList(uiState.geofences)
            // An empty list, for example a search that matches nothing, shows the message in place
            // of the rows.
            binding.emptyGeofencesListMessage.isVisible = uiState.geofences.isEmpty()
        }.launchIn(owner.lifecycleScope)

        viewModel.action.flowWithLifecycle(owner.lifecycle).onEach { action ->
            when (action) {
                PickGeofenceAction.ShowError ->
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            }
        }.launchIn(owner.lifecycleScope)

        // The result is set before navigateUp, so it is already stored under SELECTED_GEOFENCE_KEY
        // when the listening fragment becomes active.
        adapter.clicksSharedFlow.onEach { geofence ->
            parentFragmentManager.setFragmentResult(
                StopTrackingGeofenceFragment.SELECTED_GEOFENCE_KEY,
                bundleOf(StopTrackingGeofenceFragment.SELECTED_GEOFENCE_RESULT to geofence)
            )
            findNavController().navigateUp()
        }.launchIn(owner.lifecycleScope)
    }
}
