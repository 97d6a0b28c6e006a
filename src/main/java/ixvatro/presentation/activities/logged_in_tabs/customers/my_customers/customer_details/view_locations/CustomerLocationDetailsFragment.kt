/*
 * Shows one or more customer locations on a map inside a full-screen bottom sheet dialog. The
 * locations arrive as a parcelable list in the fragment arguments and are handed to the view model
 * in onCreateView. They are drawn once the map is ready and laid out. Each geofence is drawn as a
 * circle, a polygon or a landmark marker. With one location, its draw helper adds a centre marker
 * and moves the camera onto it; with several, drawInitial collects bounding points from all of
 * them, adds a labelled address marker for each and fits the camera over the whole set. Every
 * camera move is also stored in the view model as lastKnownCameraUpdate.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.customer_details.view_locations

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.maps.android.SphericalUtil
import com.ixvatro.R
import com.ixvatro.databinding.FragmentCustomerLocationDetailsBinding
import ixvatro.domain.model.customer.CustomerLocationDomain
import ixvatro.domain.model.geofence.GeofenceCustomerDomain
import ixvatro.domain.model.geofence.toLatLng
import ixvatro.presentation.activities.logged_in_tabs.customers.model.GeofenceType
import ixvatro.presentation.activities.logged_in_tabs.old_map.IxvatroMapBottomSheetDialogFragment
import ixvatro.util.CustomersUtil
import ixvatro.util.MapUtil
import ixvatro.util.StatusIconUtil
import ixvatro.util.SupportUtil
import ixvatro.util.ViewUtil

class CustomerLocationDetailsFragment : IxvatroMapBottomSheetDialogFragment() {

    /**
     * Holds -1 until onViewCreated measures the plain circle marker; getAnchor divides half of
     * this width by each labelled marker's width.
     */
    private var defaultBitmapWidth = -1F

    companion object {

        /**
         * Stores the list under the same key that onCreateView reads back, so the two strings must
         * stay identical.
         */
        fun getInstance(locations: ArrayList<CustomerLocationDomain>): CustomerLocationDetailsFragment {
            val bundle = Bundle()
            bundle.putParcelableArrayList(
                "customer_locations_argument_key",
                locations
            )

            val fragment = CustomerLocationDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewModel: CustomerLocationDetailsViewModel by viewModels()

    private lateinit var binding: FragmentCustomerLocationDetailsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomerLocationDetailsBinding.inflate(inflater, container, false)

        // When the arguments or the list are missing, nothing is added to the view model.
        arguments?.let { bundle ->
            val locations =
                SupportUtil.getParcelableArrayList<CustomerLocationDomain>(
                    bundle,
                    "customer_locations_argument_key"
                )

            if (locations != null) {
                viewModel.addLocations(locations)
            }
        }

        // The map view gets the saved state here, before the root view is returned.
        setupMapViewInOnCreateView(binding.map, savedInstanceState)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.let { dialog ->
            ViewUtil.setFullScreenBottomSheetDialog(dialog)
        }

        // Measures an unlabelled circle marker once; labelled markers drawn later are wider, and
        // this width is what keeps their pin part over the coordinate.
        defaultBitmapWidth = StatusIconUtil.createCustomerLocationMarker(
            requireContext(), GeofenceType.Circle.type, false, null
        ).width.toFloat()

        setupViews()
    }

    private fun setupViews() {
        // The else branch reads index 0, so a single-location screen needs at least one location
        // in the view model.
        if (viewModel.totalLocations > 1) {
            binding.title.text = getString(R.string.all_locations)
            binding.location.visibility = View.GONE
        } else {
            binding.location.text =
                viewModel.locations[0].formattedAddressOrCoordinates
        }

        binding.back.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Reacts only to ACTION_UP of the back key. A child back stack entry is popped and the
        // event consumed; at the root, the dialog is dismissed and false is returned. Any other
        // key or action also returns false.
        dialog.setOnKeyListener { _, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                    return@setOnKeyListener true
                } else {
                    dialog.dismiss()
                }
            }
            return@setOnKeyListener false
        }
        return dialog
    }

    /**
     * Drawing waits for layout because CameraUpdateFactory.newLatLngBounds with padding needs the
     * map to already have a size.
     */
    override fun onMapReadyAndLayoutFinished() {
        drawInitial()
    }

    /**
     * Turns off the my-location button and applies the day or night style before anything is
     * drawn.
     */
    override fun onMapReadyNow(map: GoogleMap) {
        setMapSettings(map)
        styleMap(map)
    }

    private fun drawInitial() {
        // Removes shapes and markers from any earlier draw so a repeated call does not stack
        // duplicates.
        map?.clear()

        // Points used to build the LatLngBounds for moving the camera
        // to show all the locations on the map
        val polygonPoints = ArrayList<LatLng>()
        // Computed once and passed to every draw helper; it decides whether a helper adds its own
        // centre marker and moves the camera.
        var isMultipleLocations = viewModel.totalLocations > 1

        // Locations without a geofence are skipped, and geofence types other than the three below
        // draw nothing.
        viewModel.locations.forEachIndexed { index, customerLocation ->
            val geofence = customerLocation.geofence

            if (geofence != null) {
                when (geofence.type) {
                    GeofenceType.Circle.type -> {
                        val centerOfCircle = geofence.points[0].toLatLng()
                        // A missing radius falls back to 1.5 here for the bounds.
                        // drawCircle reads the radius itself, with the same fallback.
                        val metersRadius = MapUtil.getMeters(geofence.radius ?: 1.5)

                        // Add circle points to polygon points so when set camera on circle it will show the whole circle
                        // The reason we get four latitude longitude points is that we get the bounds of a square that
                        // encircles the drawn circle.
                        val latLngBounds = getLatLngBoundsForCircle(centerOfCircle, metersRadius)
                        // With a 100 m radius, the four added points lie 100 m from the centre in
                        // each compass direction, so the final bounds contain the whole circle.
                        polygonPoints.addAll(latLngBounds)

                        drawCircle(geofence, isMultipleLocations)
                    }
                    GeofenceType.Polygon.type -> {
                        val polygonLatLngPoints = geofence.points.map {
                            it.toLatLng()
                        }

                        // Add polygon points
                        polygonPoints.addAll(polygonLatLngPoints)

                        drawPolygon(geofence, isMultipleLocations)
                    }
                    GeofenceType.Landmark.type -> {
                        val centerOfLandmark = geofence.points[0].toLatLng()

                        // Add landmark point
                        polygonPoints.add(centerOfLandmark)

                        drawLandmark(geofence, isMultipleLocations)
                    }
                }
            }
        }

        // Runs only for several locations that contributed at least one point; with one location
        // the draw helper has already placed the camera, and with no geofences nothing more is
        // drawn.
        if (isMultipleLocations && polygonPoints.isNotEmpty()) {
            // Add the address markers
            viewModel.locations.forEach {
                val geofenceDomain = it.geofence

                if (geofenceDomain != null) {
                    // Uses the two-line address when addressLine1 is present, otherwise the
                    // formatted address or coordinates.
                    val address =
                        if (it.addressLine1 == null) it.formattedAddressOrCoordinates else it.twoLineAddress

                    val customerLocationAddressMarker = StatusIconUtil.createCustomerLocationMarker(
                        requireContext(), geofenceDomain.type, true, address
                    )

                    val anchor = getAnchor(customerLocationAddressMarker)

                    // Polygon labels go at the centre CustomersUtil computes from all vertices;
                    // circle and landmark labels go at the first point.
                    val centerLatLng = if (geofenceDomain.type == GeofenceType.Polygon.type) {
                        val polygonLatLng = geofenceDomain.points.map { domain ->
                            domain.toLatLng()
                        }

                        CustomersUtil.getCenterOfLatLngs(polygonLatLng)
                    } else {
                        geofenceDomain.points[0].toLatLng()
                    }

                    map?.addMarker(
                        MarkerOptions().position(centerLatLng)
                            .anchor(anchor.first, anchor.second).icon(
                                BitmapDescriptorFactory.fromBitmap(
                                    customerLocationAddressMarker
                                )
                            )
                    )
                }
            }

            // Zoom the map to show all the locations in the map
            val latLngBoundsBuilder = LatLngBounds.Builder()
            polygonPoints.forEach {
                latLngBoundsBuilder.include(it)
            }

            // Pads the fitted bounds by 100 pixels on each side so shapes at the edges are not
            // clipped.
            val cu = CameraUpdateFactory.newLatLngBounds(
                latLngBoundsBuilder.build(),
                100
            )

            map?.moveCamera(cu)
            // Saved so the view model holds the camera position that was last applied.
            viewModel.lastKnownCameraUpdate = cu
        }
    }

    /**
     * Calculates the anchor point. Since the icon's width is not constant,
     * it will make sure the pin bitmap is always centered when left aligned.
     */
    private fun getAnchor(customerLocationAddressMarker: Bitmap): Pair<Float, Float> {
        // Example: a default width of 60 px and a labelled marker 300 px wide give anchorX = 30 /
        // 300 = 0.1, so the point 30 px from the left edge sits on the coordinate. anchorY 0.5
        // centres the marker vertically.
        val anchorX = (defaultBitmapWidth / 2F) / customerLocationAddressMarker.width
        val anchorY = 0.5F
        return Pair(anchorX, anchorY)
    }

    private fun getLatLngBoundsForCircle(
        centerOfCircle: LatLng,
        metersRadius: Double
    ): List<LatLng> {
        // Bearings 0, 90, 180 and 270 degrees place the four points due north, east, south and
        // west of the centre, each at the radius distance.
        val northEast =
            SphericalUtil.computeOffset(centerOfCircle, metersRadius, 0.0)
        val southEast =
            SphericalUtil.computeOffset(centerOfCircle, metersRadius, 90.0)
        val southWest =
            SphericalUtil.computeOffset(centerOfCircle, metersRadius, 180.0)
        val northWest =
            SphericalUtil.computeOffset(centerOfCircle, metersRadius, 270.0)

        return listOf(northEast, southEast, southWest, northWest)
    }

    private fun drawCircle(
        geofence: GeofenceCustomerDomain,
        isMultipleLocations: Boolean
    ) {
        val centerOfCircle = geofence.points[0].toLatLng()
        // The fill colour is the geofence colour passed through MapUtil.adjustAlpha.
        val metersRadius = MapUtil.getMeters(geofence.radius ?: 1.5)
        val fillColor = MapUtil.adjustAlpha(geofence.getColorInt())

        val circle = addCircle(centerOfCircle, metersRadius, fillColor, isMultipleLocations)

        // The camera moves only for a single location, and only if a circle was actually added.
        // The circle is null when no map is available.
        if (!isMultipleLocations) {
            // Set camera on circle area
            circle?.let {
                val latLngBoundsBuilder = LatLngBounds.Builder()
                val polygonPoints = getLatLngBoundsForCircle(centerOfCircle, metersRadius)
                polygonPoints.forEach {
                    latLngBoundsBuilder.include(it)
                }

                val cu = CameraUpdateFactory.newLatLngBounds(
                    latLngBoundsBuilder.build(),
                    100
                )

                map?.moveCamera(cu)
                viewModel.lastKnownCameraUpdate = cu
            }
        }
    }

    private fun addCircle(
        position: LatLng,
        metersRadius: Double,
        alphaColor: Int,
        isMultipleLocations: Boolean
    ): Circle? {
        // The stroke is transparent, so only the filled area shows.
        val circle = map?.addCircle(
            CircleOptions().center(position).fillColor(alphaColor)
                .strokeColor(Color.TRANSPARENT).radius(metersRadius)
        )

        // With several locations no centre marker is added here; drawInitial places a labelled
        // address marker instead.
        if (!isMultipleLocations) {
            // Add anchor to center of circle location
            val markerOptions =
                MarkerOptions().position(position).anchor(0.5F, 0.5F).icon(
                    BitmapDescriptorFactory.fromBitmap(
                        StatusIconUtil.createCustomerLocationMarker(
                            requireContext(),
                            GeofenceType.Circle.type,
                            false,
                            null
                        )
                    )
                )
            map?.addMarker(markerOptions)
        }

        return circle
    }

    private fun drawPolygon(
        geofence: GeofenceCustomerDomain,
        isMultipleLocations: Boolean
    ) {
        val latLngPoints = geofence.points.map {
            it.toLatLng()
        }

        // Returning on an empty list also keeps LatLngBounds.Builder.build from being called with
        // no points, which would throw.
        if (latLngPoints.isEmpty()) return

        val fillColor = MapUtil.adjustAlpha(geofence.getColorInt())
        val polygonOptions =
            PolygonOptions().strokeColor(Color.TRANSPARENT).fillColor(fillColor)
                .addAll(latLngPoints)

        map?.addPolygon(polygonOptions)

        if (!isMultipleLocations) {
            // Add center of polygon anchor to map
            val polygonLatLng = geofence.points.map {
                it.toLatLng()
            }

            // The marker sits at the centre that CustomersUtil computes from the vertices, not at
            // any single vertex.
            val centerLatLonPoint = CustomersUtil.getCenterOfLatLngs(polygonLatLng)
            addPolygonMarker(centerLatLonPoint)

            // Set camera on polygon
            val latLngBoundsBuilder = LatLngBounds.Builder()

            latLngPoints.forEach {
                latLngBoundsBuilder.include(it)
            }

            // Fits all polygon vertices with the same 100-pixel padding used for circles and for
            // several locations.
            val cu = CameraUpdateFactory.newLatLngBounds(
                latLngBoundsBuilder.build(),
                100
            )

            map?.moveCamera(cu)
            viewModel.lastKnownCameraUpdate = cu

        }
    }

    private fun addPolygonMarker(
        position: LatLng
    ) {
        // Add polygon marker to center of the polygon
        val markerOptions =
            MarkerOptions().position(position).anchor(0.5F, 0.5F).icon(
                BitmapDescriptorFactory.fromBitmap(
                    StatusIconUtil.createCustomerLocationMarker(
                        requireContext(),
                        GeofenceType.Polygon.type,
                        false,
                        null
                    )
                )
            )
        map?.addMarker(markerOptions)
    }

    private fun drawLandmark(
        geofence: GeofenceCustomerDomain,
        isMultipleLocations: Boolean
    ) {
        // A landmark uses only its first point; any further points are ignored.
        val location = geofence.points[0].toLatLng()
        addLandMark(location)

        if (!isMultipleLocations) {
            // Set camera on landmark
            val cu = CameraUpdateFactory.newLatLngZoom(
                location,
                16.0F
            )

            map?.moveCamera(cu)
            viewModel.lastKnownCameraUpdate = cu
        }
    }

    private fun addLandMark(position: LatLng) {
        // Add land mark marker to map
        val markerOptions =
            MarkerOptions().position(position).anchor(0.5F, 0.5F).icon(
                BitmapDescriptorFactory.fromBitmap(
                    StatusIconUtil.createCustomerLocationMarker(
                        requireContext(),
                        GeofenceType.Landmark.type,
                        false,
                        null
                    )
                )
            )

        map?.addMarker(markerOptions)
    }

    private fun setMapSettings(map: GoogleMap) {
        map.uiSettings.apply {
            // Disable the default my location button
            isMyLocationButtonEnabled = false
        }
    }

    private fun styleMap(map: GoogleMap) {
        // Night mode loads the dark raw style; every other mode, including an undefined one, loads
        // the light style.
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                map.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        requireContext(), R.raw.map_dark_style
                    )
                )
            }

            else -> {
                map.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        requireContext(), R.raw.map_light_style
                    )
                )
            }
        }
    }
}
