/*
 * Shows the map tool settings held by MapToolsBottomViewModel and sends the user's changes back to
 * it. Once the view exists, observeUiState renders each emitted MapToolsBottomUiState onto the
 * radio groups and switches. initButtonsListeners then wires those same controls to the view
 * model's update methods, so data loops from view model state to the controls and from control
 * changes back to the view model. Nothing is rendered while the state carries no map tools.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tools_screen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.BottomFragmentMapToolsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.map_tools.MapTypeDomain
import ixvatro.domain.model.map_tools.TrackerLabelDomain
import ixvatro.domain.model.map_tools.ZoomLevel
import ixvatro.presentation.util.setSafeOnClickListener

@AndroidEntryPoint
class MapToolsBottomFragment :
    Hilt_MapToolsBottomFragment(R.layout.bottom_fragment_map_tools) {

    /**
     * Scoped to this fragment by viewModels(), so the same instance survives configuration
     * changes.
     */
    private val viewModel: MapToolsBottomViewModel by viewModels()
    /**
     * Bound lazily from the fragment's view, so it is only usable between view creation and view
     * destruction.
     */
    private val binding: BottomFragmentMapToolsBinding by viewBinding(
        BottomFragmentMapToolsBinding::bind
    )


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeUiState()
        initButtonsListeners()
    }


    private fun observeUiState() {
        // Collection runs only while the fragment's lifecycle is at least STARTED and is cancelled
        // below it, so emissions are not rendered while the fragment is stopped.
        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { uiState ->
                uiState.mapTools?.let { mapTools ->

                    when (mapTools.mapType) {
                        // Checking one button unchecks the others in its group, so only the
                        // matching map type stays selected; values other than these four leave the
                        // group as it was.
                        MapTypeDomain.STREETS -> binding.streetsRadioButton.setChecked(true)

                        MapTypeDomain.SATELLITE -> binding.satelliteRadioButton.setChecked(true)

                        MapTypeDomain.HYBRID -> binding.hybridRadioButton.setChecked(true)

                        MapTypeDomain.TERRAIN -> binding.terrainRadioButton.setChecked(true)

                        else -> {}
                    }

                    when (mapTools.trackerLabel) {
                        // NAME checks the switch and labels it with the on string, NONE unchecks
                        // it and labels it off, and any other value leaves the switch untouched.
                        TrackerLabelDomain.NAME -> binding.trackerLabelSwitch.apply {
                            text = getString(R.string.on)
                            setChecked(true)
                        }

                        TrackerLabelDomain.NONE -> binding.trackerLabelSwitch.apply {
                            text = getString(R.string.off)
                            setChecked(false)
                        }

                        else -> {}
                    }

                    when (mapTools.zoomLevel) {
                        ZoomLevel.FAR -> binding.farRadioButton.setChecked(true)

                        ZoomLevel.MEDIUM -> binding.mediumRadioButton.setChecked(true)

                        ZoomLevel.CLOSE -> binding.closeRadioButton.setChecked(true)

                        else -> {}
                    }

                    // The booleans are applied directly. Like the checks above, setChecked fires
                    // the listener from initButtonsListeners whenever the state actually changes,
                    // which passes the shown value back to the view model.
                    binding.trafficSwitch.setChecked(mapTools.showTraffic)
                    binding.clusteringSwitch.setChecked(mapTools.showClustering)
                }
            }
            .launchIn(lifecycleScope)
    }


    private fun initButtonsListeners() = with(binding) {
        mapToolsToolbarCloseButton.setSafeOnClickListener { dismiss() }

        // RadioGroup reports -1 when the group is cleared, and that or any unlisted id falls back
        // to STREETS.
        mapTypeRadioGroup.setOnCheckedChangeListener { _, id ->

            val mapType = when (id) {
                streetsRadioButton.id -> MapTypeDomain.STREETS

                satelliteRadioButton.id -> MapTypeDomain.SATELLITE

                hybridRadioButton.id -> MapTypeDomain.HYBRID

                terrainRadioButton.id -> MapTypeDomain.TERRAIN

                else -> MapTypeDomain.STREETS
            }

            viewModel.updateMapType(mapType = mapType)
        }


        // Only the checked flag is sent here; the on/off text changes only when a state is
        // rendered.
        trackerLabelSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateTrackerLabel(state = isChecked)
        }


        // Unlisted ids, including -1 from a cleared group, map to MEDIUM rather than to the first
        // option.
        defaultZoomLevelRadioGroup.setOnCheckedChangeListener { _, id ->

            val zoomLevel = when (id) {
                farRadioButton.id -> ZoomLevel.FAR

                mediumRadioButton.id -> ZoomLevel.MEDIUM

                closeRadioButton.id -> ZoomLevel.CLOSE

                else -> ZoomLevel.MEDIUM
            }

            viewModel.updateZoomLevel(zoomLevel = zoomLevel)
        }


        clusteringSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateClusteringOption(state = isChecked)
        }


        trafficSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateTrafficOption(state = isChecked)
        }

    }

}
