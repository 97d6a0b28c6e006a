package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location

import android.location.Address
import android.view.View

/**
 * Callback for the result of the address lookup in the customer location screen
 */
internal class CustomerLocationResultCallback(
    private val fragment: CustomerLocationFragment
) : (Boolean, Address?) -> Unit {

    override fun invoke(addressFound: Boolean, address: Address?) {
        if (addressFound) {
            // Show the geofence editor instead of the address preview
            fragment.drawAddressGeofence()
            // The input is marked clean once the geofence for the found address is drawn.
            fragment.viewModel.setInputDirty(false)

            fragment.binding.apply {
                previewAddressLocation.visibility = View.GONE
                editGeofenceLayout.visibility = View.VISIBLE
            }
        } else {
            // Not found with a null address shows nothing; otherwise the dialog compares the
            // current address with the returned one.
            address?.let {
                fragment.showAddressFoundDialog(
                    fragment.viewModel.addressLocation.formattedAddressOrCoordinates,
                    it
                )
            }
        }
    }
}
