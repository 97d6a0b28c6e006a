/*
 * Keeps the locations shown on the location details screen and the last map camera update, so the
 * map position can be restored.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.customer_details.view_locations

import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.CameraUpdate
import ixvatro.domain.model.customer.CustomerLocationDomain

class CustomerLocationDetailsViewModel : ViewModel() {
    var totalLocations = 0
    val locations = mutableListOf<CustomerLocationDomain>()
    var lastKnownCameraUpdate: CameraUpdate? = null

    fun addLocations(newLocations: List<CustomerLocationDomain>) {
        // totalLocations takes only this batch's size: adding 3 and then 2 leaves it at 2 while
        // locations holds 5.
        totalLocations = newLocations.count()
        locations.addAll(newLocations)
    }
}
