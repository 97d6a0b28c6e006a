/*
 * Shows one tracker's idle-trip reports as a list in a bottom-sheet drawer over a Google map, with
 * a marker for the chosen report. onCreate gives the tracker id from the navigation arguments to
 * the view model, starts the collectors and asks for the report, while onViewCreated gets the map,
 * styles it and wires the buttons and list. List clicks go to viewModel.drawOnMap, and a DrawOnMap
 * action clears the map, places one marker, collapses the drawer and asks the view model to move
 * the camera, which returns as a MoveCameraTo action. The map and the pending settings lambda are
 * state shared between the collectors and setupMap.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.idle_trip

import android.content.res.Configuration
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
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.ktx.markerClickEvents
import com.ixvatro.R
import com.ixvatro.databinding.FragmentIdleTripReportDrawerBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import ixvatro.domain.model.map_tools.MapTypeDomain
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.idle_trip.model.IdleTripReportAction
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.idling.adapter.TripIdlingReportAdapter
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.util.StatusIconUtil

@AndroidEntryPoint
class IdleTripReportDrawerFragment : Hilt_IdleTripReportDrawerFragment(R.layout.fragment_idle_trip_report_drawer) {
    private val binding by viewBinding(FragmentIdleTripReportDrawerBinding::bind)
    private val viewModel by viewModels<IdleTripReportViewModel>()
    private val args by navArgs<IdleTripReportDrawerFragmentArgs>()

    private val tripIdlingAdapter: TripIdlingReportAdapter by lazy {
        TripIdlingReportAdapter()
    }

    /**
     * Stays null until setupMap's coroutine resumes with the map, so every use goes through ?. and
     * does nothing before then.
     */
    private var map: GoogleMap? = null
    /**
     * Holds the latest map settings as a lambda, so setupMap can apply settings that arrived
     * before the map existed.
     */
    private var applyMapSettings: ((GoogleMap) -> Unit)? = null
    /**
     * Kept on the fragment instance, not the view, so rebuilding the view within the same instance
     * skips the starting camera animation.
     */
    private var firstInit = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get selected tracker
        viewModel.setTrackerId(args.trackerId)

        // These collectors start in onCreate on the fragment's lifecycleScope, so they outlive a
        // view rebuild. They run only while STARTED, and they reach the map through the nullable
        // property, so actions emitted before setupMap assigns it are dropped. The latest map
        // settings are kept and applied when the map is assigned.
        observeAction()
        observeUiState()
        observeMapSettings()
        observeClicks()

        // Get report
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
        // Removes the markers drawn on this map when the view goes away; setupMap assigns a new
        // map for the next view.
        map?.clear()
    }

    private fun setupMap() {
        // The coroutine suspends until the map fragment's callback hands over the map, and the
        // steps below run only after that.
        lifecycleScope.launch {
            // Masking keeps only the night bits of uiMode, which the when below compares with the
            // three night constants.
            val currentNightMode = resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK

            val googleMap =
                suspendCancellableCoroutine<GoogleMap> { continuation ->
                    binding.mapViewContainer.getFragment<SupportMapFragment>().getMapAsync {
                        continuation.resume(it)
                    }
                }

            googleMap.uiSettings.isRotateGesturesEnabled = false
            googleMap.uiSettings.isMyLocationButtonEnabled = false

            when (currentNightMode) {
                Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                    // Night mode is not active, set map style for daytime
                    googleMap.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                            requireContext(), R.raw.map_light_style
                        )
                    )
                }

                Configuration.UI_MODE_NIGHT_YES -> {
                    // Night mode is active, set map style for nighttime
                    googleMap.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                            requireContext(), R.raw.map_dark_style
                        )
                    )
                }
            }

            // Assign initialized map to the property
            map = googleMap
            // Applies settings that were collected while map was still null.
            applyMapSettings?.invoke(googleMap)

            // Setup click listener on markers
            onMarkerItemClick()

            // Add some padding to the mapView
            map?.setPadding(16, 8, 16, 200)

            //Init latitude, longitude and zoom
            if (firstInit) {
                // Starting view: a fixed point at zoom 3, a wide zoom level, animated only on the
                // first setup.
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                    LatLng(41.850033, -87.6500523),
                    3f
                )
                map?.animateCamera(cameraUpdate)

                firstInit = false
            }
        }
    }

    private fun onMarkerItemClick() {
        // Each marker tap asks the view model to move the camera to that marker's position; the
        // flow is tied to the fragment lifecycle and runs only while STARTED.
        map?.markerClickEvents()?.flowWithLifecycle(lifecycle)
            ?.onEach { marker ->
                viewModel.moveCameraToTracker(marker.position)
            }?.launchIn(lifecycleScope)
    }

    private fun observeMapSettings() {
        // A null settings value changes nothing, so the last stored lambda stays in effect.
        viewModel.mapSettings.flowWithLifecycle(lifecycle)
            .onEach { mapSettings ->
                if (mapSettings != null) {
                    // This `when` covers every MapTypeDomain value with no else branch, so adding
                    // a value fails to compile until it is mapped. Settings that arrive while the
                    // map is still null are applied once setupMap assigns it.
                    val apply: (GoogleMap) -> Unit = { googleMap ->
                        googleMap.mapType = when (mapSettings.mapType) {
                            MapTypeDomain.STREETS -> GoogleMap.MAP_TYPE_NORMAL
                            MapTypeDomain.SATELLITE -> GoogleMap.MAP_TYPE_SATELLITE
                            MapTypeDomain.TERRAIN -> GoogleMap.MAP_TYPE_TERRAIN
                            MapTypeDomain.HYBRID -> GoogleMap.MAP_TYPE_HYBRID
                        }
                        googleMap.isTrafficEnabled = mapSettings.showTraffic
                    }
                    // Stored before it is applied so that a later setupMap call uses the newest
                    // settings, not older ones.
                    applyMapSettings = apply
                    map?.let(apply)
                }
            }.launchIn(lifecycleScope)
    }

    private fun observeClicks() {
        // Each clicked report row is handed to the view model to be drawn on the map.
        tripIdlingAdapter.clicksSharedFlow
            .flowWithLifecycle(lifecycle)
            .onEach { clickedItem ->
                viewModel.drawOnMap(clickedItem)
            }.launchIn(lifecycleScope)
    }

    private fun initButtonsListeners() {
        binding.backButton.setSafeOnClickListener {
            backPressed()
        }

        // Handle device back button presses
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            backPressed()
        }

        binding.dateFilterButton.setSafeOnClickListener {
            findNavController().navigate(
                IdleTripReportDrawerFragmentDirections.toDateListFragment()
            )
        }
    }

    private fun backPressed() {
        // Sends updateCameraPosition = true under the key "MapTabFragment", so a listener
        // registered for that key gets it after this screen closes.
        setFragmentResult(
            requestKey = "MapTabFragment",
            result = bundleOf("updateCameraPosition" to true)
        )
        // Pops this screen from the navigation stack after the result is set.
        findNavController().popBackStack()
    }

    private fun initRecyclerView() {
        val dividerItemDecoration = DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        )

        // If the divider drawable resolves, it replaces the decoration's default divider; if not,
        // the default stays.
        ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let { drawable ->
            dividerItemDecoration.setDrawable(drawable)
        }

        binding.tripReportListview.addItemDecoration(dividerItemDecoration)
        binding.tripReportListview.layoutManager = LinearLayoutManager(context)
        binding.tripReportListview.adapter = tripIdlingAdapter
    }

    private fun observeUiState() {
        viewModel.uiState.flowWithLifecycle(lifecycle)
            .onEach { idleTripReportUiState ->
                idleTripReportUiState.filtersState?.let { filtersState ->
                    binding.dateFilterButton.handleFilterButton(
                        filtersState.dateDateRange.title,
                        filtersState.dateDateRange.isSelected
                    )
                }

                // The refresh flag drives the spinner, and the empty-view check below reads the
                // visibility set here.
                binding.loadingIndicator.visibility = if (idleTripReportUiState.refresh) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // The adapter receives the new report list on every UI state emission.
                tripIdlingAdapter.submitList(idleTripReportUiState.reports)

                // The tracker name comes from the navigation arguments, not from the UI state, so
                // it is the same on every emission.
                binding.trackerName.text = args.trackerName

                // Shown only when the list is empty and nothing is loading: reports empty with
                // refresh true gives spinner VISIBLE and empty text GONE; reports empty with
                // refresh false shows the empty text.
                binding.emptyViewTextview.visibility =
                    if (idleTripReportUiState.reports.isEmpty() && binding.loadingIndicator.visibility != View.VISIBLE) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }.launchIn(lifecycleScope)
    }

    private fun observeAction() {
        viewModel.action.flowWithLifecycle(lifecycle).onEach { action ->
            when (action) {
                is IdleTripReportAction.MoveCameraTo -> {
                    // Camera moves asked for by marker taps or by drawing a report come back here
                    // as this action.
                    map?.animateCamera(action.cameraUpdate)
                }

                is IdleTripReportAction.DrawOnMap -> {
                    // Clear old markers
                    map?.clear()

                    // Loads the bitmap for the "vehicle-idle" status key, used as the marker icon
                    // below.
                    val icon = StatusIconUtil.getResourceBitMapWithStatusIconKey(
                        context,
                        "vehicle-idle"
                    )

                    action.report.let { legDomain ->
                        val marker = MarkerOptions()
                        marker.position(legDomain.position)
                        marker.icon(BitmapDescriptorFactory.fromBitmap(icon))
                        // Collapses the drawer so the map area with the new marker is visible.
                        BottomSheetBehavior.from(binding.drawerContainer).state =
                            BottomSheetBehavior.STATE_COLLAPSED
                        // The map was cleared above, so after this call it holds only this one
                        // marker.
                        map?.addMarker(marker)
                        // Asks the view model to move the camera; the move arrives later as a
                        // MoveCameraTo action.
                        viewModel.moveCameraToTracker(legDomain.position)
                    }
                }
            }
        }.launchIn(lifecycleScope)
    }
}
