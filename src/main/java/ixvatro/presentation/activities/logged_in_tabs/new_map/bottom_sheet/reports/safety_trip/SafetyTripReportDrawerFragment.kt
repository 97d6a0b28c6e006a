/*
 * Shows a tracker's safety trip report as a list in a bottom-sheet drawer above a Google map, and
 * draws a selected trip on that map. onCreate gives the view model the tracker id from the
 * navigation arguments, subscribes to its action and UI state flows, then calls refresh.
 * onViewCreated loads the map and wires the buttons and the list. A leg chosen in the adapter goes
 * to the view model through drawTripOnMap, and the drawing requests come back as actions that
 * observeAction renders as markers, a polyline and camera moves.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.safety_trip

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.ktx.awaitMap
import com.google.maps.android.ktx.markerClickEvents
import com.ixvatro.R
import com.ixvatro.databinding.FragmentSafetyTripReportDrawerBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.map.RouteEventDomain
import ixvatro.domain.model.map_tools.MapTypeDomain
import ixvatro.domain.model.report.TripDomain
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.safety_trip.model.SafetyTripReportAction
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.safety.TripSafetyReportAdapter
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.util.StatusIconUtil

/**
 * The fragment is its own leg listener, so each TripSafetyReportAdapter built in observeUiState
 * reports selections back to onTripLegSelected.
 */
@AndroidEntryPoint
class SafetyTripReportDrawerFragment : Hilt_SafetyTripReportDrawerFragment(R.layout.fragment_safety_trip_report_drawer), TripSafetyReportAdapter.SafetySelectedTripLegListener {
    /**
     * Stays null until awaitMap returns in setupMap, which is why most map calls use the safe-call
     * operator.
     */
    private var map: GoogleMap? = null
    private val binding by viewBinding(FragmentSafetyTripReportDrawerBinding::bind)
    private val viewModel: SafetyTripReportViewModel by viewModels()
    private val args: SafetyTripReportDrawerFragmentArgs by navArgs()
    /**
     * The field belongs to the fragment instance rather than its view, so a later onViewCreated on
     * the same instance skips the initial centering.
     */
    private var firstInit = true

