/*
 * Turns a geocoded address into a camera update and writes it into a caller-owned Ref.ObjectRef,
 * so the caller reads the result after this runs.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits

import android.location.Address
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Ref

// Stores a zoomed camera position for the resolved address into the shared reference
internal class DrawInitialAddressCallback(val cameraUpdate: Ref.ObjectRef<CameraUpdate>) : (Address?) -> Unit {

    override fun invoke(address: Address?) {
        // A null address leaves the reference holding whatever it had before.
        if (address != null) {
            // Zoom level 16 centres closely on the address coordinates.
            cameraUpdate.element = CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    address.getLatitude(),
                    address.getLongitude()
                ), 16f
            )
        }
    }
}
