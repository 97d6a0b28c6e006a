/*
 * Binds the map-type radio buttons in both directions to CustomerMapToolsViewModel. onViewCreated
 * first starts collecting UI state, which checks the button that matches the current map type, and
 * then installs the listeners. The close button dismisses the sheet, and any change of checked
 * button is turned into a MapTypeDomain and passed to updateMapType.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.map

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.CustomersMapToolsFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.map_tools.MapTypeDomain
import ixvatro.presentation.util.setSafeOnClickListener

/**
 * The customer map's tools sheet: one radio button per map type. The checked one mirrors the
 * stored map tools, and picking another stores it through the view model. CustomerMapFragment
 * follows the stored map type.
 */
@AndroidEntryPoint
class CustomersMapToolsFragment : Hilt_CustomersMapToolsFragment(
    R.layout.customers_map_tools_fragment
) {

    /**
     * viewModels() scopes the view model to this fragment, and the Hilt-aware factory from the
     * base class creates it.
     */
    private val viewModel: CustomerMapToolsViewModel by viewModels()

    private val binding: CustomersMapToolsFragmentBinding by viewBinding(
        CustomersMapToolsFragmentBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In onViewCreated the lifecycle is not yet STARTED, so the collector's first update
        // arrives after initButtonsListeners has run.
        observeUiState()
        initButtonsListeners()
    }

    private fun observeUiState() {
        // A null mapTools leaves the radio buttons unchanged.
        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { uiState ->
                uiState.mapTools?.let { mapTools ->
                    when (mapTools.mapType) {
                        // Setting isChecked on a button that is not already checked fires the
                        // radio group listener, so an incoming map type is also passed back to
                        // updateMapType.
                        MapTypeDomain.STREETS -> binding.streetsRadioButton.isChecked = true
                        MapTypeDomain.SATELLITE -> binding.satelliteRadioButton.isChecked = true
                        MapTypeDomain.HYBRID -> binding.hybridRadioButton.isChecked = true
                        MapTypeDomain.TERRAIN -> binding.terrainRadioButton.isChecked = true
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun initButtonsListeners() {
        binding.mapToolsToolbarCloseButton.setSafeOnClickListener {
            dismiss()
        }

        // Any id that matches none of the three buttons falls to STREETS. This covers the streets
        // button itself and also -1, which RadioGroup passes when its check is cleared.
        binding.mapTypeRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            val mapType = when (checkedId) {
                binding.satelliteRadioButton.id -> MapTypeDomain.SATELLITE
                binding.hybridRadioButton.id -> MapTypeDomain.HYBRID
                binding.terrainRadioButton.id -> MapTypeDomain.TERRAIN
                else -> MapTypeDomain.STREETS
            }
            viewModel.updateMapType(mapType)
        }
    }
}
