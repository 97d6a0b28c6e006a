/*
 * Holds the customer shown on the details screen and finds one of its locations by id, giving null
 * when no customer is set or no location matches.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.customer_details

import androidx.lifecycle.ViewModel
import ixvatro.domain.model.customer.CustomerDomain
import ixvatro.domain.model.customer.CustomerLocationDomain

class CustomerDetailsViewModel : ViewModel() {
    var customer: CustomerDomain? = null

    fun getLocationById(locationId: Long): CustomerLocationDomain? {
        return customer?.locations?.find { it.customerLocationId == locationId }
    }
}
