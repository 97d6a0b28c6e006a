/*
 * Shows customer locations as clustered markers on a Google map and draws the geofence (circle,
 * polygon or landmark) of whichever location the user taps. Once the map is ready, onMapReadyNow
 * styles it, builds the ClusterManager and its renderer, and then starts a fetch. The result comes
 * back through the fragment-scoped CustomersMapViewModel's onClusterItemsChange, which draws the
 * markers. The activity-scoped CustomersTabViewModel supplies the selected groups and customers,
 * and any change to it resets the selection and fetches again. The map overlays, colors and camera
 * defaults live in CustomersMapViewModel, so the drawing methods read and write them through it.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.map

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.toColorInt
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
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
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm
import com.google.maps.android.collections.MarkerManager
import com.ixvatro.R
import com.ixvatro.databinding.FragmentCustomerMapBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.customer.CustomerMapLocationDomain
import ixvatro.domain.model.geofence.GeofenceCustomerDomain
import ixvatro.domain.model.map_tools.MapTypeDomain
import ixvatro.presentation.activities.logged_in_tabs.customers.CustomersTab
import ixvatro.presentation.activities.logged_in_tabs.customers.CustomersTabViewModel
import ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerLocationClusterItem
import ixvatro.presentation.activities.logged_in_tabs.customers.model.GeofenceType
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showAlert
import ixvatro.util.AddressUtil
import ixvatro.util.CustomersUtil
import ixvatro.util.MapUtil
import ixvatro.util.StatusIconUtil
import ixvatro.util.ViewUtil
import kotlin.math.ln

/**
 * Handles cluster and single-item taps itself; both handlers return true so the map's default
 * marker behavior is skipped.
 */
