/*
 * Turns an address lookup result into a coordinate callback: a non-null Address becomes a LatLng
 * of its latitude and longitude and is passed on, while a null result is dropped without calling
 * anything.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location.geofence

import android.location.Address
import com.google.android.gms.maps.model.LatLng

internal class AutoCompletePlacesCallback(val callback: (LatLng) -> Unit) : (Address?) -> Unit {
    override fun invoke(address: Address?) {
        address?.let {
            val addressLatLng = LatLng(it.latitude, it.longitude)
            callback(addressLatLng)
        }
    }
}
