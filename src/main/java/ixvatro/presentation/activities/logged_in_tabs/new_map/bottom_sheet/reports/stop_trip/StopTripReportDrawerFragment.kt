/*
 * Shows one tracker's stop report as a list in a bottom-sheet drawer over a Google map, and marks
 * a selected stop on that map. In onCreate the view model gets the tracker id and is asked to
 * refresh. Its uiState flow rebuilds the list, and its action flow either animates the camera or
 * draws a marker. Tapping a row goes through onTripLegSelected to the view model's drawOnMap.
 * Tapping a marker sends the marker's position to moveCameraToTracker. The map is fetched
 * asynchronously in setupMap, so until then every map call made through the nullable map field
 * does nothing.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.stop_trip

import android.content.res.Configuration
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
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.ktx.awaitMap
import com.google.maps.android.ktx.markerClickEvents
import com.ixvatro.R
import com.ixvatro.databinding.FragmentStopTripReportDrawerBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ixvatro.domain.model.map_tools.MapTypeDomain
import ixvatro.domain.model.report.StopLegDomain
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.stop_trip.model.StopTripReportAction
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.stops.TripStopReportAdapter
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.util.StatusIconUtil

@AndroidEntryPoint
class StopTripReportDrawerFragment : Hilt_StopTripReportDrawerFragment(R.layout.fragment_stop_trip_report_drawer),
    TripStopReportAdapter.StopSelectedTripLegListener {

    private val binding: FragmentStopTripReportDrawerBinding by viewBinding(FragmentStopTripReportDrawerBinding::bind)
    private val viewModel: StopTripReportViewModel by viewModels()

    private val args: StopTripReportDrawerFragmentArgs by navArgs()

    /**
     * Stays null until awaitMap returns in setupMap. Every use goes through a safe call, so map
     * actions that arrive before that are ignored.
     */
    private var map: GoogleMap? = null

    /**
     * This flag belongs to the fragment instance and outlives view recreation. So the default
     * camera move runs only the first time the map is set up.
     */
    private var firstInit = true

    /**
     * Kept so that observeMapSettings can cancel the previous collector before it starts a new one
     * when a recreated view sets up the map again.
     */
    private var mapSettingsJob: Job? = null

    /**
     * These collectors are tied to the fragment lifecycle, not the view lifecycle.
     * flowWithLifecycle collects only while the fragment is STARTED, which is when the binding's
     * views exist. The tracker id is set before refresh is called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.setTrackerId(args.trackerId)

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

        // Removes the markers drawn for the stop when the view goes away.
        map?.clear()
    }

    private fun setupMap() {
        lifecycleScope.launch {
            val map = binding.mapViewContainer.getFragment<SupportMapFragment>().awaitMap().apply {
                uiSettings.isRotateGesturesEnabled = false
                uiSettings.isMyLocationButtonEnabled = false

                // Only the night bits of uiMode are compared. Light style covers "no" and
                // "undefined"; any other value keeps the map's default style.
                when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_UNDEFINED, Configuration.UI_MODE_NIGHT_NO -> setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                            requireContext(),
                            com.ixvatro.R.raw.map_light_style
                        )
                    )
                    Configuration.UI_MODE_NIGHT_YES -> setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                            requireContext(),
                            com.ixvatro.R.raw.map_dark_style
                        )
                    )
                }
            }

            this@StopTripReportDrawerFragment.map = map

            onMarkerItemClick()
            observeMapSettings()

            // The padding values are in pixels, not dp. The bottom inset is larger than the
            // others.
            this@StopTripReportDrawerFragment.map?.setPadding(16, 8, 16, 200)

            // Animates once to a fixed coordinate at zoom level 3.
            if (firstInit) {
                // Set camera position
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                    LatLng(41.850033, -87.6500523), 3f
                )

                this@StopTripReportDrawerFragment.map?.animateCamera(cameraUpdate)

                firstInit = false
            }
        }
    }

    private fun onMarkerItemClick() {
        // Only collects while the fragment is STARTED. Each tapped marker's position is passed on
        // to the view model's camera request.
        map?.markerClickEvents()?.flowWithLifecycle(lifecycle)?.onEach {
            viewModel.moveCameraToTracker(it.position)
        }?.launchIn(lifecycleScope)
    }

    private fun observeMapSettings() {
        mapSettingsJob?.cancel()
        mapSettingsJob = viewModel.mapSettings.flowWithLifecycle(lifecycle).onEach {
            // A null settings value leaves the current map type and traffic layer as they are.
            it ?: return@onEach

            map?.mapType = when (it.mapType) {
                MapTypeDomain.STREETS -> GoogleMap.MAP_TYPE_NORMAL
                MapTypeDomain.SATELLITE -> GoogleMap.MAP_TYPE_SATELLITE
                MapTypeDomain.HYBRID -> GoogleMap.MAP_TYPE_HYBRID
                MapTypeDomain.TERRAIN -> GoogleMap.MAP_TYPE_TERRAIN
            }
            this@StopTripReportDrawerFragment.map?.isTrafficEnabled = it.showTraffic
        }.launchIn(lifecycleScope)
    }

    private fun initButtonsListeners() {
        binding.backButton.setSafeOnClickListener { backPressed() }

        // The callback is registered with viewLifecycleOwner, so it is removed together with the
        // view. The system back and the toolbar button share one path.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            backPressed()
        }

        binding.dateFilterButton.setSafeOnClickListener {
            findNavController().navigate(StopTripReportDrawerFragmentDirections.toDateListFragment())
        }
    }

    private fun backPressed() {
        // The result is posted under the key "MapTabFragment" before the pop. A listener
        // registered for that key then receives updateCameraPosition = true.
        setFragmentResult(
            "MapTabFragment",
            bundleOf("updateCameraPosition" to true)
        )
        findNavController().popBackStack()
    }

    private fun initRecyclerView() {
        // If the divider drawable can't be resolved, the decoration keeps its default drawable.
        DividerItemDecoration(context, DividerItemDecoration.VERTICAL).also {
            ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let { drawable ->
                it.setDrawable(drawable)
            }
        }.run {
            binding.tripReportListview.addItemDecoration(this)
        }

        binding.tripReportListview.layoutManager = LinearLayoutManager(context)
    }

    private fun observeUiState() {
        viewModel.uiState.flowWithLifecycle(lifecycle).onEach {
            // The filter button is updated only when both filtersState and its date range are
            // non-null.
            it.filtersState?.dateDateRange?.run {
                binding.dateFilterButton.handleFilterButton(title, isSelected)
            }

            binding.loadingIndicator.isVisible = it.refresh
            binding.trackerName.text = args.trackerName

            // A new adapter is set for every emitted state, with this fragment as the
            // row-selection listener.
            binding.tripReportListview.adapter = TripStopReportAdapter(it.stops, this@StopTripReportDrawerFragment)

            // This reads the loading indicator set just above. So the empty text shows only when
            // there are no stops and no refresh is running.
            binding.emptyViewTextview.isVisible =
                it.stops.isEmpty() && !binding.loadingIndicator.isVisible

        }.launchIn(lifecycleScope)
    }

    private fun observeAction() {
        viewModel.action.flowWithLifecycle(lifecycle).onEach { action ->
            when (action) {
                is StopTripReportAction.MoveCameraTo -> {
                    map?.animateCamera(action.cameraUpdate)
                }

                is StopTripReportAction.DrawOnMap -> {
                    // Clearing first means only the newly selected stop's marker stays on the map.
                    map?.clear()
                    val icon = StatusIconUtil.getResourceBitMapWithStatusIconKey(context, "vehicle-stop")

                    val stop = action.report

                    val markerOptions = MarkerOptions().apply {
                        position(stop.position)
                        icon(
                            BitmapDescriptorFactory.fromBitmap(
                                icon
                            )
                        )
                    }

                    val bottomSheetBehavior =
                        BottomSheetBehavior.from(binding.drawerContainer)
                    // Collapses the drawer so the marked stop is not hidden behind the list.
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

                    map?.addMarker(markerOptions)

                    // The camera move goes through the view model instead of being done directly
                    // here.
                    viewModel.moveCameraToTracker(stop.position)
                }
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Called by the adapter when a stop row is tapped. It hands the stop to the view model, which
     * produces the DrawOnMap action handled in observeAction.
     */
    override fun onTripLegSelected(report: StopLegDomain) {
        viewModel.drawOnMap(report)
    }
}
