/*
 * Wraps a customer map location as a map cluster item. The position comes from the LatLng passed
 * in, not from the location itself. Title and snippet both return the geofence name, or null when
 * there is no geofence.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.model

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import ixvatro.domain.model.customer.CustomerMapLocationDomain

class CustomerLocationClusterItem(
    val customerMapLocation: CustomerMapLocationDomain,
    private val latLng: LatLng,
) : ClusterItem {
    override fun getPosition() = latLng
    override fun getTitle(): String? = customerMapLocation.geofence?.name
    override fun getSnippet(): String? = customerMapLocation.geofence?.name
    override fun getZIndex(): Float = 1f
}
