/*
 * Shows a driver's trip safety report as a list of trips next to a Google map on which the view
 * model draws the chosen trip leg. Loading is driven by the view model's UI state: each state that
 * carries filters updates the date button and asks for reports for the driver id from the
 * navigation arguments. When reports arrive, the first one is drawn at once, and tapping a list
 * item draws that trip instead. The map view gets the fragment's lifecycle calls forwarded, and
 * its GoogleMap is passed to the view model once ready.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.safety

import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions
import com.ixvatro.R
import com.ixvatro.databinding.TripReportFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.report.TripDomain
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showAlert

@AndroidEntryPoint
class TripSafetyReportFragment :
    Hilt_TripSafetyReportFragment(R.layout.trip_report_fragment),
    OnMapReadyCallback, TripSafetyReportAdapter.SafetySelectedTripLegListener {

    /**
     * Stays null until onMapReady runs, so trip taps before then are dropped and the styling
     * helpers do nothing.
     */
    private var map: GoogleMap? = null

    private val binding: TripReportFragmentBinding by viewBinding(
        TripReportFragmentBinding::bind
    )

    private val tripReportViewModel: TripSafetyReportViewModel by viewModels()
    private val args: TripSafetyReportFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate against the fragment's own lifecycle rather than the view's, so
        // one collector serves the fragment while it is at least started.
        observeErrorMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The MapView must receive onCreate before it can deliver a map; getMapAsync then calls
        // back into onMapReady on this fragment.
        binding.googleMapView.onCreate(savedInstanceState)
        binding.googleMapView.getMapAsync(this)

        binding.toolbarTitle.setText(args.driverName)

        val dividerItemDecoration = DividerItemDecoration(
            requireContext(),
            DividerItemDecoration.VERTICAL
        )
        ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let {
            dividerItemDecoration.setDrawable(it)
        }

        binding.tripReportListview.addItemDecoration(dividerItemDecoration)
        binding.tripReportListview.layoutManager = LinearLayoutManager(requireContext())

        val snapHelper = LinearSnapHelper()
        // Makes a fling settle with one list item snapped into place instead of stopping part way.
        snapHelper.attachToRecyclerView(binding.tripReportListview)

        // The driver id comes from the navigation arguments, so every refetch in the state
        // observer uses the same driver.
        observeUiState(args.driverId)
        initButtonsListeners()

        // A null list is ignored and the loading indicator stays visible. An empty list clears
        // the adapter that was set before.
        tripReportViewModel.tripReports.observe(viewLifecycleOwner) { tripReports ->
            if (tripReports != null) {
                if (tripReports.isEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        "No data found for the selected date",
                        Toast.LENGTH_SHORT
                    ).show()
                    binding.tripReportListview.adapter = null
                    binding.noTripsFoundText.visibility = View.VISIBLE
                } else {
                    binding.noTripsFoundText.visibility = View.GONE
                    binding.tripReportListview.adapter =
                        TripSafetyReportAdapter(tripReports, this)

                    // Only the first report is drawn on its own; if it has no travel segment a
                    // toast is shown and nothing is drawn, even when later reports do have
                    // segments.
                    if (tripReports[0].travelSegmentId != null) {
                        // travel segment available: fetch and draw the first trip leg
                        tripReportViewModel.fetchAndDrawTripLeg(tripReports[0])
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "No route data for ${tripReports[0].driverName}",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                // Hidden for both the empty and the non-empty case, but never when the list is
                // null.
                binding.loadingMapIndicator.visibility = View.GONE
            }
        }
    }

    private fun initButtonsListeners() = with(binding) {
        dateFilterButton.setSafeOnClickListener {
            val direction = TripSafetyReportFragmentDirections.toDateList()
            findNavController().navigate(direction)
        }

        globalFilterButton.setSafeOnClickListener {
            val direction = TripSafetyReportFragmentDirections.toGlobalFilter()
            findNavController().navigate(direction)
        }

        backButton.setSafeOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun observeUiState(driverId: Long) {
        // flowWithLifecycle stops collecting when the view drops below started and resumes when it
        // starts again.
        tripReportViewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { state ->
                state.filtersState?.let { filterState ->
                    with(binding) {
                        dateFilterButton.handleFilterButton(
                            title = filterState.dateDateRange.title,
                            isSelected = filterState.dateDateRange.isSelected
                        )
                        tripReportViewModel.fetchTripReport(driverId)
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Inside with(map), this is the nullable GoogleMap, while resources and requireContext still
     * resolve to the fragment.
     */
    private fun styleMap() = with(map) {
        if (this != null) {
            // Masking uiMode keeps only the night bits, so any value other than night-yes,
            // including undefined, picks the light style.
            val nightModeFlags = resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK
            if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        requireContext(),
                        R.raw.map_dark_style
                    )
                )
            } else {
                setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        requireContext(),
                        R.raw.map_light_style
                    )
                )
            }
        }
    }

    /**
     * Padding keeps the map's controls and camera focus out of the top 60dp in both orientations,
     * and in landscape also out of the left 400dp; at a display density of 2.0, 60dp becomes 120px
     * and 400dp becomes 800px.
     */
    private fun setMapViewPadding() = with(map) {
        if (this != null) {
            val pixelWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                400f,
                resources.displayMetrics
            )

            val pixelHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                60f,
                resources.displayMetrics
            )

            if (getResources().configuration.orientation ==
                Configuration.ORIENTATION_PORTRAIT
            ) {
                setPadding(0, pixelHeight.toInt(), 0, 0)
            } else {
                setPadding(pixelWidth.toInt(), pixelHeight.toInt(), 0, 0)
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Removes any shapes left on the map before it is configured and handed over.
        googleMap.clear()
        map = googleMap

        // disable rotate gestures and the compass
        googleMap.uiSettings.isRotateGesturesEnabled = false
        googleMap.uiSettings.isCompassEnabled = false

        // Passed on only after the local field is set, so the view model and onTripLegSelected
        // refer to the same map.
        tripReportViewModel.map = map
        setMapViewPadding()
        styleMap()
    }

    override fun onResume() {
        // The map view resumes before the fragment's super call and pauses after it, so it is
        // active only while the fragment is.
        binding.googleMapView.onResume()
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.googleMapView.onPause()
    }

    override fun onDestroyView() {
        // Torn down with the view, matching the onCreate forwarded in onViewCreated.
        binding.googleMapView.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.googleMapView.onLowMemory()
    }

    override fun onTripLegSelected(report: TripDomain) {
        // Taps that come before the map is ready are ignored without any message.
        if (map == null) return

        if (report.travelSegmentId != null) {
            // travel segment available: fetch and draw the selected trip leg
            tripReportViewModel.fetchAndDrawTripLeg(report)
        } else {
            Toast.makeText(context, "No route data for ${report.driverName}", Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun observeErrorMessage() {
        // Each error message is shown as an alert with its title and text, and collection runs
        // only while the fragment is started.
        tripReportViewModel.errorMessage.flowWithLifecycle(lifecycle)
            .onEach { message ->
                showAlert(message.title, message.message)
            }.launchIn(lifecycleScope)
    }
}
