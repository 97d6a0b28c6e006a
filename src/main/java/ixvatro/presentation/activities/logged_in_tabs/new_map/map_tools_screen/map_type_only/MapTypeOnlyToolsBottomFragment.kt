/*
 * Shows the map type choices as radio buttons, keeps the checked button in step with the view
 * model's state, and sends the user's pick back to it. State flows in from the view model's
 * uiState, and the radio group's listener sends choices out through updateMapType. The close
 * button dismisses the sheet. Checking a button from state also fires the group listener, so a
 * stored type can be sent back unchanged.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tools_screen.map_type_only

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.BottomFragmentMapTypeOnlyToolsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.map_tools.MapTypeDomain
import ixvatro.presentation.util.setSafeOnClickListener

@AndroidEntryPoint
class MapTypeOnlyToolsBottomFragment : Hilt_MapTypeOnlyToolsBottomFragment(
    R.layout.bottom_fragment_map_type_only_tools
) {

    /**
     * Scoped to this fragment, so the view model and its state outlive view recreation but not the
     * fragment itself.
     */
    private val viewModel: MapTypeOnlyToolsBottomViewModel by viewModels()

    private val binding: BottomFragmentMapTypeOnlyToolsBinding by viewBinding(
        BottomFragmentMapTypeOnlyToolsBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is set up first, but flowWithLifecycle on the fragment lifecycle waits
        // until STARTED, so the radio listener is attached before the first state arrives.
        observeUiState()
        initButtonsListeners()
    }

    private fun observeUiState() {
        // A null mapTools, seen before the first stored value comes in, leaves every button as it
        // is; the else branch does the same for any other map type.
        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { uiState ->
                uiState.mapTools?.let { mapTools ->
                    when (mapTools.mapType) {
                        MapTypeDomain.STREETS -> {
                            binding.streetsRadioButton.isChecked = true
                        }

                        MapTypeDomain.SATELLITE -> {
                            binding.satelliteRadioButton.isChecked = true
                        }

                        MapTypeDomain.HYBRID -> {
                            binding.hybridRadioButton.isChecked = true
                        }

                        MapTypeDomain.TERRAIN -> {
                            binding.terrainRadioButton.isChecked = true
                        }

                        else -> {}
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun initButtonsListeners() {
        binding.mapToolsToolbarCloseButton.setSafeOnClickListener {
            dismiss()
        }

        // A checked id that matches none of the four buttons, such as -1 when the group is
        // cleared, falls back to STREETS.
        binding.mapTypeRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            val mapType: MapTypeDomain = when (checkedId) {
                binding.streetsRadioButton.id -> {
                    MapTypeDomain.STREETS
                }

                binding.satelliteRadioButton.id -> {
                    MapTypeDomain.SATELLITE
                }

                binding.hybridRadioButton.id -> {
                    MapTypeDomain.HYBRID
                }

                binding.terrainRadioButton.id -> {
                    MapTypeDomain.TERRAIN
                }

                else -> MapTypeDomain.STREETS
            }
            // The view model drops this call if it has no map tools loaded yet.
            viewModel.updateMapType(mapType)
        }
    }
}