@AndroidEntryPoint
class CustomerMapFragment : Hilt_CustomerMapFragment(),
    ClusterManager.OnClusterClickListener<CustomerLocationClusterItem>,
    ClusterManager.OnClusterItemClickListener<CustomerLocationClusterItem> {

    /**
     * Set when a customer-location request starts and cleared when the cluster items observer
     * fires or the request fails, so overlapping requests are skipped.
     */
    private var isFetching: Boolean = false
    /**
     * True between onResume and onPause; passed to the renderer on each draw and label refresh.
     */
    private var isMapFragmentVisible: Boolean = false
    private lateinit var binding: FragmentCustomerMapBinding
    /**
     * Activity-scoped, so the customer and group selections are shared with the other tabs of the
     * hosting activity.
     */
    private val customersViewModel: CustomersTabViewModel by activityViewModels()
    /**
     * Fragment-scoped and created in onCreate; it holds the current selection, the drawn overlays
     * and the camera defaults, which the drawing methods read and overwrite.
     */
    var viewModel: CustomersMapViewModel? = null
    private lateinit var autoCompleteOverlay: ActivityResultLauncher<Intent>

    /**
     * Width of the unselected circle marker bitmap, measured in setupViews; stays -1 until then
     * and feeds the anchor for the selected marker.
     */
    private var defaultBitmapWidth = -1f

    private lateinit var clusterManager: ClusterManager<CustomerLocationClusterItem>
    private lateinit var clusterRenderer: CustomerLocationsClusterRenderer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this)[CustomersMapViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()
        isMapFragmentVisible = true
    }

    override fun onPause() {
        super.onPause()
        isMapFragmentVisible = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The result launcher is registered here, before the fragment starts, as
        // registerForActivityResult requires.
        binding = FragmentCustomerMapBinding.inflate(inflater, container, false)
        autoCompleteOverlay = getAutoCompletePlacesOverlay { latlng -> handleAutoCompleteResult(latlng) }
        setupMapViewInOnCreateView(binding.map, savedInstanceState)
        setupObservers()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // Renders a sample unselected circle marker only to read its width; drawSelectedMarker
        // compares its larger bitmap against this width.
        defaultBitmapWidth = StatusIconUtil.createCustomerLocationMarker(
            context,
            GeofenceType.Circle.type,
            false,
            null
        ).width.toFloat()

        binding.search.setSafeOnClickListener { launchAutoCompleteOverlay() }

        binding.myLocation.setOnClickListener {
            MapUtil.getUserLocation(requireContext()) { latLng -> handleAutoCompleteResult(latLng) }
        }

        binding.refresh.setOnClickListener {
            // With no selection a re-cluster is enough; otherwise reset drops the selection and
            // geofence and fetches again.
            if (viewModel?.selectedLocation == null) clusterManager.cluster() else reset()
            showDefaultCameraView()
        }

        binding.mapTools.setOnClickListener {
            CustomersMapToolsFragment().let { fragment ->
                fragment.show(parentFragmentManager, fragment.tag)
            }
        }

        binding.labelsLayout.setOnClickListener {
            viewModel?.toggleLabelsButton()
            // Applies the toggled label state right away instead of waiting for the next fetch.
            clusterRenderer.refresh(viewModel!!.isLabelsToggleButtonActive, isMapFragmentVisible)
        }
    }

    /**
     * Leaves the map with no selection, no selected marker and no geofence, then requests fresh
     * locations, which redraw through the onClusterItemsChange observer.
     */
    private fun reset() {
        viewModel?.selectedLocation = null
        viewModel?.selectedLocationMarker?.remove()
        viewModel?.selectedLocationMarker = null
        clearGeofences()
        getCustomerLocations()
    }

    private fun clearGeofences() {
        viewModel?.circle?.remove()
        viewModel?.currentPolygon?.remove()
        viewModel?.landmarkMarker?.remove()
    }

    private fun setupObservers() {
        // Any change to the selected customers or groups discards the current map selection and
        // fetches again.
        customersViewModel.customersAndGroupsMediator.observe(viewLifecycleOwner) { reset() }

        viewModel?.shouldShowProgressBar?.observe(viewLifecycleOwner) { shouldShow ->
            binding.progressBarLayout.visibility = if (shouldShow) View.VISIBLE else View.GONE
        }

        // Collected only while the lifecycle is started; each emitted map type is applied to the
        // map if it is already set.
        viewModel?.mapTools?.flowWithLifecycle(lifecycle)?.onEach { mapTools ->
            getMap()?.let { map ->
                map.mapType = when (mapTools.mapType) {
                    MapTypeDomain.STREETS -> GoogleMap.MAP_TYPE_NORMAL
                    MapTypeDomain.SATELLITE -> GoogleMap.MAP_TYPE_SATELLITE
                    MapTypeDomain.HYBRID -> GoogleMap.MAP_TYPE_HYBRID
                    MapTypeDomain.TERRAIN -> GoogleMap.MAP_TYPE_TERRAIN
                }
            }
        }?.launchIn(lifecycleScope)

        viewModel?.labelsToggleButtonChanged?.observe(viewLifecycleOwner) { isActive ->
            binding.labelsLayout.isActivated = isActive
            binding.labels.isActivated = isActive
        }
    }

    private fun showDefaultCameraView() {
        // Fails with a NullPointerException if the view model was never created, since it is
        // force-unwrapped.
        getMap()?.animateCamera(viewModel!!.defaultCameraView)
    }

    private fun getCustomerLocations() {
        if(!isFetching) {
            isFetching = true
            // Sends the group IDs and customer IDs of the current selection; the lambda runs only
            // on failure, and success arrives through onClusterItemsChange.
            viewModel?.getCustomerLocations(
                customersViewModel.selectedGroups.map { group -> group.groupId },
                customersViewModel.selectedCustomers.map { customer -> customer.customerId }
            ) { failedFetch() }
        }
    }

    override fun onMapReadyAndLayoutFinished() {
        showDefaultCameraView()
    }

    /**
     * Settings, style and clustering are set up before the first fetch, so clusterRenderer and the
     * items observer exist when results come back.
     */
    override fun onMapReadyNow(map: GoogleMap) {
        setMap(map)
        setMapSettings(map)
        styleMap(map)
        setupClustering(map)
        getCustomerLocations()
    }

    private fun getAutoCompletePlacesOverlay(callback: (latlng: LatLng?) -> Unit): ActivityResultLauncher<Intent> {
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            val data = activityResult.data ?: return@registerForActivityResult
            when (activityResult.resultCode) {
                Activity.RESULT_OK -> {
                    try {
                        val place = Autocomplete.getPlaceFromIntent(data)
                        // Coordinates on the Place are used directly; otherwise the address is
                        // geocoded asynchronously, and a null geocode result calls back nothing.
                        if (place.latLng != null) {
                            callback(place.latLng)
                        } else if (place.address != null) {
                            AddressUtil.geocodeAddress(requireContext(), place.address!!) { codedAddress ->
                                if (codedAddress != null) {
                                    callback(LatLng(codedAddress.latitude, codedAddress.longitude))
                                }
                            }
                        }
                    } catch (exception: Exception) {
                        // Parsing failures are logged and reported as null, which
                        // handleAutoCompleteResult ignores.
                        Log.e("AutoCompleteActivity Exception", exception.stackTraceToString())
                        callback(null)
                    }
                }

                Activity.RESULT_CANCELED -> callback(null)

                AutocompleteActivity.RESULT_ERROR -> {
                    val status = Autocomplete.getStatusFromIntent(data)
                    Log.d("AutoCompleteActivity Error Status", "${status.statusMessage}")
                    callback(null)
                }

                else -> callback(null)
            }
        }
    }

    private fun setupClustering(googleMap: GoogleMap) {
        val markerManager = MarkerManager(googleMap)
        clusterManager = ClusterManager(requireContext(), googleMap, markerManager)
        // The view-based algorithm takes the visible area in dp, so the map view's pixel size is
        // converted; a map not yet laid out gives 0 by 0.
        clusterManager.setAlgorithm(
            NonHierarchicalViewBasedAlgorithm(
                ViewUtil.pixelsToDp(binding.map.width, requireContext()),
                ViewUtil.pixelsToDp(binding.map.height, requireContext())
            )
        )
        clusterRenderer = CustomerLocationsClusterRenderer(
            requireContext(),
            googleMap,
            clusterManager,
            showErrorMessage = { errorMessage ->
                showAlert("", errorMessage)
                viewModel?.setLabelsToggleButtonActive(false)
            }
        )
        clusterManager.renderer = clusterRenderer
        // The ClusterManager re-clusters whenever the camera stops moving.
        googleMap.setOnCameraIdleListener(clusterManager)
        clusterManager.setOnClusterClickListener(this)
        clusterManager.setOnClusterItemClickListener(this)

        viewModel?.onClusterItemsChange?.observe(viewLifecycleOwner) { items ->
            isFetching = false
            // The renderer's completion callback asks the view model to recompute the default
            // camera view from the new markers.
            clusterRenderer.drawMarkers(items, viewModel!!.isLabelsToggleButtonActive, isMapFragmentVisible) {
                viewModel?.updateDefaultCameraView()
            }

            // A selection that survives the redraw gets its geofence drawn again.
            viewModel?.selectedLocation?.let { selectedLocation ->
                drawGeofence(selectedLocation)
            }
            viewModel?.shouldShowProgressBar?.value = false
        }

        viewModel?.onDefaultCameraViewChanged?.observe(viewLifecycleOwner) { cameraView ->
            cameraView?.let { googleMap.animateCamera(it) }
        }
    }

    private fun setMapSettings(googleMap: GoogleMap) {
        googleMap.uiSettings.apply {
            isRotateGesturesEnabled = false
            isMyLocationButtonEnabled = false
        }
    }

    private fun styleMap(googleMap: GoogleMap) {
        // Check the current theme (dark or light)
        val isDarkTheme =
            resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        // Choose the appropriate map style
        val mapStyleResource = if (isDarkTheme) R.raw.map_dark_style else R.raw.map_light_style
        // Apply the custom map style
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), mapStyleResource))
    }

    private fun handleAutoCompleteResult(latLng: LatLng?) {
        if (latLng != null) {
            // Zoom 16 is used for both search results and the user's own location.
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 16f)
            getMap()?.animateCamera(cameraUpdate)
        }
    }

    private fun launchAutoCompleteOverlay() {
        // Only these fields come back on the Place, so the result handler falls back to geocoding
        // the address when no coordinates are present.
        val fields = listOf(
            Place.Field.ADDRESS,
            Place.Field.ADDRESS_COMPONENTS,
            Place.Field.NAME
        )
        val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
            .build(requireContext())
        autoCompleteOverlay.launch(intent)
    }

    override fun onClusterClick(cluster: Cluster<CustomerLocationClusterItem>): Boolean {
        // The bounds span every item in the cluster. For example, items at (10, 20) and (12, 18)
        // give southwest (10, 18) and northeast (12, 20).
        val builder = LatLngBounds.builder()
        for (item in cluster.items) {
            builder.include(item.position)
        }

        // Get the LatLngBounds
        val bounds = builder.build()

        // newLatLngBounds with padding throws if the map has no size yet, so the exception is
        // caught and the click is still consumed.
        try {
            // Animate camera to the bounds
            getMap()?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return true
    }

    override fun onClusterItemClick(item: CustomerLocationClusterItem): Boolean {
        val customerMapLocationDomain = item.customerMapLocation

        // Tapping the already-selected location redraws nothing.
        if (viewModel?.selectedLocation != customerMapLocationDomain) {
            viewModel?.selectedLocation = customerMapLocationDomain
            drawGeofence(customerMapLocationDomain)
            drawSelectedMarker(item)
        }
        return true
    }

    private fun drawSelectedMarker(item: CustomerLocationClusterItem) {
        // The old selected marker is removed even when the new location has no geofence, in which
        // case no new marker is drawn.
        viewModel?.selectedLocationMarker?.remove()

        val geofence = item.customerMapLocation.geofence ?: return
        val bitmap = StatusIconUtil.createCustomerLocationMarker(
            requireContext(),
            geofence.type,
            true,
            geofence.name
        )
        // The anchor is derived from the selected bitmap's size against defaultBitmapWidth, so the
        // larger selected icon stays aligned with the unselected one.
        val anchor = CustomersUtil.getAnchor(bitmap, defaultBitmapWidth)
        val markerOptions = MarkerOptions()
            .position(item.position)
            .anchor(anchor.first, anchor.second)
            .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
            .zIndex(2f)

        viewModel?.selectedLocationMarker = getMap()?.addMarker(markerOptions)
    }

    private fun drawGeofence(customerMapLocationDomain: CustomerMapLocationDomain) {
        // Colors must be set first, because drawCircle and drawPolygon read alphaColor.
        setupGeofenceColors(customerMapLocationDomain)

        val geofence = customerMapLocationDomain.geofence
            ?: CustomersUtil.getNewGeofence()

        // With no points, the previous geofence stays on the map. A type other than the three
        // below clears the old one and draws nothing.
        if (geofence.points.isNotEmpty()) {
            clearGeofences()

            when (geofence.type) {
                GeofenceType.Circle.type -> drawCircle(geofence)
                GeofenceType.Polygon.type -> drawPolygon(geofence)
                GeofenceType.Landmark.type -> drawLandmark(geofence)
            }
        }
    }

    // Zoom level that fits the circle with a margin of half its radius
    private fun Circle.getZoomLevel(): Float {
        // Example: a radius of 1000 m gives a buffered radius of 1500 and a scale of 3, so the
        // zoom is 16 − log2(3), about 14.42. A radius of about 333 m gives a scale of 1 and zoom
        // 16.
        val radiusWithBuffer = radius + (radius / 2)
        val scale = radiusWithBuffer / 500
        return (16 - ln(scale) / ln(2.0)).toFloat()
    }

    private fun drawCircle(geofence: GeofenceCustomerDomain) {
        val firstPoint = geofence.points[0]
        // Only the first point is used as the center; it is kept in the view model and then passed
        // to addCircle.
        viewModel?.circleFirstPoint = LatLng(firstPoint.component1(), firstPoint.component2())

        // A circle geofence without a radius falls back to 1.5, as in the location details sheet.
        // CircleOptions.radius takes meters, hence the conversion.
        val radius = geofence.radius ?: 1.5
        val radiusInMeters = MapUtil.getMeters(radius)

        addCircle(viewModel!!.circleFirstPoint, radiusInMeters)

        // The camera moves only if the map accepted the circle.
        viewModel?.circle?.let { circle ->
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                circle.center,
                circle.getZoomLevel()
            )
            getMap()?.animateCamera(cameraUpdate)
        }
    }

    private fun addCircle(position: LatLng, metersRadius: Double) {
        // A transparent stroke means only the semi-transparent fill marks the area.
        viewModel?.circle = getMap()?.addCircle(
            CircleOptions()
                .center(position)
                .fillColor(viewModel!!.alphaColor)
                .strokeColor(Color.TRANSPARENT)
                .radius(metersRadius)
        )
    }

    private fun drawPolygon(geofence: GeofenceCustomerDomain) {
        val latLngs = mutableListOf<LatLng>()
        // The points are kept in order, since PolygonOptions joins them in sequence and closes
        // back to the first.
        for (point in geofence.points) {
            latLngs.add(LatLng(point.latitude, point.longitude))
        }
        val polygonOptions = PolygonOptions()
            .strokeColor(Color.TRANSPARENT)
            .fillColor(viewModel!!.alphaColor)
            .addAll(latLngs)
        viewModel?.currentPolygon = getMap()?.addPolygon(polygonOptions)

        val builder = LatLngBounds.Builder()
        for (latLng in latLngs) {
            builder.include(latLng)
        }
        // Uses the same 100-pixel padding as a cluster tap.
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 100)
        getMap()?.animateCamera(cameraUpdate)
    }

    /**
     * Only moves the camera to the first point at zoom 16; no shape is drawn.
     */
    private fun drawLandmark(geofence: GeofenceCustomerDomain) {
        val firstPoint = geofence.points[0]
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
            LatLng(firstPoint.component1(), firstPoint.component2()),
            16f
        )
        getMap()?.animateCamera(cameraUpdate)
    }

    private fun setupGeofenceColors(customerMapLocationDomain: CustomerMapLocationDomain) {
        val geofence = customerMapLocationDomain.geofence
            ?: CustomersUtil.getNewGeofence()
        // The stored color has no leading '#', so it is prefixed first; for example "FF0000"
        // becomes "#FF0000". A string that is not a valid color makes toColorInt throw.
        viewModel?.fenceColor = if (geofence.color != null) {
            "#${geofence.color}".toColorInt()
        } else {
            requireContext().getColor(R.color.default_geofence_color)
        }
        // The translucent fill for circles and polygons comes from MapUtil.adjustAlpha with 0.75.
        viewModel?.alphaColor = MapUtil.adjustAlpha(viewModel!!.fenceColor, 0.75f)
    }

    private fun failedFetch() {
        // Clears the fetch guard so a later refresh can retry.
        isFetching = false
        viewModel?.shouldShowProgressBar?.value = false
        // The toast is shown only when the map tab is the current customers tab.
        if (customersViewModel.currentTab == CustomersTab.CustomerMap) {
            Toast.makeText(context, "Failed to fetch customer locations", Toast.LENGTH_SHORT)
                .show()
        }
    }
}
