/*
 * Shows a bottom sheet where the user picks the map type for route replay, kept in sync with a
 * view model in both directions. The dialog is held open as an expanded sheet that cannot be
 * hidden once shown. After the view is created, the view model's UI state is collected to check
 * the radio button for the stored map type. Radio group changes are sent back through
 * updateMapType. Checking a button from the state also fires the group's listener whenever the
 * checked button changes, so that emission leads to an updateMapType call with the same type.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.map_tools

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixvatro.R
import com.ixvatro.databinding.RouteReplayMapToolsSettingsLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.map_tools.MapTypeDomain
import ixvatro.presentation.util.setSafeOnClickListener

@AndroidEntryPoint
class RouteReplayMapToolsBottomSheetFragment :
    Hilt_RouteReplayMapToolsBottomSheetFragment(R.layout.route_replay_map_tools_settings_layout) {

    private val binding: RouteReplayMapToolsSettingsLayoutBinding
            by viewBinding(RouteReplayMapToolsSettingsLayoutBinding::bind)

    private val viewModel: RouteReplayMapToolsViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The behaviour is set up in the show listener, where the dialog's design_bottom_sheet
        // container is looked up; the !! throws if it is absent.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener {
                val d = it as BottomSheetDialog
                val bottomSheet =
                    d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!

                BottomSheetBehavior.from(bottomSheet).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    peekHeight = 200
                    isHideable = false    // prevent full close

                    addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                            // A drag that stops partway is pushed back to expanded. An offset of
                            // 0.5 resets the state, while 0.2 or 0.8 are left alone; both bounds
                            // are exclusive, so 0.35 itself is not caught.
                            if (slideOffset > 0.35 && slideOffset < 0.65) state =
                                BottomSheetBehavior.STATE_EXPANDED
                        }

                        override fun onStateChanged(bottomSheet: View, newState: Int) = Unit
                    })
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // observeUiState only launches collection: values arrive while the fragment lifecycle is
        // at least STARTED and pause below it.
        observeUiState()
        initButtonsListeners()
    }

    private fun observeUiState() {
        viewModel.uiState.flowWithLifecycle(lifecycle)
            .onEach { state ->
                state.mapTools?.let { model ->
                    when (model.mapType) {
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
        binding.mapToolsToolbarCloseButton.setSafeOnClickListener { dismiss() }

        binding.mapTypeRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            viewModel.updateMapType(
                when (checkedId) {
                    binding.streetsRadioButton.id -> MapTypeDomain.STREETS
                    binding.satelliteRadioButton.id -> MapTypeDomain.SATELLITE
                    binding.hybridRadioButton.id -> MapTypeDomain.HYBRID
                    binding.terrainRadioButton.id -> MapTypeDomain.TERRAIN
                    else -> MapTypeDomain.STREETS
                }
            )
        }
    }
}
