/*
 * Shows one tracker's trip report in a bottom-sheet drawer over a Google map, listing the trips
 * and drawing a selected trip's route and pins. onCreate passes the navigation tracker id to the
 * view model, starts collecting its UI-state and action flows, and requests a refresh.
 * onViewCreated then loads the map asynchronously and wires up the buttons and the list. A tapped
 * trip leg comes back through the adapter callback and goes to the view model, and the view
 * model's actions are turned here into markers, polylines, drawer collapses and camera moves. The
 * nullable map is shared state, and most map calls do nothing until awaitMap has set it.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.miles_trip

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.maps.CameraUpdate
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
import com.ixvatro.databinding.FragmentMilesTripReportDrawerBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ixvatro.domain.model.map.RouteEventDomain
import ixvatro.domain.model.map_tools.MapTypeDomain
import ixvatro.domain.model.report.TripDomain
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.miles_trip.model.MilesTripReportAction
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.miles.TripMilesReportAdapter
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.util.StatusIconUtil

/**
 * Hilt injects into the generated base class, which receives the layout id. The fragment is also
 * the adapter's leg-selection listener, so list taps return through onTripLegSelected.
 */
@AndroidEntryPoint
class MilesTripReportDrawerFragment : Hilt_MilesTripReportDrawerFragment(R.layout.fragment_miles_trip_report_drawer),
    TripMilesReportAdapter.MilesSelectedTripLegListener {

    private val binding: FragmentMilesTripReportDrawerBinding by viewBinding(FragmentMilesTripReportDrawerBinding::bind)
    private val viewModel: MilesTripReportViewModel by viewModels()
    /**
     * Null until awaitMap completes in setupMap. onDestroyView clears its overlays but keeps the
     * reference.
     */
    private var map: GoogleMap? = null
    private val args: MilesTripReportDrawerFragmentArgs by navArgs()
    /**
     * Keeps the initial camera move to one per fragment instance, so rebuilding the view, for
     * example after returning from the date filter screen, does not reset the camera.
     */
    private var firstInit = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before refresh is called below, so the id is already in place when the first load
        // starts.
        viewModel.setTrackerId(args.trackerId)

        // Both collectors start in onCreate against the fragment lifecycle, not the view
        // lifecycle. flowWithLifecycle pauses them below STARTED, and by then the view and binding
        // exist.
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
        map?.clear()
    }

    private fun setupMap() {
        lifecycleScope.launch {
            // Masking uiMode keeps only the night bits, which leaves one of UNDEFINED, NO or YES
            // for the when below.
            val nightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            map = binding.mapViewContainer.getFragment<SupportMapFragment>().awaitMap().also {
                it.uiSettings.isRotateGesturesEnabled = false
                it.uiSettings.isMyLocationButtonEnabled = false

                // An undefined night mode falls back to the light style, as an explicit day mode
                // does.
                when (nightMode) {
                    Configuration.UI_MODE_NIGHT_UNDEFINED,
                    Configuration.UI_MODE_NIGHT_NO,
                    -> it.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                            requireContext(),
                            R.raw.map_light_style,
                        ),
                    )

                    Configuration.UI_MODE_NIGHT_YES -> it.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                            requireContext(),
                            R.raw.map_dark_style,
                        ),
                    )
                }
            }

            // Map padding is in pixels, so the 200 px bottom inset does not scale with screen
            // density, unlike the dp-based offset used for trip bounds.
            map?.setPadding(16, 8, 16, 200)

            // Both listeners dereference map, so they are registered only after the assignment
            // above.
            onMarkerItemClick()
            observeMapSettings()

            if (firstInit) {
                // Starting view of a fixed coordinate at zoom level 3, shown only on the first map
                // load.
                val cameraUpdate: CameraUpdate =
                    CameraUpdateFactory.newLatLngZoom(LatLng(41.850033, -87.6500523), 3f)
                map?.animateCamera(cameraUpdate)
                firstInit = false
            }
        }
    }

    private fun onMarkerItemClick() {
        // A marker tap does not move the camera here. It passes the marker's position to the view
        // model, the same call DrawOnMap makes.
        map?.markerClickEvents()?.flowWithLifecycle(lifecycle)?.onEach {
            viewModel.moveCameraToTracker(it.position)
        }?.launchIn(lifecycleScope)
    }

    private fun observeMapSettings() {
        // Collected on the view lifecycle because it configures this view's map instance. Null
        // settings are skipped, so the map keeps its current type and traffic layer.
        viewModel.mapSettings.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            it ?: return@onEach

            // This when covers every MapTypeDomain constant and has no else branch, so adding a
            // constant forces a new case here.
            map?.mapType = when (it.mapType) {
                MapTypeDomain.STREETS -> GoogleMap.MAP_TYPE_NORMAL
                MapTypeDomain.SATELLITE -> GoogleMap.MAP_TYPE_SATELLITE
                MapTypeDomain.HYBRID -> GoogleMap.MAP_TYPE_HYBRID
                MapTypeDomain.TERRAIN -> GoogleMap.MAP_TYPE_TERRAIN
            }

            map?.isTrafficEnabled = it.showTraffic
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initButtonsListeners() {
        binding.backButton.setSafeOnClickListener { backPressed() }
        // Tied to viewLifecycleOwner, so the callback is removed with the view. The on-screen back
        // button and system back share one exit path.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            backPressed()
        }

        binding.dateFilterButton.setSafeOnClickListener {
            findNavController().navigate(
                MilesTripReportDrawerFragmentDirections.toDateListFragment(),
            )
        }
    }

    private fun backPressed() {
        // The flag is published under the key "MapTabFragment" before popping. Whichever fragment
        // listens on that key receives it once it is started again.
        setFragmentResult("MapTabFragment", bundleOf("updateCameraPosition" to true))
        findNavController().popBackStack()
    }

    private fun initRecyclerView() {
        // The default divider is replaced only when getDrawable returns a drawable.
        val dividerItemDecoration =
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                val horizontalDivider = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.divider,
                )
                horizontalDivider?.let { setDrawable(it) }
            }

        with(binding.tripReportListview) {
            addItemDecoration(dividerItemDecoration)
            // No adapter is set here. observeUiState installs one on each state emission.
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun observeUiState() {
        viewModel.uiState.flowWithLifecycle(lifecycle).onEach { state ->
            binding.firstLine.text = when (state.isMetric) {
                false -> "Miles Trip Report"
                true -> "Kilometers Trip Report"
            }

            // A null filtersState leaves the date button as it was.
            state.filtersState?.let {
                binding.dateFilterButton.handleFilterButton(it.dateDateRange.title, it.dateDateRange.isSelected)
            }

            binding.loadingIndicator.isVisible = state.refresh

            binding.trackerName.text = args.trackerName

            // A new adapter is built on every emission, with this fragment as the leg listener, so
            // the list always shows the latest trips.
            binding.tripReportListview.adapter =
                TripMilesReportAdapter(
                    requireContext(),
                    state.trips,
                    this,
                )
            // Reads the indicator visibility set just above, so the empty text appears only when
            // there are no trips and state.refresh is false.
            binding.emptyViewTextview.isVisible = (state.trips.isEmpty() && !binding.loadingIndicator.isVisible)
        }.launchIn(lifecycleScope)
    }

    private fun observeAction() {
        viewModel.action.flowWithLifecycle(lifecycle).onEach {
            when (it) {
                is MilesTripReportAction.DrawOnMap -> {
                    // Single-point drawing: clears all overlays and adds one pin anchored at its
                    // bottom-left corner (0, 1). It collapses the drawer so the map is visible,
                    // then requests a camera move to that point.
                    map?.clear()
                    val markerOptions = MarkerOptions()
                    val bmImg =
                        StatusIconUtil.getBitmapFromVectorDrawable(
                            context,
                            R.drawable.ic_point_a_miles,
                        )
                    with(markerOptions) {
                        position(it.position)
                        anchor(0f, 1f)
                        icon(BitmapDescriptorFactory.fromBitmap(bmImg))
                    }
                    val bottomSheetBehavior: BottomSheetBehavior<*> =
                        BottomSheetBehavior.from(binding.drawerContainer)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    map?.addMarker(markerOptions)
                    viewModel.moveCameraToTracker(it.position)
                }

                is MilesTripReportAction.MoveCameraTo ->
                    map?.animateCamera(it.cameraUpdate)

                is MilesTripReportAction.DrawTripOnMap -> {
                    map?.clear()

                    // Only the first route segment is drawn. Its events and path points are merged
                    // into one chronological line.
                    val eventsList = it.route.segments?.firstOrNull()?.events
                    val pathPointList = it.route.segments?.firstOrNull()?.pathPoints

                    // Path points are converted to RouteEventDomain so both sources share one
                    // element type.
                    val pathPointMapped = ArrayList<RouteEventDomain>()
                    // A point is dropped if either coordinate is exactly 0.0, so (0.0, 12.5) is
                    // skipped along with (0.0, 0.0).
                    pathPointList?.forEach { pathPoint ->
                        if (pathPoint.latitude != 0.0 && pathPoint.longitude != 0.0) {
                            pathPointMapped.add(
                                RouteEventDomain(
                                    latitude = pathPoint.latitude,
                                    longitude = pathPoint.longitude,
                                    dateTime = pathPoint.dateTime,
                                ),
                            )
                        }
                    }

                    // A set keeps each entry once, as judged by RouteEventDomain's equality, when
                    // events and path points are merged.
                    val pathList = mutableSetOf<RouteEventDomain>()
                    eventsList?.forEach { point ->
                        if (point.latitude != 0.0 && point.longitude != 0.0) {
                            pathList.add(point)
                        }
                    }
                    pathList.addAll(pathPointMapped)

                    val sortedList: ArrayList<RouteEventDomain> = arrayListOf()
                    sortedList.addAll(pathList)
                    // Sorts ascending by time and treats a missing dateTime as 0L, so untimed
                    // points go first. For example, null, 300, 100 becomes null, 100, 300.
                    sortedList.sortWith { o1, o2 ->
                        (o1.dateTime ?: 0L).compareTo(o2.dateTime ?: 0L)
                    }

                    val list: ArrayList<LatLng> = arrayListOf()
                    sortedList.forEach { point ->
                        val latLon = LatLng(point.latitude, point.longitude)
                        list.add(latLon)
                    }
                    // With no usable points the map is left cleared and nothing is drawn.
                    if (list.isEmpty()) return@onEach
                    // The start pin is anchored bottom-left and the end pin bottom-right, so on a
                    // single-point trip, where both use the same coordinate, the two pins sit on
                    // opposite sides of it.
                    val start = list[0]
                    val pin =
                        BitmapDescriptorFactory.fromBitmap(
                            StatusIconUtil.getBitmapFromVectorDrawable(
                                requireContext(),
                                R.drawable.ic_point_a_miles,
                            ),
                        )
                    val homeLocation: MarkerOptions =
                        MarkerOptions().icon(pin).anchor(0f, 1f).position(start)
                    val location1 = map?.addMarker(homeLocation)
                    // A z-index of 5 draws both pins above markers that keep the default z-index.
                    location1!!.zIndex = 5f

                    val ending = list[list.size - 1]
                    val endingPin =
                        BitmapDescriptorFactory.fromBitmap(
                            StatusIconUtil.getBitmapFromVectorDrawable(
                                requireContext(),
                                R.drawable.ic_ending_point,
                            ),
                        )
                    val endingLocation: MarkerOptions =
                        MarkerOptions().icon(endingPin).anchor(1f, 1f).position(ending)
                    val location2 = map?.addMarker(endingLocation)
                    location2!!.zIndex = 5f

                    // The polyline follows the sorted order, so the line runs from the earliest to
                    // the latest timestamp.
                    val polylineOptions: PolylineOptions = PolylineOptions().addAll(list)
                    val blue = Color.argb(255, 41, 125, 196)
                    polylineOptions.color(blue)
                    polylineOptions.width(12f)
                    map!!.addPolyline(polylineOptions)
                    if (list.size > 0) {
                        // The bounds cover every drawn point, so the camera fits the whole route.
                        val bounds = LatLngBounds.Builder()
                        for (pos in list) {
                            bounds.include(pos)
                        }
                        val latLngBounds = bounds.build()
                        val bottomSheetBehavior1: BottomSheetBehavior<*> =
                            BottomSheetBehavior.from(binding.drawerContainer)
                        // The drawer collapses before the camera animates, the same order
                        // DrawOnMap uses.
                        bottomSheetBehavior1.state = BottomSheetBehavior.STATE_COLLAPSED

                        // 150 dp is converted to pixels for the bounds padding. At a density of
                        // 2.0 that gives 300 px on each side.
                        val offset = (150 * resources.displayMetrics.density).toInt()
                        val cu: CameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, offset)
                        map?.animateCamera(cu)
                    }
                }
            }
        }.launchIn(lifecycleScope)
    }

    override fun onTripLegSelected(report: TripDomain) {
        // Passes the chosen trip to the view model. Nothing is drawn directly from this callback.
        viewModel.drawTripOnMap(report)
    }
}
