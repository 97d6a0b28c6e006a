/*
 * Lets the user pick a stop address through the Places autocomplete overlay and returns the chosen
 * address to the previous screen. The result launcher is registered in onCreate, and taps on the
 * search field or its surrounding layout launch the same overlay. When the overlay returns OK, the
 * place's address is put into a fragment result under the companion keys and the screen navigates
 * up. Any other outcome only logs the status message.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.ixvatro.R
import com.ixvatro.databinding.FragmentStopTrackingManageAddressBinding
import dagger.hilt.android.AndroidEntryPoint
import ixvatro.presentation.util.setSafeOnClickListener
import timber.log.Timber

@AndroidEntryPoint
class StopTrackingManageAddressFragment : Hilt_StopTrackingManageAddressFragment(R.layout.fragment_stop_tracking_manage_address) {

    private val binding by viewBinding(FragmentStopTrackingManageAddressBinding::bind)
    private lateinit var autoCompleteOverlay: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration has to happen here, before the fragment is started, because registering
        // from a click handler later throws.
        autoCompleteOverlay = getAutoCompletePlacesOverlay()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // Both the layout and the inner field start the search, so a tap anywhere on the row opens
        // the overlay.
        binding.addressSearchLayout.setSafeOnClickListener { onAddressSearchClick() }
        binding.addressSearch.setSafeOnClickListener { onAddressSearchClick() }
    }

    private fun onAddressSearchClick() {
        // Only ADDRESS is read back in the result handler, although address components and name
        // are requested too.
        val fields = listOf(Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS, Place.Field.NAME)
        val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
            .build(requireContext())
        autoCompleteOverlay.launch(intent)
    }

    // Create a registerForActivityResult and initialize it in onCreate()
    private fun getAutoCompletePlacesOverlay(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A result that carries no data intent is dropped without logging, whatever its result
            // code.
            val data = it.data ?: return@registerForActivityResult
            if (it.resultCode == AppCompatActivity.RESULT_OK) {
                try {
                    val place = Autocomplete.getPlaceFromIntent(data)
                    // The listener on the previous screen reads the address under
                    // STOP_ADDRESS_ARG_KEY. The value may be null if the place has no address.
                    setFragmentResult(
                        STOP_TRACKING_MANAGE_ADDRESS_FRAGMENT_RESULT,
                        Bundle().apply {
                            putString(STOP_ADDRESS_ARG_KEY, place.address)
                        }
                    )
                    findNavController().navigateUp()
                } catch (e: Exception) {
                    Timber.e(e)
                }
            } else {
                // A non-OK result with data, such as a cancellation or an error, carries a status
                // whose message is logged.
                val status = Autocomplete.getStatusFromIntent(data)
                Timber.e(status.statusMessage)
            }
        }
    }

    companion object {
        const val STOP_ADDRESS_ARG_KEY = "STOP_ADDRESS_ARG_KEY"
        const val STOP_TRACKING_MANAGE_ADDRESS_FRAGMENT_RESULT = "STOP_TRACKING_MANAGE_ADDRESS_FRAGMENT_RESULT"
    }
}
