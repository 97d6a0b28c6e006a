/*
 * Shows a customer's locations in a bottom-sheet list and draws the chosen location's geofence on
 * a Google map. On confirm, it writes the choice into the activity-scoped ShareLocationViewModel's
 * stop-tracking state and moves on to the stop-tracking customer screen. onCreateView reads the
 * customer from the navigation arguments and builds the list and map view. onMapReadyNow stores
 * the GoogleMap that every drawing call uses. onMapReadyAndLayoutFinished then preselects the
 * first location and sizes the sheet and map padding to the number of rows.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.stop_tracking_customer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixvatro.R
import com.ixvatro.databinding.FragmentCustomerLocationPickerBinding

import ixvatro.domain.model.customer.CustomerDomain
import ixvatro.domain.model.customer.CustomerLocationDomain
import ixvatro.domain.model.geofence.GeofenceCustomerDomain
import ixvatro.presentation.activities.logged_in_tabs.customers.model.GeofenceType
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.main.ShareLocationViewModel
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.model.StopTrackingState
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.model.StopTrackingType
import ixvatro.presentation.activities.logged_in_tabs.old_map.IxvatroMapFragment
import ixvatro.util.MapUtil
import ixvatro.util.StatusIconUtil
import ixvatro.util.ViewUtil

class CustomerLocationPickerFragment : IxvatroMapFragment() {

    /**
     * Set only when navigation arguments are present; the list, the preselection and the confirm
     * action all read it.
     */
    private lateinit var customer: CustomerDomain
    /**
     * Stays null until a row is tapped or the first location is preselected; while null, the
     * confirm menu item does nothing.
     */
    private var selectedLocation: CustomerLocationDomain? = null
    private val shareLocationViewModel: ShareLocationViewModel by activityViewModels()
    private lateinit var binding: FragmentCustomerLocationPickerBinding
    private lateinit var googleMap: GoogleMap
    private lateinit var customerLocationAdapter: CustomerLocationAdapter

    companion object {
        const val CUSTOMER_PICKER_REQUEST_KEY = "CUSTOMER_PICKER_REQUEST_KEY"
        const val SELECTED_CUSTOMER = "SELECTED_CUSTOMER"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        arguments?.let {
            customer = CustomerLocationPickerFragmentArgs.fromBundle(it).customer
        }

        binding = FragmentCustomerLocationPickerBinding.inflate(inflater, container, false)
        // Toolbar back clears the shared stop-tracking state to null before leaving, so no partial
        // selection survives.
        binding.toolbar.setNavigationOnClickListener {
            shareLocationViewModel.updateStopTrackingState(null)
            findNavController().navigateUp()
        }
        setupRecyclerView()
        setupMapViewInOnCreateView(binding.map, savedInstanceState)

        // Returns true even when nothing is selected, so the tap is consumed without navigating.
        binding.toolbar.menu.getItem(0).setOnMenuItemClickListener {
            selectedLocation?.let {
                // Reuses any existing stop-tracking state so its other fields are kept, replacing
                // only customer and location; with no state yet it starts a new CUSTOMER-type one.
                val updatedStopTrackingState =
                    shareLocationViewModel.uiState.value.stopTrackingState?.copy(
                        customer = customer,
                        selectedLocation = it
                    ) ?: StopTrackingState(
                        type = StopTrackingType.CUSTOMER,
                        customer = customer,
                        selectedLocation = it
                    )
                shareLocationViewModel.updateStopTrackingState(updatedStopTrackingState)
                val action =
                    CustomerLocationPickerFragmentDirections.actionCustomerLocationPickerFragmentToStopTrackingCustomerFragment()
                findNavController().navigate(action)
            }
            true
        }

        return binding.root
    }

    private fun setupRecyclerView() {

        // Each row tap both records the selection and redraws the map, keeping the highlighted row
        // and the drawn geofence in step.
        customerLocationAdapter = CustomerLocationAdapter { location ->
            selectedLocation = location
            drawGeofenceAndZoom(location)
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = customerLocationAdapter
            addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            )
        }
        // A null location list is shown as an empty list rather than failing.
        val locations = customer.locations ?: emptyList()
        customerLocationAdapter.submitList(locations)
    }

    private fun drawGeofenceAndZoom(location: CustomerLocationDomain) {
        // With no geofence it returns before clearing, so whatever was drawn for the previous
        // location stays on the map.
        val geofence = location.geofence ?: return

        // Clearing first keeps only one geofence visible; an unknown type leaves the map empty.
        googleMap.clear()

        when (geofence.type) {
            GeofenceType.Circle.type -> {
                // The point and radius checks mean the circle and landmark drawers can read the
                // first point without an index error.
                if (geofence.points.isNotEmpty() && geofence.radius != null) {
                    drawAndZoomCircleGeofence(geofence)
                }
            }

            GeofenceType.Polygon.type -> {
                // LatLngBounds.Builder.build throws when no point was included, so an empty
                // polygon is skipped here.
                if (geofence.points.isNotEmpty()) {
                    drawAndZoomPolygonGeofence(geofence)
                }
            }

            GeofenceType.Landmark.type -> {
                if (geofence.points.isNotEmpty() && geofence.radius != null) {
                    drawAndZoomLandmarkGeofence(geofence)
                }
            }

            else -> {}
        }
    }

    private fun drawAndZoomCircleGeofence(geofence: GeofenceCustomerDomain) {
        geofence.points.firstOrNull()?.let { geoPoint ->
            val center = LatLng(geoPoint.latitude, geoPoint.longitude)
            // A missing radius falls back to 0.0 before the MapUtil conversion.
            val radiusMeters = MapUtil.getMeters(geofence.radius?.toDouble() ?: 0.0)
            val circle = googleMap.addCircle(
                CircleOptions()
                    .center(center)
                    .radius(radiusMeters)
                    .fillColor(MapUtil.adjustAlpha(geofence.getColorInt()))
                    .strokeColor(MapUtil.adjustAlpha(geofence.getColorInt()))
            )

            // Example: a circle radius of 1000 gives a buffer of 500 and a total of 1500; 1500/500
            // = 3, log2(3) ≈ 1.585, 16 − 1.585 = 14.415, truncated to zoom 14. A radius of 250
            // gives 375, log2(0.75) ≈ −0.415, so zoom 16.415 becomes 16.
            val circleRadius = circle.radius
            val buffer = circleRadius / 2
            val totalRadiusWithBuffer = circleRadius + buffer
            // Zoom level chosen so the circle plus half its radius fits on screen
            val zoomLevel =
                16 - kotlin.math.ln(totalRadiusWithBuffer / 500) / kotlin.math.ln(2.0)

            // toInt truncates toward zero, so the zoom is rounded down to a whole level for
            // positive values.
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                circle.center,
                zoomLevel.toInt().toFloat()
            )

            map?.moveCamera(cameraUpdate)
        }
    }

    private fun drawAndZoomPolygonGeofence(geofence: GeofenceCustomerDomain) {
        // The point order is kept, because the polygon edges join consecutive points.
        val polygonOptions = geofence.points.map { geoPoint ->
            LatLng(geoPoint.latitude, geoPoint.longitude)
        }

        googleMap.addPolygon(
            PolygonOptions()
                .addAll(polygonOptions)
                .fillColor(MapUtil.adjustAlpha(geofence.getColorInt()))
                .strokeColor(MapUtil.adjustAlpha(geofence.getColorInt()))
        )
        val builder = LatLngBounds.Builder()
        polygonOptions.forEach { builder.include(it) }
        val bounds = builder.build()

        // This 200-pixel inset applies inside the map padding set in setPadding, so the polygon
        // keeps clear of the bottom sheet.
        val padding = 200
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding)

        map?.moveCamera(cameraUpdate)
    }

    private fun drawAndZoomLandmarkGeofence(location: GeofenceCustomerDomain) {
        // Destructures the first point into latitude and longitude; drawGeofenceAndZoom has
        // already checked that points is not empty.
        val (latitude, longitude) = location.points[0]

        val geofencePosition = LatLng(latitude, longitude)
        val pinPoint = StatusIconUtil.getBitmapFromVectorDrawable(
            requireContext(),
            R.drawable.ic_landmark_pin_3
        )

        map?.addMarker(
            MarkerOptions()
                .position(geofencePosition)
                .anchor(0.5f, 1.0f)
                .icon(BitmapDescriptorFactory.fromBitmap(pinPoint))
        )


        // A landmark has no shape to fit, so a fixed zoom of 16 is used instead of bounds.
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(geofencePosition, 16f)
        map?.moveCamera(cameraUpdate)
    }

    override fun onMapReadyNow(map: GoogleMap) {
        // Must run before any drawing, since drawGeofenceAndZoom and configureMapSettings use this
        // lateinit field.
        googleMap = map
        configureMapSettings()

        val paddingLeft = ViewUtil.dpToPixels(requireContext(), 16)
        val paddingRight = ViewUtil.dpToPixels(requireContext(), 16)
        val paddingTop = ViewUtil.dpToPixels(requireContext(), 16)
        // This provisional 200dp bottom padding is replaced by setPadding once layout finishes and
        // the row count is known.
        val paddingBottom = ViewUtil.dpToPixels(requireContext(), 200)
        map.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }

    private fun configureMapSettings() {
        googleMap.uiSettings.apply {
            isRotateGesturesEnabled = false
            isMyLocationButtonEnabled = true
        }
    }

    override fun onMapReadyAndLayoutFinished() {

        val locations = customer.locations ?: emptyList()
        // Preselection marks the adapter row and selectedLocation together, so the confirm action
        // works without a tap.
        if (locations.isNotEmpty()) {
            val firstLocation = locations[0]
            customerLocationAdapter.selectFirstLocation()
            selectedLocation = firstLocation
            drawGeofenceAndZoom(firstLocation)
        }

        setDrawerHeight(locations.size)
        setPadding(locations.size)
    }

    private fun setDrawerHeight(numberOfLocations: Int) {
        // Caps the visible rows at three. Example: 2 locations give 2*65+35 = 165dp, 5 locations
        // give 230dp, and 0 locations give 35dp.
        val halfHeightDp =
            if (numberOfLocations >= 3) 3 else numberOfLocations
        // Up to three rows of 65dp each plus 35dp for the sheet header
        val drawerHeightDp = (halfHeightDp * 65) + 35

        val bottomSheetBehavior = BottomSheetBehavior.from(binding.locationBottomSheet)
        // The true argument animates the change in peek height.
        bottomSheetBehavior.setPeekHeight(
            ViewUtil.dpToPixels(requireContext(), drawerHeightDp),
            true
        )
    }

    private fun setPadding(numberOfLocations: Int) {
        val halfHeightDp =
            if (numberOfLocations >= 3) 3 else numberOfLocations

        // Repeats the setDrawerHeight formula so the map's bottom padding matches the sheet's peek
        // height and geofences are centred above it.
        val drawerHeightDp = (halfHeightDp * 65) + 35

        val paddingLeft = ViewUtil.dpToPixels(requireContext(), 16)
        val paddingRight = ViewUtil.dpToPixels(requireContext(), 16)
        val paddingTop = ViewUtil.dpToPixels(requireContext(), 16)
        val paddingBottom = ViewUtil.dpToPixels(requireContext(), drawerHeightDp)

        map?.setPadding(
            paddingLeft, paddingTop, paddingRight, paddingBottom
        )
    }

    private fun navigateBackWithoutSaving() {
        // Unlike the toolbar back handler, this path leaves the shared stop-tracking state
        // untouched and instead posts a refresh flag under this result key.
        setFragmentResult("customerLocationPickerResult", bundleOf("shouldRefresh" to true))
        findNavController().navigateUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The system home/up action is routed through navigateBackWithoutSaving; all other
            // items go to the superclass.
            android.R.id.home -> {
                navigateBackWithoutSaving()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

}