    /**
     * Both collectors use flowWithLifecycle on the fragment lifecycle, so they run only while the
     * fragment is at least STARTED, which is after onViewCreated and binding exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.trackerId = args.trackerId
        observeAction()
        observeUiState()
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMap()
        initButtonsListeners()
        initRecyclerView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the markers and polylines drawn on this view's map; the map reference itself is
        // kept.
        map?.clear()
    }

    private fun setupMap() {
        // Runs in a coroutine because awaitMap suspends until the SupportMapFragment hands over
        // its map.
        lifecycleScope.launch {
            // check if dark mode is on
            val nightModeFlags: Int =
                requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

            // Get map
            val mapFragment =
                binding.mapViewContainer.getFragment<SupportMapFragment>()
            map = mapFragment.awaitMap()
            map?.uiSettings?.isRotateGesturesEnabled = false
            map?.uiSettings?.isMyLocationButtonEnabled = false
            // The mask keeps only the night-mode bits, and the three branches cover YES, NO and
            // UNDEFINED.
            when (nightModeFlags) {
                Configuration.UI_MODE_NIGHT_YES ->
                    // set style to dark
                    map?.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                            requireContext(),
                            R.raw.map_dark_style
                        )
                    )
                Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_UNDEFINED ->
                    // set style to light
                    map?.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                            requireContext(),
                            R.raw.map_light_style
                        )
                    )
            }
            // Marker clicks and map settings are observed only here, once map is non-null, because
            // both act on map.
            onMarkerItemClick()
            observeMapSettings()
            // setPadding takes pixels, so unlike the 150dp padding in DrawTripOnMap these values
            // are not scaled by screen density.
            map?.setPadding(16, 8, 16, 200)

            // Centering at a fixed point with zoom 3 happens only on the first map setup of this
            // fragment instance.
            if (firstInit) {
                // Center map locations
                val location = LatLng(41.850033, -87.6500523)
                map?.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 3f))
                firstInit = false
            }
        }
    }

    private fun onMarkerItemClick() {
        // Each marker click asks the view model to move the camera to that marker's position, for
        // as long as the fragment is started.
        map?.markerClickEvents()
            ?.flowWithLifecycle(lifecycle)
            ?.onEach { marker ->
                // move the camera to the clicked marker
                viewModel.moveCameraToTracker(
                    marker.position
                )
            }
            ?.launchIn(lifecycleScope)
    }

    private fun observeMapSettings() {
        // Tied to the view lifecycle; a null settings value leaves the map type and traffic layer
        // unchanged.
        viewModel.mapSettings.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { settings ->
            if (settings != null) {
                // This when is exhaustive over MapTypeDomain, so a new map type will not compile
                // until it is mapped here.
                map?.mapType = when (settings.mapType) {
                    MapTypeDomain.STREETS -> GoogleMap.MAP_TYPE_NORMAL
                    MapTypeDomain.SATELLITE -> GoogleMap.MAP_TYPE_SATELLITE
                    MapTypeDomain.HYBRID -> GoogleMap.MAP_TYPE_HYBRID
                    MapTypeDomain.TERRAIN -> GoogleMap.MAP_TYPE_TERRAIN
                }
                map?.isTrafficEnabled = settings.showTraffic
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initButtonsListeners() {
        binding.backButton.setSafeOnClickListener {
            backPressed()
        }

        // Registered with viewLifecycleOwner, so the callback is removed with the view; the system
        // back and the toolbar button both end in backPressed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            backPressed()
        }

        binding.dateFilterButton.setSafeOnClickListener {
            findNavController().navigate(SafetyTripReportDrawerFragmentDirections.toDateListFragment())
        }
    }

    private fun backPressed() {
        // Sends updateCameraPosition=true under the "MapTabFragment" key before popping, so the
        // result is in place when the previous screen resumes.
        setFragmentResult("MapTabFragment", bundleOf("updateCameraPosition" to true))
        findNavController().popBackStack()
    }

    /**
     * If the divider drawable cannot be loaded, the decoration keeps its default divider.
     */
    private fun initRecyclerView() {
        val dayWeather = DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL,
        )
        ContextCompat.getDrawable(
            requireContext(), R.drawable.divider
        )?.let {
            dayWeather.setDrawable(it)
        }
        binding.tripReportListview.addItemDecoration(dayWeather)
        binding.tripReportListview.layoutManager = LinearLayoutManager(context)
    }

    private fun observeUiState() {
        // Every state builds a new adapter from the full trips list. The empty view shows only
        // when there are no trips and refresh is false. For example, empty trips with refresh=true
        // show only the spinner.
        viewModel.uiState.flowWithLifecycle(lifecycle).onEach { state ->
            state.filtersState?.let { filterState ->
                binding.dateFilterButton.handleFilterButton(
                    title = filterState.dateDateRange.title, isSelected = filterState.dateDateRange.isSelected
                )
            }

        binding.tripReportListview.adapter = TripSafetyReportAdapter(
            state.trips, this
        )
            binding.loadingIndicator.visibility = if (state.refresh) View.VISIBLE else View.GONE
            // The header text comes from the navigation arguments, not from the state.
            binding.trackerName.text = args.trackerName
            binding.emptyViewTextview.visibility =
                if (state.trips.isEmpty() && binding.loadingIndicator.visibility != View.VISIBLE) View.VISIBLE else View.GONE

        }.launchIn(lifecycleScope)
    }

    private fun observeAction() {
        viewModel.action.flowWithLifecycle(lifecycle).onEach { action ->
            when (action) {
                is SafetyTripReportAction.DrawOnMap -> {
                    map?.clear()
                    val icon = StatusIconUtil.getBitmapFromVectorDrawable(
                        context, R.drawable.ic_point_a_safety
                    )
                    //create marker
                    val marker = MarkerOptions().position(action.position).anchor(0f, 1f)
                        .icon(BitmapDescriptorFactory.fromBitmap(icon))
                    BottomSheetBehavior.from(binding.drawerContainer).state =
                        BottomSheetBehavior.STATE_COLLAPSED
                    map?.addMarker(marker)
                    viewModel.moveCameraToTracker(action.position)
                }
                is SafetyTripReportAction.MoveCameraTo -> {
                    map?.animateCamera(action.cameraUpdate)
                }
                is SafetyTripReportAction.DrawTripOnMap -> {
                    map?.clear()
                    // Only the first segment of the route is drawn; a null segments list or an
                    // empty one leaves all lists empty.
                    val routes = action.route.segments?.firstOrNull()
                    val routeEvants = routes?.events
                    val routePoints = routes?.pathPoints
                    val custom: MutableList<RouteEventDomain> = mutableListOf()
                    routePoints?.forEach {
                        // Points with either coordinate exactly 0.0 are dropped. For example,
                        // (0.0, 12.5) is skipped.
                        if (it.latitude != 0.0 && it.longitude != 0.0) {
                            val event = RouteEventDomain(
                                latitude = it.latitude,
                                longitude = it.longitude,
                                dateTime = it.dateTime
                            )
                            custom.add(event)
                        }
                    }
                    // mutableSetOf keeps insertion order, with route events first and then path
                    // points. Entries equal under RouteEventDomain's equals are kept once.
                    val eventsMerged: MutableSet<RouteEventDomain> = mutableSetOf()
                    routeEvants?.forEach {
                        if (it.latitude != 0.0 && it.longitude != 0.0) {
                            eventsMerged.add(it)
                        }
                    }
                    eventsMerged.addAll(custom)
                    val events: MutableList<RouteEventDomain> = mutableListOf()
                    events.addAll(eventsMerged)
                    // events without a time sort as if their time were 0
                    events.sortWith { o1, o2 ->
                        (o1.dateTime ?: 0L).compareTo(o2.dateTime ?: 0L)
                    }

                    val latLngList: ArrayList<LatLng> = ArrayList()
                    events.forEach {
                        latLngList.add(LatLng(it.latitude, it.longitude))
                    }
                    // With no usable points, the map stays cleared and nothing else is drawn.
                    if (latLngList.isEmpty()) return@onEach

                    val markerStart = BitmapDescriptorFactory.fromBitmap(
                        StatusIconUtil.getBitmapFromVectorDrawable(
                            requireContext(),
                            R.drawable.ic_point_a_safety
                        )
                    )
                    val optionsStart =
                        MarkerOptions().icon(markerStart).anchor(0f, 1f).position(latLngList[0])
                    val heatMarkerStart = map?.addMarker(optionsStart)
                    // zIndex 5 orders these two markers above markers with a lower zIndex.
                    heatMarkerStart!!.zIndex = 5f

                    val markerEnding = BitmapDescriptorFactory.fromBitmap(
                        StatusIconUtil.getBitmapFromVectorDrawable(
                            requireContext(),
                            R.drawable.ic_ending_point
                        )
                    )
                    val optionsEnding =
                        MarkerOptions().icon(markerEnding).anchor(1f, 1f)
                            .position(latLngList[latLngList.size - 1])
                    val heatMarkerEnding = map?.addMarker(optionsEnding)
                    heatMarkerEnding!!.zIndex = 5F

                    //draw path
                    val polylineOptions = PolylineOptions().addAll(latLngList)
                    // Fully opaque blue, drawn 12 pixels wide.
                    polylineOptions.color(Color.argb(255, 41, 125, 196))
                    polylineOptions.width(12f)
                    map?.addPolyline(polylineOptions)
                    //set camera position
                    if (latLngList.size > 0) {
                        // The bounds span every drawn point, so the whole path fits on screen.
                        val builder = LatLngBounds.builder()
                        for (latLngElement in latLngList) {
                            builder.include(latLngElement)
                        }
                        val bounds = builder.build()
                        BottomSheetBehavior.from(binding.drawerContainer).state =
                            BottomSheetBehavior.STATE_COLLAPSED

                        val density =
                            resources.displayMetrics.density
                        // 150dp converted to pixels: at density 2.0 this is 300 px on each side.
                        val padding = (150 * density).toInt()
                        val cu = CameraUpdateFactory.newLatLngBounds(bounds, padding)
                        map?.animateCamera(cu)
                    }
                }
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Called by the adapter when a leg is tapped; the drawing itself arrives later as a
     * DrawTripOnMap action.
     */
    override fun onTripLegSelected(report: TripDomain) {
        viewModel.drawTripOnMap(report)
    }
}
